/*
 * Shows short, centered toasts drawn with Compose. init stores the context and one Toast. Each
 * show method builds a fresh ComposeView on that context, binds its lifecycle owners and cancels
 * the held toast, then sets gravity, duration and the view, and shows it. The two composables draw
 * the plain variant and the icon variant.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import android.content.Context
import android.view.Gravity
import android.widget.Toast

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * Reusing one instance lets each show call cancel the previous toast, since each instance holds
 * its own Toast.
 */
class CustomerToast {
    var toast: Toast? = null
    var context: Context? = null

    /**
     * Call before either show method, since both dereference context with !! and throw otherwise.
     * The context is to be an activity: the shown views live in its lifecycle.
     */
    fun init(context: Context) {
        this.context = context
        // The Toast is built on the application context, while its content views use the stored
        // context instead.
        toast = Toast(context.applicationContext)
    }

    fun showCenterToast(str: String) {
        // The safe casts give null owners when the init context has no lifecycle or saved-state
        // registry.
        val toastLayout = ComposeView(context = context!!)
        // The toast's window holds no lifecycle of its own, so Compose takes the init context's.
        toastLayout.setViewTreeLifecycleOwner(context as? LifecycleOwner)
        toastLayout.setViewTreeSavedStateRegistryOwner(context as? SavedStateRegistryOwner)
        toastLayout.setContent {
            toastCenterLayout(str)
        }
        // Cancelling first hides whatever this toast showed before the view is swapped and the
        // toast is shown again.
        toast?.cancel()
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.duration = Toast.LENGTH_SHORT
        toast?.view = toastLayout
        toast?.show()
    }

    fun showCenterToastImg(str: String?, success: Boolean) {
        // Same steps as showCenterToast, and only the content differs.
        val toastLayout = ComposeView(context = context!!)
        // The toast's window holds no lifecycle of its own, so Compose takes the init context's.
        toastLayout.setViewTreeLifecycleOwner(context as? LifecycleOwner)
        toastLayout.setViewTreeSavedStateRegistryOwner(context as? SavedStateRegistryOwner)
        toastLayout.setContent {
            customerToastImgLayout(str, success)
        }
        toast?.cancel()
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.duration = Toast.LENGTH_SHORT
        toast?.view = toastLayout
        toast?.show()
    }
}

//居中的文字提示
@Composable
fun toastCenterLayout(str: String) {
    // Color 0xCC000000 is black at alpha 204/255, about 80% opaque, and padding after background
    // puts the space inside the rounded box.
    Text(
        text = str,
        modifier = Modifier
            .background(Color(0xCC000000), RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 10.dp),
        style = TextStyle(color = Color.White, fontSize = 14.sp, lineHeight = 20.sp, textAlign = TextAlign.Center)
    )
}

//带成功/失败图标的提示
@Composable
fun customerToastImgLayout(str: String?, success: Boolean) {
    // The icon sits over the text, centered and 8dp apart, and background before padding keeps
    // both inside one box.
    Column(
        modifier = Modifier
            .background(Color(0xCC000000), RoundedCornerShape(8.dp))
            .padding(horizontal = 20.dp, vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A true success picks iv_success and false picks iv_fail, and the icon has no content
        // description.
        Image(
            painter = painterResource(
                if (success) com.rallafen.mall.common.R.mipmap.iv_success else com.rallafen.mall.common.R.mipmap.iv_fail
            ),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        // A null message becomes an empty line under the icon.
        Text(
            text = str ?: "",
            style = TextStyle(color = Color.White, fontSize = 14.sp, lineHeight = 20.sp, textAlign = TextAlign.Center)
        )
    }
}
