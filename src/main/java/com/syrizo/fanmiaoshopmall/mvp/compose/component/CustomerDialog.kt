/*
 * Provides two Compose dialogs: a configurable information dialog with an optional animation and
 * up to two buttons, and a dialog for entering a quantity. Each public dialog is a thin Dialog
 * wrapper that sets the window properties and forwards its arguments to a matching Content
 * composable, which holds the whole layout and can also be placed outside a dialog window. The
 * information dialog keeps no state; what it shows and what its buttons do come entirely from the
 * caller. The quantity dialog keeps the typed number as remembered text, lets the minus, plus and
 * keyboard change it, and on confirm reports the parsed value through OnBackListener before
 * calling its close callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.rallafen.mall.common.base.BaseApplication
import com.rallafen.mall.common.utils.ToastUtils
import com.syrizo.fanmiaoshopmall.R

/**
 * Shows InformationDialogContent in a dialog window. isCancelable only controls dismissal by
 * tapping outside; other dismiss requests still reach onDismissRequest. Neither button closes the
 * dialog here, so the caller must hide it from its click callbacks, for example by clearing the
 * state that composes this function.
 */
@Composable
fun InformationDialog(
    showTitle: Boolean = true,
    title: String = "",
    showMessage: Boolean = true,
    message: String = "",
    messageTextColor: Color = Color(0xFFF93F3F),
    showPositiveButton: Boolean = true,
    showNegativeButton: Boolean = true,
    positiveButtonText: String = "确定",
    negativeButtonText: String = "取消",
    positiveButtonColor: Color = Color(0xFF13D066),
    negativeButtonColor: Color = Color(0xFFF1F3F4),
    positiveButtonTextColor: Color = Color.White,
    negativeButtonTextColor: Color = Color(0xFF141414),
    lottieFile: Int? = null,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {},
    onDismissRequest: () -> Unit = {},
    isCancelable: Boolean = false //默认不能点击空白处关闭
) {
    // 弹窗视图
    Dialog(
        onDismissRequest = {
            onDismissRequest()
        },
        properties = DialogProperties(
            dismissOnClickOutside = isCancelable,
        )
    ) {
        // Arguments are passed by position, so their order must match InformationDialogContent's
        // parameter list exactly; reordering either list would silently swap same-typed values
        // such as the two colors or the two callbacks.
        InformationDialogContent(
            showTitle,
            title,
            showMessage,
            message,
            messageTextColor,
            showPositiveButton,
            showNegativeButton,
            positiveButtonText,
            negativeButtonText,
            positiveButtonColor,
            negativeButtonColor,
            positiveButtonTextColor,
            negativeButtonTextColor,
            lottieFile,
            onPositiveButtonClick,
            onNegativeButtonClick,
        )
    }
}

/**
 * Draws the information card: an optional Lottie animation, then an optional title and message,
 * then a row of up to two fixed-size buttons. All visibility is driven by the show flags and by
 * whether lottieFile is null.
 */
