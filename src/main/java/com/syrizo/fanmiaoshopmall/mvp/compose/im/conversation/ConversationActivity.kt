/*
 * Renders a chat conversation screen in Compose. The activity reads a session id from its intent,
 * asks ConversationViewModel to load that session, and hands the view model plus back and media
 * callbacks to ConversationRote. ConversationRote collects the view model's conversation flow as
 * state and passes that state to the top bar and content composables. ConversationItemLeft and
 * ConversationItemRight each draw one message, for the remote side and the local user, switching
 * on msgType between a text bubble and a tappable image with a preview dialog. InputBar keeps the
 * draft and toggles between an emoji panel and an add panel whose buttons reach the activity's
 * picker and camera, whose results go to viewModel.uploadPicture.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.rallafen.mall.common.utils.IntentUtil
import com.syrizo.fanmiaoshopmall.mvp.compose.BaseComponentActivity
import com.syrizo.fanmiaoshopmall.mvp.compose.core.SelectLocalMediaTools
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CustomerTextField
import com.syrizo.fanmiaoshopmall.mvp.compose.component.ImagePreViewDialog
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize12_lineHeight17_3
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize14_lineHeight20_6
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize15_lineHeight21
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize15_lineHeight21_2
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize15_lineHeight21_3
import com.syrizo.fanmiaoshopmall.mvp.room.im.entity.ImChatContentEntityWithConversation

/**
 * Screen host that supplies the view model and turns the UI's back, gallery and camera requests
 * into finish() and media-picker calls.
 */
class ConversationActivity : BaseComponentActivity() {

    /**
     * Scoped to the activity by viewModels(), so the same instance survives recomposition and
     * configuration changes, and it is the one the media callbacks upload through.
     */
    private val viewModel: ConversationViewModel by viewModels()

    @Composable
    override fun setContent() {
        // as? yields null when the extra is absent or is not a String; in that case no session is
        // loaded, but the screen still renders.
        val sessionId = IntentUtil.get().getSerializableExtra(this) as? String
        sessionId?.let {
            viewModel.loadDataBySessionId(it)
        }
        ConversationRote(viewModel,
            toBack = { finish() },
            toSelectPicture = {
                SelectLocalMediaTools.selectionLocalMedia(this, 5, emptyList(),
                    object : OnResultCallbackListener<LocalMedia> {
                        // Both media callbacks handle results the same way: a null or empty list
                        // is dropped, a non-empty list goes to uploadPicture in a single call, and
                        // cancelling does nothing.
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            result?.let {
                                if (it.isNotEmpty()) {
                                    viewModel.uploadPicture(it)
                                }
                            }
                        }
                        override fun onCancel() {}
                    })
            },
            toOpenCamera = {
                SelectLocalMediaTools.openCamera(this,
                    object : OnResultCallbackListener<LocalMedia> {
                        // Same handling as the gallery result: only a non-empty list of captured
                        // media is uploaded.
                        override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                            result?.let {
                                if (it.isNotEmpty()) {
                                    viewModel.uploadPicture(it)
                                }
                            }
                        }
                        override fun onCancel() {}
                    })
            }
        )
    }
}

/**
 * The defaults let it be called with no arguments; ConversationActivity passes its own view model
 * and all three callbacks.
 */
@Composable
fun ConversationRote(
    model: ConversationViewModel = ConversationViewModel(),
    toBack: () -> Unit = {},
    toSelectPicture: () -> Unit = {},
    toOpenCamera: () -> Unit = {}
) {
    // Handed to the top bar; the scope is cancelled when ConversationRote leaves the composition,
    // so work launched in it stops with the screen.
    val scope = rememberCoroutineScope()

    // The inset paddings keep content below the status bar, above the navigation bar and, through
    // imePadding, above the soft keyboard while it is open.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // The State object itself, not its current value, is passed to the children, so the
        // conversation is read inside the top bar and content where it is used.
        val state = model.imConversationEntity.collectAsState()
        Scaffold(
            topBar = {
                conversationRoteTopBar(toBack, state, scope)
            },

            ) { padding ->
            conversationRoteContent(model, toSelectPicture, toOpenCamera, state)

        }
    }
}

