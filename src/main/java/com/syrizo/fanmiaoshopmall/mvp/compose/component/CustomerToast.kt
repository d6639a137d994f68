package com.syrizo.fanmiaoshopmall.mvp.compose.component

import android.content.Context
import android.view.Gravity
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView

class CustomerToast {
    var toast: Toast? = null
    var context: Context? = null

    /**
     * Call before either show method, since both dereference context with !! and throw otherwise.
     */
    fun init(context: Context) {
        this.context = context
        // The Toast holds the application context, while its view is built from the init context.
        toast = Toast(context.applicationContext)
    }

    fun showCenterToast(str: String) {
        val toastLayout = ComposeView(context = context!!)
        toastLayout.setContent {
            toastCenterLayout()
        }
        // Cancelling first dismisses the previous message before this one shows.
        toast?.cancel()
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.duration = Toast.LENGTH_SHORT
        toast?.view = toastLayout
        toast?.show()
    }

    fun showCenterToastImg(str: String?, success: Boolean) {
        val toastLayout = ComposeView(context = context!!)
        toastLayout.setContent {
            customerToastImgLayout()
        }
        toast?.cancel()
        toast?.setGravity(Gravity.CENTER, 0, 0)
        toast?.duration = Toast.LENGTH_SHORT
        toast?.view = toastLayout
        toast?.show()
    }
}
