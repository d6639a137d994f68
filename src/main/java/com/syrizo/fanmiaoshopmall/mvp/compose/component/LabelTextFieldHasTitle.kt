/*
 * Builds one form row: a fixed-width title on the left and, beside it, the untitled input field
 * from LabelTextFieldNoTitle. Each input parameter (text, hint, error, line limit, transformation,
 * keyboard settings, trailing component, change callback) is passed straight through to that
 * field. This composable adds only the title and the row's layout. The field shows whatever text
 * the caller supplies, and edits come back only through onValueChange.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.LabelTextFieldNoTitle

/**
 * 有标题的标签输入框
 */
@Composable
fun LabelTextFieldHasTitle(
    text: String = "",
    titleMsg: String = "*店铺电话",
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    hitMsg: String = "",
    errorMsg: String = "",
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    rightMiniComponent: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {}
){
    // The caller's modifier comes first in the chain. Because background is applied before
    // padding, the white fill also covers the 12dp side padding.
    Row(
        modifier = modifier.background(Color.White).fillMaxWidth().padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 78dp width means fields in stacked rows start at the same horizontal position,
        // whatever their titles' lengths.
        Text(
            text = buildAnnotatedString {
                // Only a leading star gets COLOR_STAR, and the rest takes COLOR_TEXT_NORMAL from
                // the style. For example, "**A" renders one colored "*" followed by "*A" in the
                // normal color.
                if (titleMsg.startsWith("*")){
                    withStyle(
                        SpanStyle(color = COLOR_STAR)
                    ){
                        append("*")
                    }
                    // This drops exactly the first character. A title of just "*" appends an empty
                    // string and shows only the colored star.
                    append(titleMsg.substring(1,titleMsg.length))
                } else{
                    append(titleMsg)
                }
            },
            modifier = Modifier.width(78.dp),
            style = TextStyle(color = COLOR_TEXT_NORMAL, fontSize = 16.sp)
        )
        // The caller's modifier is not forwarded here, so it affects only the row, never the field
        // itself.
        LabelTextFieldNoTitle (
            text,
            hitMsg = hitMsg,
            errorMsg = errorMsg,
            maxLines = maxLines,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            rightMiniComponent = rightMiniComponent,
            onValueChange = onValueChange
        )
    }
}