/**
 * Draws a message from the other participant: avatar on the left, name above the body, and 70dp of
 * end padding that keeps the bubble from reaching the right edge.
 */
@Composable
fun ConversationItemLeft(
    conversation: ImChatContentEntityWithConversation = ImChatContentEntityWithConversation()
) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 10.dp, end = 70.dp, bottom = 10.dp)
            .fillMaxWidth(),
    ) {
        // The same placeholder drawable shows while the avatar loads and when loading fails.
        AsyncImage(
            model = conversation.remoteUserHeadPicUrl,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.mipmap.ic_seat),
            error = painterResource(id = R.mipmap.ic_seat)
        )

        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth()
        ) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.spacedBy(5.dp)) {
                Text(
                    text = conversation.remoteUserName,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = fontSize12_lineHeight17_3
                )
            }

            // Only "TEXT" and "IMAGE" draw a body; any other msgType leaves just the name row,
            // because the when has no else branch.
            when (conversation.msgType) {
                "TEXT" -> {
                    // The small top-start corner sits next to the avatar; the right-hand item
                    // mirrors this with a small top-end corner.
                    Box(
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 3.dp,
                                    topEnd = 9.dp,
                                    bottomStart = 9.dp,
                                    bottomEnd = 9.dp
                                )
                            )
                            .background(Color.White)
                            .padding(10.dp)
                    ) {
                        Text(
                            text = conversation.content, textAlign = TextAlign.Start,
                            style = fontSize15_lineHeight21_2
                        )
                    }
                }

                "IMAGE" -> {
                    // true when the image is taller than wide
                    val aspectRatio = rememberSaveable { mutableStateOf(true) }

                    // rememberSaveable keeps both the orientation flag and whether the preview is
                    // open across configuration changes, per item position in the composition.
                    val showPreview = rememberSaveable { mutableStateOf(false) }
                    // Width is fixed at 130dp and aspectRatio is width over height, so the
                    // portrait ratio gives 130 / 0.5625 ≈ 231dp of height and the other ratio 130
                    // / 1.3333334 ≈ 97.5dp. Crop fills that box. The box starts portrait and
                    // switches once the painter reports its intrinsic size: 800x600 gives height >
                    // width false, so the flag turns false. A square image also gets the shorter
                    // box.
                    AsyncImage(
                        model = conversation.content,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .width(130.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .border(0.5.dp, Color.White, RoundedCornerShape(5.dp))
                            .aspectRatio(if (aspectRatio.value) 0.5625f else 1.3333334f)
                            .clickableNoRipple {
                                showPreview.value = true
                            },
                        placeholder = painterResource(id = R.mipmap.ic_seat),
                        error = painterResource(id = R.mipmap.ic_seat),
                        onSuccess = {
                            aspectRatio.value =
                                it.painter.intrinsicSize.height > it.painter.intrinsicSize.width
                        },
                        contentScale = ContentScale.Crop

                    )

                    // The dialog is composed only while the flag is set; its dismiss callback
                    // clears the flag, which removes it on the next recomposition.
                    if (showPreview.value) {
                        ImagePreViewDialog(
                            model = conversation.content,
                            onDismissRequest = {
                                showPreview.value = false
                            }
                        )
                    }

                }
            }


        }
    }
}

/**
 * Draws the local user's own message with the bubble right-aligned and the avatar at the far
 * right; 70dp of start padding mirrors the left item's end padding.
 */
