/*
 * Compose building blocks for the shop's buttons, each a stateless composable that takes a caller
 * Modifier, some content and an onClick lambda, and reports taps only through that lambda. Most of
 * them follow one pattern: the caller's modifier first, then fixed size, clip, background and
 * click handling, with text or an icon centred inside. Any selection state, such as
 * TabTitleBean.isSelect, comes from the caller and only changes colours. CopyButton is the only
 * one that acts on its own, writing to the system clipboard and showing a toast.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.syrizo.fanmiaoshopmall.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.layout.wrapContentWidth

//蓝色圆角button
@Composable
fun BlueRoundedButton(
    modifier: Modifier = Modifier,
    text: String = "按钮",
    onClick: () -> Unit = {}
) {
    // Padding comes before fillMaxWidth and height, so the 10dp margin lies outside the gradient.
    // A 24dp radius is exactly half the 48dp height, which gives fully round ends. Clip comes
    // before background so the gradient is cut to the rounded shape; in the other order the
    // corners would paint square.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF2C96FF), // 蓝色
                        Color(0xFF358EFF)  // 蓝色
                    )
                )
            )
    ){
        // fillMaxWidth together with TextAlign.Center centres the label across the whole button
        // rather than inside a text box that only wraps the label.
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                lineHeight = 25.sp,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        )
    }
}
//绿色圆角button
@Composable
fun GreenRoundedButton(
    modifier: Modifier = Modifier,
    text: String = "按钮",
    onClick: () -> Unit = {}
) {
    // The layout is the same as BlueRoundedButton and only the gradient colours differ, so a
    // change to size or text style has to be made in each copy.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF2ADD0F), // 绿色
                        Color(0xFF53D90D)  // 绿色
                    )
                )
            )
    ){
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                lineHeight = 25.sp,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        )
    }
}
//绿色圆角button
@Composable
fun GreenRoundedButton1(
    modifier: Modifier = Modifier,
    text: String = "按钮",
    onClick: () -> Unit = {}
) {
    // Height 44dp with radius 22dp keeps the half-height ratio, so the ends stay fully round; the
    // gradient colours also differ from GreenRoundedButton.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(44.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF47CE67), // 绿色
                        Color(0xFF0FD06A)  // 绿色
                    )
                )
            )
    ){
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                fontWeight = FontWeight.Medium,
                fontSize = 18.sp,
                lineHeight = 25.sp,
                color = Color.White,
                textAlign = TextAlign.Center
            )
        )
    }
}

/**
 * Full-width text button with a blue horizontal gradient and 12dp rounded corners.
 */
@Preview
@Composable
fun BlueRoundedButton12(
    modifier: Modifier = Modifier,
    text: String = "按钮",
    onClick: () -> Unit = {}
) {
    // A 12dp radius on a 48dp height gives a rounded rectangle instead of a pill, with the same
    // gradient as BlueRoundedButton. Every parameter has a default, which the preview annotation
    // needs in order to render the composable without arguments.
    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(10.dp)
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFF2C96FF), Color(0xFF358EFF)))
            )
    ) {
        Text(
            text = text,
            style = TextStyle(
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium,
                color = Color.White,
                textAlign = TextAlign.Center,
                lineHeight = 25.sp,
            ),
            modifier = Modifier.fillMaxWidth()
        )
    }

}

/**
 * Circular login icon with a caption below it.
 */
@Preview
@Composable
fun OtherLoginButton(
    modifier: Modifier = Modifier,
    text: String = "微信登录",
    icon: Int = R.mipmap.passport_sns_wechat,
    onClick: () -> Unit = {}
) {
    // The caller's modifier goes only to the Column, and the click is attached to the image alone,
    // so tapping the caption does nothing.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // The image is clipped to a circle before clickable, so the press indication is bounded by
        // the circle. FillBounds stretches the drawable to fill the 48dp square whatever its
        // aspect ratio.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(CircleShape)
                .clickable { onClick() }
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.FillBounds,
        )

        Text(
            text = text,
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                color = Color(0xFF868788),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            ),
        )

    }

}

// Clickable column holding a rounded icon tile above a centred label.
@Composable
fun IconTextButton(modifier: Modifier = Modifier, bean: IconTextButtonBean = IconTextButtonBean(), onClick: () -> Unit = {}) {
    // The click modifier sits on the caller's modifier for the Column, so the tile and the label
    // together form one tap target.
    Column(modifier = modifier.clickableNoRipple { onClick() }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // A white 62dp tile with 12dp corners; the 24dp icon centred in it leaves (62 − 24) / 2 =
        // 19dp of margin on each side.
        Box(modifier = Modifier
            .size(62.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White), contentAlignment = Alignment.Center) {
            Image(painter = painterResource(bean.icon), contentDescription = null, modifier = Modifier.size(24.dp))
        }
        Text(text = bean.text, style = TextStyle(
            fontWeight = FontWeight.W400,
            fontSize = 12.sp,
            color = Color(0xFF333333),
            textAlign = TextAlign.Center,
            lineHeight = 17.sp), modifier = Modifier.padding(top = 6.dp))
    }
}

