/*
 * Draws an editable text field with a divider line under it, for text that the caller owns: each
 * edit goes out through onValueChange and shows only once the caller passes it back in as text.
 * Focus is the only state kept here, and it decides whether the error message shows as the field's
 * label. The hint is passed as the placeholder and the optional right-side component as the
 * suffix. A ConstraintLayout places the divider at the text field's bottom edge.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.syrizo.fanmiaoshopmall.mvp.compose.component.COLOR_TEXT_HINT
import com.syrizo.fanmiaoshopmall.mvp.compose.component.COLOR_TEXT_NORMAL
import com.syrizo.fanmiaoshopmall.mvp.compose.component.HorizontalDividingLine

/**
 * Takes a plain String rather than a TextFieldValue, so the caller cannot set a selection; hitMsg
 * feeds the placeholder and maxLines limits a field that is not single-line.
 */
@Composable
fun LabelTextFieldNoTitle(
    text: String = "",
    modifier: Modifier = Modifier,
    hitMsg: String = "",
    errorMsg: String = "",
    maxLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    rightMiniComponent: @Composable (() -> Unit)? = null,
    onValueChange: (String) -> Unit = {},
) {
    // Remembered across recompositions and set only by the focus callback below, so losing focus
    // hides the error label.
    val focused = remember { mutableStateOf(false) }
    // Rebuilt from text on every recomposition, so if onValueChange does not lead the caller to
    // update text, typed characters disappear.
    val textFieldValue = TextFieldValue(text = text)
    Row(modifier = modifier, horizontalArrangement= Arrangement.Start, verticalAlignment = Alignment.Top) {
        ConstraintLayout(){
            // One reference for the field and one for the divider, used to stack them vertically.
            val (textField, line) = createRefs();
            val textMod = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .constrainAs(textField) {
                    // Only vertical links are set, and the field fills the width.
                    top.linkTo(parent.top)
                }
                .onFocusChanged {
                    focused.value = it.isFocused
                }
            // The selection is forced to the text length on every recomposition, so a cursor moved
            // or a range selected by the user is reset to the end. The label appears only when all
            // three checks pass: focused, "abc" typed, and errorMsg non-blank; with empty text or
            // no focus there is no label.
            TextField(
                // Keep the cursor at the end of the text
                value = textFieldValue.copy(
                    selection = TextRange(textFieldValue.text.length)
                ),
                onValueChange = {onValueChange(it.text)},
                modifier = textMod,
                textStyle = TextStyle(
                    color = Color(0xFF333333)
                ),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                visualTransformation = visualTransformation,
                singleLine = false,
                maxLines = maxLines,
                label = if (focused.value && textFieldValue.text.isNotBlank() && errorMsg.isNotBlank()){
                    {ErrorMessage(msg = errorMsg)}
                }else null,
                placeholder = {HintMessage(msg = hitMsg)},
                colors = TextFieldDefaults.colors(
                    focusedTextColor = COLOR_TEXT_NORMAL,
                    unfocusedTextColor = COLOR_TEXT_NORMAL,
                    focusedContainerColor = Color.White,
                    unfocusedContainerColor = Color.White,
                    disabledContainerColor = Color.White,
                    errorContainerColor = Color.White,
                    cursorColor = COLOR_TEXT_HINT,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    ),
                suffix = rightMiniComponent,
            )
            // Linked to the field's bottom so it sits right under the text as the field grows with
            // more lines.
            HorizontalDividingLine(modifier = Modifier.padding(horizontal = 16.dp).constrainAs(line, ) {
                top.linkTo(textField.bottom)
            })
        }

    }
}