@Composable
fun ConversationItemRight(
    conversation: ImChatContentEntityWithConversation = ImChatContentEntityWithConversation()
) {
    Row(
        modifier = Modifier
            .padding(start = 70.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        // weight(1f) gives this box all width left beside the avatar, and CenterEnd pushes a short
        // bubble against the avatar instead of to the start.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterEnd,
        ) {

            // Same msgType switch as the left item; here the text bubble is green and the image
            // has no top padding.
            when (conversation.msgType) {
                "TEXT" -> {
                    Box(
                        modifier = Modifier
                            .padding(top = 5.dp)
                            .clip(
                                RoundedCornerShape(
                                    topStart = 9.dp,
                                    topEnd = 3.dp,
                                    bottomStart = 9.dp,
                                    bottomEnd = 9.dp
                                )
                            )
                            .background(Color(0xFF0FD06A))
                            .padding(10.dp)
                    ) {
                        Text(
                            text = conversation.content, textAlign = TextAlign.Start,
                            style = fontSize15_lineHeight21_3
                        )
                    }
                }

                "IMAGE" -> {
                    // true when the image is taller than wide
                    val aspectRatio = rememberSaveable { mutableStateOf(true) }
                    val showPreview = rememberSaveable { mutableStateOf(false) }
                    // Same sizing as the left item: 130dp wide and about 231dp tall until the
                    // image loads, then about 97.5dp tall if the image is not taller than it is
                    // wide.
                    AsyncImage(
                        model = conversation.content,
                        contentDescription = null,
                        modifier = Modifier
                            .width(130.dp)
                            .clip(RoundedCornerShape(5.dp))
                            .border(0.5.dp, Color.White, RoundedCornerShape(5.dp))
                            .aspectRatio(if (aspectRatio.value) 0.5625f else 1.3333334f)
                            .clickableNoRipple {
                                showPreview.value = true
                            },
                        placeholder = painterResource(id = R.mipmap.ic_seat),
                        error = painterResource(id = R.mipmap.ic_seat),
                        onSuccess = {
                            aspectRatio.value =
                                it.painter.intrinsicSize.height > it.painter.intrinsicSize.width
                        },
                        contentScale = ContentScale.Crop
                    )

                    if (showPreview.value) {
                        ImagePreViewDialog(
                            model = conversation.content,
                            onDismissRequest = {
                                showPreview.value = false
                            }
                        )
                    }

                }
            }

        }


        // The local avatar comes from userHeadPicUrl, while the left item reads
        // remoteUserHeadPicUrl.
        AsyncImage(
            model = conversation.userHeadPicUrl,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp)
                .size(44.dp)
                .clip(CircleShape),
            placeholder = painterResource(id = R.mipmap.ic_seat),
            error = painterResource(id = R.mipmap.ic_seat),
        )
    }
}

/**
 * Emojis offered by the input bar's emoji table
 */