/**
 * A row of a circular icon badge beside a two-line text column, drawn on a white background cut to
 * bgShape; the default 0dp shape gives square corners.
 */
@Composable
fun IconTextButtonItem(
    modifier: Modifier = Modifier,
    item: IconTextButtonItemData = IconTextButtonItemData(),
    bgShape: Shape = RoundedCornerShape(0.dp),
    onClick: () -> Unit = { },
) {
    // Modifier.then(modifier) puts the caller's modifier first, so its size or offset wraps the
    // whole card. The order clip, then background, then padding places the 12dp padding inside the
    // white area.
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
        // A 32dp grey circle around a 24dp icon leaves a 4dp ring. align(CenterVertically)
        // overrides the Row's Top alignment for the badge only, so the text column stays
        // top-aligned.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
                .background(Color(0xFFF1F3F4)),
            contentAlignment = Alignment.Center
        ) {
            Image(painter = painterResource(id = item.icon), modifier = Modifier.size(24.dp), contentDescription = null)
        }

        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(text = item.textTop, style = fontSize14_lineHeight20)

            // Only this second line gets top padding, which leaves a 2dp gap under the first line.
            Text(text = item.textBottom, modifier = Modifier.padding(top = 2.dp), style = fontSize12_lineHeight17)

        }
    }
}


/**
 * Copies text to the clipboard when tapped. An empty text makes the tap a no-op, with no clipboard
 * write and no toast.
 */
@Composable
fun CopyButton(
    modifier: Modifier = Modifier,
    text: String = "复制内容",
) {
    // The Context and the clipboard manager are read from composition locals during composition
    // and captured by the onClick lambda, because a click callback cannot read composition locals
    // itself.
    val ctx = LocalContext.current
    val clipboardManager = LocalClipboardManager.current
    IconButton(
        modifier = modifier.size(12.dp),

        onClick = {
            if (text.isNotEmpty()) {
                // The clipboard manager's setText takes an AnnotatedString, so the plain string is
                // wrapped first.
                clipboardManager.setText(AnnotatedString(text))
                // The confirmation toast appears only after the clipboard write, and only inside
                // the non-empty branch.
                Toast.makeText(ctx, "复制成功", Toast.LENGTH_SHORT).show()
            }
        },
    ) {
        // The icon is the same 12dp as the IconButton, so it fills the button.
        Image(
            painter = painterResource(id = R.mipmap.icon_copy),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
    }
}

/**
 * 关注按钮
 */
@Composable
fun AddFollowButton(
    modifier: Modifier = Modifier,
    text: String = "+ 关注",
    style: TextStyle = fontSize14_lineHeight20_3,
    background: Color = Color(0xFF2C96FF),
    onClick: () -> Unit = {},
) {
    // The caller's modifier is applied before fillMaxWidth, so a caller width such as width(80.dp)
    // wins and the button stays 80dp wide. Height 32dp with a 16dp radius gives a pill, and the
    // click is attached after clip and background.
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // A Row holding the single Text; the Box's Center alignment does the centring.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                style = style,
            )
        }
    }
}

/**
 * 返回按钮
 */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The click modifier follows size(24.dp), so padding passed in by the caller sits outside the
    // 24dp tap area and does not enlarge it.
    Image(
        painter = painterResource(id = R.mipmap.ic_back),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() },
    )
}

/**
 * 进入按钮
 */
@Composable
fun EnterButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Same 24dp clickable-image pattern as BackButton with a different drawable.
    Image(
        painter = painterResource(id = R.mipmap.icon_advance),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() },
    )
}

@Composable
fun MoreButton(modifier: Modifier = Modifier,
               onClick: () -> Unit = {}){
    // Same 24dp clickable-image pattern; only the drawable differs.
    Image(
        painter = painterResource(id = R.mipmap.ic_more6),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )
}


/**
 * 分享按钮
 */
@Composable
fun ShareButton(modifier: Modifier = Modifier,
                onClick: () -> Unit = {}) {
    // Same 24dp clickable-image pattern with the share drawable.
    Image(
        painter = painterResource(id = R.mipmap.share_black),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )
}


/**
 * 白色返回按钮
 */
@Composable
fun BackButtonWhite(modifier: Modifier = Modifier,
                    onClick: () -> Unit = {}){
    // Same as BackButton but with the white back drawable.
    Image(
        painter = painterResource(id = R.mipmap.ic_back_white),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )

}

// 关闭
@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Same 24dp clickable-image pattern with a fixed close drawable.
    Image(
        painter = painterResource(id = R.mipmap.ic_close2),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )
}


