/*
 * Three Compose pop-ups are defined here: a bottom sheet for typing a comment, a dialog for
 * editing a short intro limited to 200 characters, and a bottom sheet of note tools. Each one
 * reports closing through toCloseDialog and hands its result to the caller through a callback. The
 * comment sheet passes its text through sendComment, the intro dialog passes its text to toSave,
 * and the tools sheet passes a String to onIconTextButtonClick. The comment sheet alone detects a
 * HarmonyOS runtime. On that runtime it measures the keyboard height itself, because it does not
 * rely on the sheet's own IME insets there.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty

/**
 * 描述:编辑评论底部弹窗
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditCommentModalBottomSheet(
    ety: CommentEty = CommentEty(),//评论内容
    textHint: String = "文明先行，有爱评论",//编辑评论提示文字
    toCloseDialog: () -> Unit = {},//关闭
    onSendComment: (String) -> Unit = {},//发送评论
) {
    // By default the sheet content follows the IME insets, so the input area moves up with the
    // keyboard. The HarmonyOS branch below replaces this value.
    var windowInsets = WindowInsets.ime
    //是否在鸿蒙环境运行
    val isOhos = try {
        Class.forName("ohos.utils.system.SystemCapability") != null
    } catch (e: Exception) {
        false
    }
    // This holds the keyboard's bottom inset in pixels and survives configuration changes. Only
    // the HarmonyOS listener writes to it, so on other runtimes it stays at 0.
    val keyboardHeight = rememberSaveable {
        mutableIntStateOf(0)
    }
    //兼容鸿蒙,监听键盘弹起高度,键盘弹起时输入框向上偏移
    if (isOhos) {
        // The sheet's default insets are used here instead of IME insets, and the keyboard offset
        // is applied by hand through the bottom padding further down.
        windowInsets = BottomSheetDefaults.windowInsets
        val view = LocalView.current
        // The effect is keyed on the view, so there is one listener per view, and it is removed on
        // dispose so it does not outlive the sheet. requestApplyInsets triggers a dispatch right
        // away, so the current keyboard height is read without waiting. The listener returns the
        // insets unchanged, so they still reach the rest of the view tree.
        DisposableEffect(view) {
            ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                val keyboardInset = insets.getInsets(WindowInsetsCompat.Type.ime())
                keyboardHeight.intValue = keyboardInset.bottom
                insets
            }
            view.requestApplyInsets()
            onDispose {
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
            }
        }
    }
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val modifier = Modifier.navigationBarsPadding()
    ModalBottomSheet(
        onDismissRequest = { toCloseDialog() },
        modifier = modifier,
        sheetState = sheetState,
        dragHandle = {},
        contentWindowInsets = { windowInsets },
    ) {
        // This mirrors the field's text. It sets the send button colour and is the value given to
        // sendComment. Because it is remembered inside the sheet content, it starts empty each
        // time the sheet is composed.
        var inputText by remember {
            mutableStateOf("")
        }
        // Created once, so each change keeps the caret and composition the field reports.
        val textFieldValueState = remember {
            // The caret starts at the end of inputText. Since inputText is empty at this point,
            // the caret is at offset 0.
            mutableStateOf(
                TextFieldValue(
                    text = inputText,
                    selection = TextRange(inputText.length)
                )
            )
        }
        // The lift is a fixed 66dp whenever the runtime is HarmonyOS and a keyboard is reported.
        // For example, a reported inset of 900 px or 300 px gives the same 66dp, because the
        // measured height only switches the padding on.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = if (isOhos && keyboardHeight.intValue > 0) 66.dp else 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Box(
                    modifier = Modifier
                        .height(36.dp)
                        .clip(shape = RoundedCornerShape(8.dp))
                        .background(Color(0xFFF1F3F4))
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Every edit updates both the full value and the plain-text mirror. Unlike the
                    // intro dialog, this field sets no length limit.
                    CustomerTextField(
                        value = textFieldValueState.value,
                        onValueChange = {
                            textFieldValueState.value = it
                            inputText = it.text
                        },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = fontSize15_lineHeight21,
                        placeholder = { EditCommentPlaceholder(ety, textHint) },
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
                        contentPadding = PaddingValues(0.dp)
                    )
                }
                Row(
                    modifier = Modifier
                        .height(52.dp)
                        .padding(top = 14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(R.mipmap.icon_emoji),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp),
                    )
                    Spacer(Modifier.weight(1f))
                    // The click modifier comes before the background and is never disabled. A tap
                    // with empty input still calls sendComment, and only the grey colour signals
                    // that nothing has been typed.
                    Box(
                        modifier = Modifier
                            .size(width = 52.dp, height = 28.dp)
                            .clip(shape = RoundedCornerShape(6.dp))
                            .clickableNoRipple { sendComment(ety, onSendComment, inputText) }//点击发送
                            .background(if (inputText.isEmpty()) Color(0xFFD1D4D5) else Color(0xFF2C96FF)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "发送",
                            style = fontSize14_lineHeight20_6,
                        )
                    }
                }
            }
        }
    }
}

/**
 * 描述:编辑简介
 */