private val emojis = listOf(
    "\uD83D\uDE00",
    "\uD83D\uDE01",
    "\uD83D\uDE02",
    "\uD83D\uDE03",
    "\uD83D\uDE04",
    "\uD83D\uDE05",
    "\uD83D\uDE06",
    "\uD83D\uDE09",
    "\uD83D\uDE0A",
    "\uD83D\uDE0B",
    "\uD83D\uDE0E",
    "\uD83D\uDE0D",
    "\uD83D\uDE18",
    "\uD83D\uDE17",
    "\uD83D\uDE19",
    "\uD83D\uDE1A",
    "\u263A",
    "\uD83D\uDE42",
    "\uD83E\uDD17",
    "\uD83D\uDE07",
    "\uD83E\uDD13",
    "\uD83E\uDD14",
    "\uD83D\uDE10",
    "\uD83D\uDE11",
    "\uD83D\uDE36",
    "\uD83D\uDE44",
    "\uD83D\uDE0F",
    "\uD83D\uDE23",
    "\uD83D\uDE25",
    "\uD83D\uDE2E",
    "\uD83E\uDD10",
    "\uD83D\uDE2F",
    "\uD83D\uDE2A",
    "\uD83D\uDE2B",
    "\uD83D\uDE34",
    "\uD83D\uDE0C",
    "\uD83D\uDE1B",
    "\uD83D\uDE1C",
    "\uD83D\uDE1D",
    "\uD83D\uDE12",
    "\uD83D\uDE13",
    "\uD83D\uDE14",
    "\uD83D\uDE15",
    "\uD83D\uDE43",
    "\uD83E\uDD11",
    "\uD83D\uDE32",
    "\uD83D\uDE37",
    "\uD83E\uDD12",
    "\uD83E\uDD15",
    "\u2639",
    "\uD83D\uDE41",
    "\uD83D\uDE16",
    "\uD83D\uDE1E",
    "\uD83D\uDE1F",
    "\uD83D\uDE24",
    "\uD83D\uDE22",
    "\uD83D\uDE2D",
    "\uD83D\uDE26",
    "\uD83D\uDE27",
    "\uD83D\uDE28",
    "\uD83D\uDE29",
    "\uD83D\uDE2C",
    "\uD83D\uDE30",
    "\uD83D\uDE31",
    "\uD83D\uDE33",
    "\uD83D\uDE35",
    "\uD83D\uDE21",
    "\uD83D\uDE20",
    "\uD83D\uDE08",
    "\uD83D\uDC7F",
    "\uD83D\uDC79",
    "\uD83D\uDC7A",
    "\uD83D\uDC80",
    "\uD83D\uDC7B",
    "\uD83D\uDC7D",
    "\uD83E\uDD16",
    "\uD83D\uDCA9",
    "\uD83D\uDE3A",
    "\uD83D\uDE38",
    "\uD83D\uDE39",
    "\uD83D\uDE3B",
    "\uD83D\uDE3C",
    "\uD83D\uDE3D",
    "\uD83D\uDE40",
    "\uD83D\uDE3F",
    "\uD83D\uDE3E",
    "\uD83D\uDC66",
    "\uD83D\uDC67",
    "\uD83D\uDC68",
    "\uD83D\uDC69",
    "\uD83D\uDC74",
    "\uD83D\uDC75",
    "\uD83D\uDC76",
    "\uD83D\uDC71",
    "\uD83D\uDC6E",
    "\uD83D\uDC72",
    "\uD83D\uDC73",
    "\uD83D\uDC77",
    "\u26D1",
    "\uD83D\uDC78",
    "\uD83D\uDC82",
    "\uD83D\uDD75",
    "\uD83C\uDF85",
    "\uD83D\uDC70",
    "\uD83D\uDC7C",
    "\uD83D\uDC86",
    "\uD83D\uDC87",
    "\uD83D\uDE4D",
    "\uD83D\uDE4E",
    "\uD83D\uDE45",
    "\uD83D\uDE46",
    "\uD83D\uDC81",
    "\uD83D\uDE4B",
    "\uD83D\uDE47",
    "\uD83D\uDE4C",
    "\uD83D\uDE4F",
    "\uD83D\uDDE3",
    "\uD83D\uDC64",
    "\uD83D\uDC65",
    "\uD83D\uDEB6",
    "\uD83C\uDFC3",
    "\uD83D\uDC6F",
    "\uD83D\uDC83",
    "\uD83D\uDD74",
    "\uD83D\uDC6B",
    "\uD83D\uDC6C",
    "\uD83D\uDC6D",
    "\uD83D\uDC8F",
)

/**
 * Emojis per table row. EmojiTable maps row i and column j to list index i * EMOJI_COLUMNS + j, so
 * row 2, column 3 reads index 23.
 */
private const val EMOJI_COLUMNS = 10

/**
 * Keeps two copies of the draft. msgTextFieldValue is what the field shows, including cursor and
 * selection. text is the same string with every newline removed; it decides whether the add button
 * or the send button appears, and it is the string that gets sent. isShowEmoji and isShowAdd
 * toggle the two panels, and currentInputSelector records which panel the last icon tap was for.
 */
