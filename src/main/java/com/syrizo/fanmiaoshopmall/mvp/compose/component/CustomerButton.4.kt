package com.syrizo.fanmiaoshopmall.mvp.compose.component

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.syrizo.fanmiaoshopmall.R

@Composable
fun IconTextButtonItem(
    modifier: Modifier = Modifier,
    item: IconTextButtonItemData = IconTextButtonItemData(),
    bgShape: Shape = RoundedCornerShape(0.dp),
    onClick: () -> Unit = { },
) {
    // clip runs before background so the white fill follows bgShape; padding comes after, so the
    // 12dp inset stays inside the white area.
    Row(
        modifier = Modifier
            .then(modifier)
            .then(Modifier.wrapContentHeight())
            .clip(bgShape)
            .background(Color.White)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Only the icon is centred vertically; the text column keeps the Row's top alignment.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
                .background(Color(0xFFF1F3F4)),
            contentAlignment = Alignment.Center
        ) {
            // A 24dp icon in the 32dp circle leaves a 4dp grey ring on each side.
            Image(painter = painterResource(id = item.icon), modifier = Modifier.size(24.dp), contentDescription = null)
        }

        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(text = item.textTop, style = fontSize14_lineHeight20)

            Text(text = item.textBottom, modifier = Modifier.padding(top = 2.dp), style = fontSize12_lineHeight17)

        }
    }
}


/**
 * Copies text to the system clipboard and confirms with a short toast.
 */
@Composable
fun CopyButton(
    modifier: Modifier = Modifier,
    text: String = "复制内容",
) {
    val ctx = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    IconButton(
        modifier = modifier.size(12.dp),

        onClick = {
            if (text.isNotEmpty()) {
                // Empty text leaves the clipboard untouched and shows no toast.
                clipboardManager.setText(AnnotatedString(text))
                Toast.makeText(ctx, "复制成功", Toast.LENGTH_SHORT).show()
            }
        },
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_copy),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}