@Composable
fun EditModalBottomSheet(
    text: String = "",
    toCloseDialog: () -> Unit = {},//关闭
    toSave: (String) -> Unit = {},//点击保存
) {
    // The editor is shown as a platform Dialog, and an outside tap or the back button goes to
    // toCloseDialog.
    Dialog(
        onDismissRequest = { toCloseDialog() },
    ) {
        // The state is seeded from text only once. The remember call has no key, so a later change
        // to the text parameter does not reach the field while the dialog stays composed.
        var editInputState by remember {
            mutableStateOf(TextFieldValue(text))
        }
        Box(
            modifier = Modifier
                .navigationBarsPadding()
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The card has a fixed height of 276dp. The 48dp title row takes its share, and the
            // weighted box below gets the rest.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(276.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color.White)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = "编辑简介",
                        modifier = Modifier.align(Alignment.Center),
                        style = fontSize18_lineHeight24
                    )
                    // The close icon has the same effect as dismissing the dialog.
                    Image(
                        painter = painterResource(R.mipmap.iv_close),
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(24.dp)
                            .align(Alignment.CenterEnd)
                            .clickable { toCloseDialog() },
                        contentDescription = "返回"
                    )
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize()
                    ) {
                        BasicTextField(
                            value = editInputState,
                            onValueChange = {
                                //最多输入200字
                                if (it.text.length <= 200) {
                                    editInputState = it
                                }
                            },
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .fillMaxWidth()
                                .weight(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .background(Color(0xFFF4F5F7))
                                .padding(10.dp),
                            textStyle = fontSize14_lineHeight22
                        )
                        // String.length counts UTF-16 units, so a character outside the basic
                        // plane, such as many emoji, counts as 2 toward the limit.
                        Text(
                            text = "${editInputState.text.length}/200",
                            modifier = Modifier.padding(horizontal = 30.dp, vertical = 8.dp),
                            style = fontSize12_lineHeight17
                        )
                        // Saving passes the current text out but does not close the dialog here.
                        // Closing is left to the caller through toCloseDialog.
                        BlueRoundedButton(text = "保存",
                            onClick = {
                                toSave(editInputState.text)
                            })
                    }
                }
            }
        }
    }
}

/**
 * 描述:笔记详情工具
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun NotesDetailToolsModalBottomSheet(
    isDraft: Boolean = false,//是否是草稿模式,只能查看管理工具
    text: String = "",
    itemDataList: List<IconTextButtonItemData> = listOf(
        IconTextButtonItemData(),
        IconTextButtonItemData(),
        IconTextButtonItemData()
    ),//数据分析
    iconTextButtonDataList: List<IconTextButtonBean> = listOf(
        IconTextButtonBean(),
        IconTextButtonBean(),
        IconTextButtonBean()
    ),//管理工具入参
    toCloseDialog: () -> Unit = {},//关闭
    onIconTextButtonClick:(String)->Unit = {},
) {
    // As in the comment sheet, the tools sheet opens straight to full height and has no drag
    // handle.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(
        onDismissRequest = { toCloseDialog() },
        sheetState = sheetState,
        dragHandle = {}
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color(0xFFF0F1F2))
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            // Draft mode hides the data-analysis heading and grid, so only the management tools
            // are shown.
            if (!isDraft) {
                Text(
                    text = "数据分析",
                    style = fontSize14_lineHeight20_2
                )
                // This is a two-column staggered grid filled by toolItems. The three default items
                // lay out as two rows: two cards, then one.
                LazyVerticalStaggeredGrid(
                    columns = StaggeredGridCells.Fixed(2),
                    modifier = Modifier.padding(top = 10.dp),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
                    verticalItemSpacing = 8.dp,
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    toolItems(itemDataList)
                }
            }
            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = "管理工具",
                style = fontSize14_lineHeight20_2
            )
            // This is a horizontal row of tool buttons built by toolRowItems, which receives the
            // click callback that reports a String to the caller.
            LazyRow(
                modifier = Modifier.padding(top = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                toolRowItems(iconTextButtonDataList,onIconTextButtonClick)
            }
        }
    }
}