@Composable
fun InputBar(
    onSendMsg: (String) -> Unit = {},
    toSelectPicture: () -> Unit = {},
    toOpenCamera: () -> Unit = {},
) {
    // Chooses which panel the bottom section may draw. A panel shows only when its own flag is
    // also true, so a second tap on the same icon closes it while the selector keeps its value.
    val currentInputSelector = remember { mutableStateOf(InputSelector.NONE) }
    val isShowEmoji = remember {
        mutableStateOf(false)
    }
    val isShowAdd = remember {
        mutableStateOf(false)
    }
    // The same requester is attached to the text field and to the emoji panel's column.
    val requester = FocusRequester()
    // Null when no keyboard controller is available, hence the safe calls; each icon tap hides the
    // keyboard, whether it opens or closes a panel.
    val controller = LocalSoftwareKeyboardController.current
    val text = remember { mutableStateOf("") }

    val msgTextFieldValue = remember { mutableStateOf(TextFieldValue()) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 16.dp, vertical = 12.dp)
        ) {

            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Grows with the text from 36dp to at most 150dp and takes all width left beside
                // the icons.
                Box(
                    modifier = Modifier
                        .heightIn(min = 36.dp, max = 150.dp)
                        .weight(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0xFFF1F3F4))
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Every edit updates both draft copies. Typing "hi\nthere" stores the full
                    // value in msgTextFieldValue and "hithere" in text, so a draft made only of
                    // line breaks counts as empty and keeps the add button.
                    CustomerTextField(
                        value = msgTextFieldValue.value,
                        onValueChange = {
                            text.value = (it.text.replace("\n", ""))
                            msgTextFieldValue.value = it
                        },
                        modifier = Modifier
                            .focusRequester(requester)
                            .fillMaxWidth(),
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = Color(0xFF333333),
                            unfocusedTextColor = Color(0xFF333333),

                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            errorIndicatorColor = Color.Transparent,

                            cursorColor = Color(0xFFBCBFC1),

                            focusedContainerColor = Color.Transparent,
                            unfocusedContainerColor = Color.Transparent,
                            disabledContainerColor = Color.Transparent,
                            errorContainerColor = Color.Transparent,
                        ),
                        contentPadding = PaddingValues(0.dp),
                        textStyle = fontSize15_lineHeight21,
                    )
                }


                Image(
                    painter = painterResource(
                        id = if (isShowEmoji.value) {
                            R.mipmap.icon_emoji_press
                        } else {
                            R.mipmap.icon_emoji
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .clickableNoRipple {
                            // Opening the emoji panel closes the add panel. Tapping again flips
                            // isShowEmoji back to false, and the panel disappears.
                            currentInputSelector.value = InputSelector.EMOJI
                            isShowEmoji.value = !isShowEmoji.value
                            isShowAdd.value = false
                            controller?.hide()
                        },
                )
                // With no sendable text the add button shows; once text is non-empty, the send
                // button replaces it.
                if (text.value.isEmpty()) {
                    Image(
                        painter = painterResource(
                            id = if (isShowAdd.value) {
                                R.mipmap.icon_chat_input_close
                            } else {
                                R.mipmap.icon_select_add
                            }
                        ),
                        contentDescription = "",
                        modifier = Modifier
                            .size(30.dp)
                            .clickableNoRipple {
                                // Mirror of the emoji icon: it opens or closes the add panel and
                                // always closes the emoji panel.
                                currentInputSelector.value = InputSelector.ADD
                                isShowAdd.value = !isShowAdd.value
                                isShowEmoji.value = false
                                controller?.hide()
                            },
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .size(width = 52.dp, height = 28.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .clickableNoRipple {
                                // Sends the newline-stripped text, then clears both copies, so the
                                // field empties and the add button returns.
                                if (text.value.isNotEmpty()) {
                                    val s = text.value
                                    onSendMsg(s)
                                    text.value = ""
                                    msgTextFieldValue.value = TextFieldValue()
                                }
                            }
                            .background(
                                color = Color(
                                    if (text.value.isEmpty()) {
                                        0xFFD1D4D5
                                    } else {
                                        0xFF2C96FF
                                    }
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "发送",
                            style = fontSize14_lineHeight20_6,
                        )
                    }
                }
            }
        }

        // Draws at most one panel below the input row, chosen by the selector and shown only while
        // that panel's flag is set.
        when (currentInputSelector.value) {
            InputSelector.NONE -> {}

            InputSelector.EMOJI -> {
                if (isShowEmoji.value) {
                    EmojiSelector(

                        onTextAdded = {
                            val v = msgTextFieldValue.value
                            val newText = v.text.replaceRange(v.selection.min, v.selection.max, it)
                            msgTextFieldValue.value =
                                TextFieldValue(newText, TextRange(v.selection.min + it.length))
                            text.value = newText.replace("\n", "")
                        },
                        focusRequester = requester
                    )
                }

            }

            InputSelector.ADD -> {
                if (isShowAdd.value) {
                    // A panel of fixed 163dp height with two 62dp tiles. The first tile calls
                    // toSelectPicture and the second calls toOpenCamera; ConversationActivity
                    // turns these into picker or camera calls and uploads any media returned.
                    Column(
                        modifier = Modifier
                            .height(163.dp)
                            .fillMaxWidth()
                            .background(Color(0xFFF0F1F2))
                    ) {
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .size(62.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(Color.White),
                                contentAlignment = Alignment.Center
                            ) {
                                // Only the 28dp icon inside each tile handles clicks, not the
                                // whole 62dp tile.
                                Image(
                                    painter = painterResource(id = R.mipmap.icon_chat_input_select_picture),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(28.dp)
                                        .clickableNoRipple {
                                            toSelectPicture()
                                        },
                                )
                            }
                            Box(
                                modifier = Modifier
                                    .padding(16.dp)
                                    .size(62.dp)
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(Color.White),
                                contentAlignment = Alignment.Center
                            ) {
                                Image(
                                    painter = painterResource(id = R.mipmap.icon_chat_input_camera),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(28.dp)
                                        .clickableNoRipple {
                                            toOpenCamera()
                                        },
                                )
                            }
                        }

                    }


                }

            }
        }
    }
}

