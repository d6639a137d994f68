/*
 * Two Compose text helpers for form inputs: an error line in the error colour at 12 sp and a hint
 * in the hint colour at 15 sp. Each renders msg exactly as given.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.syrizo.fanmiaoshopmall.mvp.compose.component.COLOR_TEXT_ERROR_MESSAGE
import com.syrizo.fanmiaoshopmall.mvp.compose.component.COLOR_TEXT_HINT

//输入框的错误提示
@Composable
fun ErrorMessage(msg: String) {
    Text(text = msg, style = TextStyle(color = COLOR_TEXT_ERROR_MESSAGE, fontSize = 12.sp))
}

//输入框的占位提示
@Composable
fun HintMessage(msg: String) {
    Text(text = msg, style = TextStyle(color = COLOR_TEXT_HINT, fontSize = 15.sp))
}