@Composable
fun InformationDialogContent(
    showTitle: Boolean = true,
    title: String = "",
    showMessage: Boolean = true,
    message: String = "",
    messageTextColor: Color = Color(0xFFF93F3F),
    showPositiveButton: Boolean = true,
    showNegativeButton: Boolean = true,
    positiveButtonText: String = "确定",
    negativeButtonText: String = "取消",
    positiveButtonColor: Color = Color(0xFF13D066),
    negativeButtonColor: Color = Color(0xFFF1F3F4),
    positiveButtonTextColor: Color = Color.White,
    negativeButtonTextColor: Color = Color(0xFF141414),
    lottieFile: Int? = null,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {}
) {
    // The 10dp padding keeps the 302dp card away from the edges of the dialog window.
    Box(
        modifier = Modifier.padding(10.dp),
        contentAlignment = Alignment.TopCenter,
    ) {
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .width(302.dp)
                .background(
                    Color.White,
                    shape = RoundedCornerShape(16.dp),
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The animation block is composed only when a raw resource id is given.
            // rememberLottieComposition loads it asynchronously, so result.value is null until
            // parsing finishes and the animation area stays empty until then.
            if (lottieFile != null) {
                val result =
                    rememberLottieComposition(LottieCompositionSpec.RawRes(lottieFile))
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .background(
                            Color.White,
                            CircleShape
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // isPlaying true with restartOnPlay false starts playback once the composition
                    // is ready and does not rewind it when recomposed.
                    LottieAnimation(
                        composition = result.value,
                        modifier = Modifier
                            .size(62.dp)
                            .padding(6.dp),
                        isPlaying = true,
                        restartOnPlay = false,
                        alignment = Alignment.Center
                    )
                }
            }
            Column(
                modifier = Modifier.padding(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The title is centered across the card width and limited to two lines.
                if (showTitle) {
                    Text(
                        text = title,
                        modifier = Modifier.fillMaxWidth(),
                        maxLines = 2,
                        style = TextStyle(
                            color = Color(0xFF141414),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold,
                            textAlign = TextAlign.Center,
                            lineHeight = 28.sp
                        ),
                    )
                }
                // The message sits 10dp under the title and uses the caller's messageTextColor, so
                // it can be recolored without touching the title.
                if (showMessage) {
                    Text(
                        text = message,
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth(),
                        textAlign = TextAlign.Left,
                        style = TextStyle(
                            color = messageTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        ),
                    )
                }

            }
            Row(
                modifier = Modifier
                    .padding(
                        top = 10.dp,
                        bottom = 20.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start
            ) {
                // The ConstraintLayout places the two buttons relative to each other instead of
                // using Row arrangement, so the chain style can change with how many buttons are
                // shown.
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Both references are always created, even when a button is hidden, because
                    // the chain and the link lambdas below refer to both.
                    val (buttonNegative, buttonPositive) = createRefs()
                    // Spread is used only when both buttons are visible; otherwise the chain is
                    // packed. Worked example with both shown: the row is 302dp wide and the
                    // buttons take 122 + 122 = 244dp, so Spread shares the remaining 58dp across
                    // the three gaps, about 19.3dp each.
                    createHorizontalChain(
                        buttonNegative,
                        buttonPositive,
                        chainStyle = if (showNegativeButton && showPositiveButton) ChainStyle.Spread else ChainStyle.Packed
                    )
                    if (showNegativeButton) {
                        TextButton(
                            onClick = onNegativeButtonClick,
                            modifier = Modifier
                                .size(width = 122.dp, height = 44.dp)
                                .constrainAs(buttonNegative) {
                                    // The negative button's end and the positive button's start
                                    // point at each other, which gives the two-way links a
                                    // horizontal chain needs.
                                    end.linkTo(buttonPositive.start)
                                }
                                .background(
                                    color = negativeButtonColor,
                                    shape = RoundedCornerShape(10.dp)
                                )
                        ) {
                            Text(
                                text = negativeButtonText,
                                color = negativeButtonTextColor
                            )
                        }
                    }

                    if (showPositiveButton) {
                        TextButton(
                            onClick = onPositiveButtonClick,
                            modifier = Modifier
                                .size(width = 122.dp, height = 44.dp)
                                .constrainAs(buttonPositive) {
                                    // Mirrors the link on the negative button; removing either
                                    // link would change how the chain positions the pair.
                                    start.linkTo(buttonNegative.end)
                                }
                                .background(
                                    color = positiveButtonColor,
                                    shape = RoundedCornerShape(10.dp)
                                )
                        ) {
                            Text(
                                text = positiveButtonText,
                                color = positiveButtonTextColor
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Shows the quantity entry in a dialog that never closes on an outside tap. onDismissRequest is
 * also passed as the content's closeClick, so the close icon and a successful confirm both end in
 * the same callback.
 */
@Composable
fun NumberAddAndSubDialog(
    num: Int = 1,
    onBackListener: OnBackListener? = null,
    onDismissRequest: () -> Unit = {},
) {
    // 弹窗视图
    Dialog(
        onDismissRequest = {
            onDismissRequest()
        },
        properties = DialogProperties(
            dismissOnClickOutside = false,
        )
    ) {
        NumberAddAndSubDialogContent(num, onBackListener, onDismissRequest)
    }
}

/**
 * Quantity editor: a minus icon, a digits-only text field and a plus icon, then a confirm button
 * and a corner close icon. closeClick is called after a valid confirm and when the close icon is
 * tapped.
 */
@Composable
fun NumberAddAndSubDialogContent(
    num: Int = 1,
    onBackListener: OnBackListener? = null,
    closeClick: () -> Unit = {}
) {
    // The value is held as text so the field can be empty while the user is typing. remember has
    // no key, so num only sets the starting value; a later num is ignored while this content stays
    // composed.
    var text by remember { mutableStateOf(num.toString()) }
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .width(302.dp)
                .background(color = Color.White, shape = RoundedCornerShape(16.dp))
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = "请输入数量",
                    style = fontSize18_lineHeight24
                )

                Row(
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .width(246.dp)
                        .height(44.dp)
                        .background(Color(0xFFF4F5F7)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The minus icon never takes the value below 1.
                    Image(
                        painter = painterResource(id = R.mipmap.icon_sub),
                        contentDescription = "",
                        modifier = Modifier
                            .size(44.dp)
                            .clickableNoRipple {
                                // Empty text is left as is, and so is a value of 1 or less.
                                // Example: "3" becomes "2"; "1" stays "1".
                                if (text.isNotEmpty() && text.toInt() > 1) {
                                    text = (text.toInt() - 1).toString()
                                }
                            },
                    )

                    // The field is transparent, has no indicator lines and uses a numeric
                    // keyboard, so only the grey row background shows behind the centered number.
                    CustomerTextField(
                        value = text,
                        onValueChange = {
                            if (it.length < 8 && it.all { c -> c in '0'..'9' }) {
                                // Edits are accepted only when they are shorter than 8 characters
                                // and contain only ASCII digits, so typed text is at most 9999999
                                // and toInt cannot overflow. An empty string passes the digit
                                // check, which lets the user clear the field; rejected edits leave
                                // text unchanged. Leading zeros are kept as typed, and "007"
                                // parses as 7.
                                text = it
                            }
                        },
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(
                            color = Color(0xFF333333),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp
                        ),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number
                        ),
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = Color(0xFF333333),
                            unfocusedTextColor = Color(0xFF333333),
                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            errorContainerColor = Color.Transparent,
                            cursorColor = Color(0xFFBCBFC1),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent,
                        ),
                        contentPadding = PaddingValues(
                            0.dp
                        )
                    )
                    Image(
                        painter = painterResource(id = R.mipmap.icon_add),
                        contentDescription = "",
                        modifier = Modifier
                            .size(44.dp)
                            .clickableNoRipple {
                                // Plus adds one to any non-empty value and ignores empty text.
                                // Example: "7" becomes "8".
                                if (text.isNotEmpty()) {
                                    text = (text.toInt() + 1).toString()
                                }
                            }
                    )
                }
                // Confirm checks the text before reporting anything. Empty text shows a toast, and
                // a value of 0 (for example "0" or "000") shows a different toast. A positive
                // value is passed to onBackListener and then closeClick runs, in that order, so
                // the listener gets the value before the dialog is asked to close.
                GreenRoundedButton1(
                    modifier = Modifier.padding(top = 10.dp),
                    "确定"
                ) {
                    // The field accepts only digits, so a negative value cannot reach this point;
                    // the zero branch covers the only non-positive case.
                    if (text.isNotEmpty()) {
                        if (text.toInt() > 0) {
                            onBackListener?.onBack(text.toInt())
                            closeClick()
                        } else if (text.toInt() == 0) {
                            ToastUtils.showCenterToast(
                                BaseApplication.getInstance(),
                                "数量不能为0"
                            )
                        }
                    } else {

                        ToastUtils.showCenterToast(
                            BaseApplication.getInstance(),
                            "请输入数量"
                        )
                    }

                }
            }
        }
        // The close icon is drawn on the outer Box after the card, so it sits above the card's
        // top-end corner. It calls closeClick without reporting a value to onBackListener.
        Image(
            painter = painterResource(id = R.mipmap.close_threshold_pop_close),
            contentDescription = "",
            modifier = Modifier
                .padding(8.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
                .clickableNoRipple {
                    closeClick()
                }
        )
    }
}