/**
 * Wraps the emoji table in a vertically scrollable row and makes the column a focus target driven
 * by the same FocusRequester as the text field.
 */
@Composable
fun EmojiSelector(
    onTextAdded: (String) -> Unit,
    focusRequester: FocusRequester
) = Column(
    modifier = Modifier
        .focusRequester(focusRequester)
        .focusTarget()
) {
    Row(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        EmojiTable(
            onTextAdded = onTextAdded,
            modifier = Modifier.padding(8.dp)
        )
    }
}

/**
 * Lays out 4 rows of EMOJI_COLUMNS cells and reads indices 0 through 39 of emojis, so the list
 * must hold at least 40 entries or the lookup throws.
 */
@Composable
fun EmojiTable(
    onTextAdded: (String) -> Unit,
    modifier: Modifier = Modifier
) = Column(
    modifier
        .fillMaxWidth()
) {
    for (i in 0..3) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            for (j in 0..<EMOJI_COLUMNS) {
                val s = emojis[i * EMOJI_COLUMNS + j]
                // Each cell is at least 42dp square, with 8dp of padding around the glyph. A tap
                // passes the emoji string to onTextAdded, which InputBar inserts at the cursor.
                Text(
                    modifier = Modifier
                        .clickable { onTextAdded(s) }
                        .sizeIn(minWidth = 42.dp, minHeight = 42.dp)
                        .padding(8.dp),
                    text = s,
                    style = LocalTextStyle.current.copy(
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }
}
