/*
 * Renders a single-line, rounded search field whose text is held in local Compose state, seeded
 * from textValue. Every edit, and a tap on the clear icon, updates that state and reports the new
 * text through onValueChange; clearing also fires onClearValue afterwards. A search can start from
 * the trailing 搜索 label or from the keyboard's Search action, and both hide the soft keyboard
 * before passing the current text to onSearch.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.syrizo.fanmiaoshopmall.R

/**
 * 通用带清空搜索输入框
 */
@Composable
fun CustomerSearchBar(modifier: Modifier = Modifier, textValue: String = "", textHint: String = "搜索条件", onSearch: (String) -> Unit = {},onValueChange:(String)->Unit = {},onClearValue:() ->Unit = {}) {
    //隐藏键盘
    val keyboard = LocalSoftwareKeyboardController.current
    // remember has no key, so textValue only sets the starting text; if the caller later passes a
    // different textValue, the field keeps showing what it already holds.
    var value by remember { mutableStateOf(textValue) }
    // Local state is updated before the callback runs, so the field shows typed text even if the
    // caller's onValueChange does nothing.
    CustomerTextField(
        value = value,
        onValueChange = {
            value = it
            onValueChange.invoke(value)
        },
        modifier = modifier
            .padding(horizontal = 5.dp)
            .fillMaxWidth()
            .height(36.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(Color(0xFFF1F3F4)),
        textStyle = TextStyle(textAlign = TextAlign.Start),
        placeholder = {
            Text(
                textHint,
                style = TextStyle(
                    color = Color(0xFF9B9B9C),
                    fontSize = 16.sp,
                )
            )
        },
        leadingIcon = {},
        trailingIcon = {
            Row(
                modifier = Modifier.padding(end = 15.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(5.dp)
            ) {
                // The clear icon only appears while there is text; for an empty value the trailing
                // row shows just the divider and the search label.
                if (value.isNotEmpty()){
                    Image(
                        painterResource(R.mipmap.clear), "清空", modifier = Modifier
                            .size(18.dp).clickableNoRipple {
                                // Resetting local state first means both callbacks below see the
                                // cleared field.
                                value = ""
                                // This call always passes "", so callers that only listen to
                                // onValueChange still learn the field was cleared.
                                onValueChange.invoke(value)
                                // onClearValue runs after onValueChange, letting a caller tell a
                                // clear apart from the user deleting text character by character.
                                onClearValue.invoke()
                            }
                    )
                }
                // A 1dp-wide, 14dp-tall bar drawn as a divider between the clear icon and the
                // search label.
                Spacer(
                    modifier = Modifier
                        .size(1.dp, 14.dp)
                        .background(Color(0xFFE5E7E7))
                )
                // Tapping 搜索 does the same thing as the keyboard's Search action below: it hides
                // the keyboard and passes the current local text to onSearch. The text may be
                // empty.
                Text(
                    "搜索",
                    modifier = Modifier.clickableNoRipple { keyboard?.hide() ;onSearch.invoke(value) },
                    style = TextStyle(
                        color = Color(0xFF0FD06A),
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(
            onSearch = {
                keyboard?.hide()
                onSearch(value)
            }
        ),
        singleLine = true,
        contentPadding = PaddingValues(0.dp),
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
            errorIndicatorColor = Color.Transparent
        )
    )
}