@Composable
fun CloseButton1(
    modifier: Modifier = Modifier,
    iconId: Int = R.mipmap.close,
    onClick: () -> Unit = {}
) {
    // iconId lets the caller swap the drawable while keeping the 24dp size and click handling; it
    // defaults to R.mipmap.close.
    Image(
        painter = painterResource(id = iconId),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickableNoRipple { onClick() }
    )
}

// Full-width, pill-shaped clickable button with centred text.
@Composable
fun CommonHalfCircleButton(
    modifier: Modifier = Modifier,
    text: String = "我知道了",
    style: TextStyle = fontSize14_lineHeight20_3,
    background: Color = Color(0xFF2C96FF),
    onClick: () -> Unit = {},
) {
    // The modifier chain is built as a value before the Box. Its order matches AddFollowButton:
    // caller modifier, full width, 32dp height, a 16dp pill clip, background, then click.
    val defaultModifier = modifier
        .fillMaxWidth()
        .height(32.dp)
        .clip(RoundedCornerShape(16.dp))
        .background(background)
        .clickableNoRipple {
            onClick()
        }
    Box(
        modifier = defaultModifier,
        contentAlignment = Alignment.Center
    ) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = text,
                style = style,
            )
        }
    }
}

@Composable
fun CommonHalfCircleRedButton(
    modifier: Modifier = Modifier,
    text: String = "立即购买",
    style: TextStyle = fontSize12_lineHeight16_1,
    background: Color = Color(0xFFFD4C4D),
    onClick: () -> Unit = {},
) {
    // wrapContentWidth makes the width follow the text plus 10dp on each side. That padding comes
    // after the background and the click, so the padded area is both painted and tappable. A 15dp
    // radius is more than half of the 26dp height, and the shape scales it down, so the ends
    // render as semicircles.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(26.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(background)
            .clickableNoRipple(onClick = { onClick() })
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = text,
                style = style
            )

        }
    }
}

// Cancel-follow button: a filled, clipped box showing centred text that runs a
// click handler when tapped.
@Composable
fun CancelFollowButton(
    modifier: Modifier = Modifier,
    text: String = "已关注",
    style: TextStyle = fontSize14_lineHeight20,
    background: Color = Color(0xFFE5E7E7)
    , onClick: () -> Unit = {}) {
    // The same pill layout as AddFollowButton, with a grey default background and a different
    // default text style.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(32.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(background)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.Center
    ) {
        //文本
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = text,
                style = style,
            )


        }
    }
}

// Half-circle button that shows a label inside a rounded box, tinted by its
// selected state and wired to a click callback.
@Composable
fun CommonHalfCircleButtonH28(
    modifier: Modifier = Modifier,
    item: TabTitleBean = TabTitleBean(),
    style: TextStyle = fontSize14_lineHeight20,
    background: Color = Color(0xFFE5E7E7),
    onClick: () -> Unit = {}
) {
    // A 14dp radius is half of the 28dp height, which gives a pill shape.
    val shape = RoundedCornerShape(14.dp)

    // When item.isSelect is true, a fixed light tint replaces the background argument. The
    // caller's colour shows only for unselected items.
    Box(
        modifier = modifier
            .wrapContentWidth()
            .height(28.dp)
            .clip(shape)
            .background(if (item.isSelect) Color(0xFFEEF2FF) else background)
            .clickableNoRipple(onClick = { onClick() }), contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {

            // The 10dp horizontal padding sits on the Text, so it sets the pill's width around the
            // label. style.copy replaces only the colour, which is chosen by isSelect, and keeps
            // the caller's size and weight.
            Text(
                text = item.text,
                modifier = Modifier.padding(horizontal = 10.dp),
                style = style.copy(
                    color = Color(if (item.isSelect) 0xFF1D6CFF else 0xFF9B9B9C)
                )
            )


        }
    }
}

// Filled rounded button with centered text that runs the click callback.
@Composable
fun CommonButton(
    modifier: Modifier = Modifier,
    text: String = "确定",
    style: TextStyle = fontSize14_lineHeight20,
    textColor: Color =  Color(0xFF9B9B9C),
    background:Color = Color(0xFFE5E7E7),
    onClick :()-> Unit = {}){
    // A 44dp-high button with 10dp corners, which is less than half the height, so it shows as a
    // rounded rectangle rather than a pill. The caller's modifier comes first, so its width
    // constraint takes precedence over fillMaxWidth.
    Box(
        modifier
            .fillMaxWidth()
            .height(44.dp)
            .clip(shape = RoundedCornerShape(10.dp)) // 设置圆角为10dp
            .background(background)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.Center) {

        Row(verticalAlignment = Alignment.CenterVertically) {
            // textColor overrides any colour carried by style because copy replaces that one
            // field.
            Text(text = text, style = style.copy(
                color = textColor,
            ))
        }

    }
}
