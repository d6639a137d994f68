/*
 * Reusable Compose pieces for a shop app: editable image thumbnails with a full-screen preview, an
 * "add image" tile with a counter, a goods row with a delete icon and prices, two top bars, and an
 * image pager for note details. Each composable draws from the values passed in and reports taps
 * through callbacks. Changes such as removing an image, deleting goods or following a user are
 * left to the caller, which must pass new data back in. The only local state is the preview flag
 * in ImageItem and the pager state in NoteDetailBanner.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.Coil
import coil.compose.AsyncImage
import coil.load
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty

/**
 * Draws a cropped thumbnail with a small remove icon in its top-end corner; tapping the thumbnail
 * opens ImagePreViewDialog. The caller's modifier goes on the image, not the outer Box. The size
 * is applied before the 8dp padding, so the default 98dp leaves an 82dp visible image.
 */
@Composable
fun ImageItem(
    modifier: Modifier = Modifier,
    imageSize: Dp = 98.dp,
    preViewEnable: Boolean = true,
    item: ImageItemBean = ImageItemBean(),
    onRemove: (ImageItemBean) -> Unit = {}
) {
    // Remembered per call site, so each thumbnail has its own flag; only dismissing the dialog
    // clears it.
    var isShowPreview by remember {
        mutableStateOf(false)
    }
    Box() {
        AsyncImage(
            model = item.model,
            contentDescription = null,
            modifier = modifier
                .size(imageSize)
                .padding(8.dp)
                .clip(RoundedCornerShape(8.dp))
                .clickable {
                    isShowPreview = true
                },
            placeholder = painterResource(id = R.mipmap.ic_seat),
            error = painterResource(id = R.mipmap.ic_seat),
            contentScale = ContentScale.Crop
        )
        // Declared after the image inside the Box, so it is drawn on top and takes taps in its
        // 16dp corner before the image does. It only reports the item; the list is never changed
        // here.
        Icon(
            painter = painterResource(id = R.mipmap.clear),
            contentDescription = "移除",
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.TopEnd)
                .clickableNoRipple {
                    onRemove.invoke(item)
                }
        )
    }
    // With preViewEnable false a tap still sets the flag, but no dialog is shown.
    if (preViewEnable && isShowPreview) {
        ImagePreViewDialog(item.model) {
            isShowPreview = false
        }
    }
}

/**
 * The tile that starts adding an image; the counter reads num/total, so 3 and 9 show "3/9".
 * Nothing checks that num stays within total.
 */
@Composable
fun ImageAddItem(
    num: Int = 0,
    total: Int = 0,
    size: Dp = 98.dp,
    isShow: Boolean = true,
    onClick: () -> Unit = {},
) {
    // When isShow is false nothing is emitted at all, so the tile takes no space in the parent
    // layout.
    if (isShow) {
        Box(
            modifier = Modifier
                .size(size)
                .padding(8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF1F3F4))
                .clickableNoRipple {
                    onClick()
                },
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_camera),
                    contentDescription = ""
                )
                Text(
                    text = "$num/$total",
                    modifier = Modifier.padding(top = 2.dp),
                    style = fontSize13_lineHeight18
                )
            }
        }
    }
}

/**
 * A full-screen viewer on black. usePlatformDefaultWidth = false lets the dialog span the whole
 * screen width. With dismissOnClickOutside = false, taps on the black area do nothing, so the back
 * button or a system back press closes it.
 */
@Composable
fun ImagePreViewDialog(model: Any? = "", onDismissRequest: () -> Unit = {}) {
    Dialog(
        onDismissRequest = onDismissRequest,
        DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // The white back button calls the same onDismissRequest as the dialog, so both ways
            // out clear the caller's flag.
            BackButtonWhite(
                Modifier
                    .padding(10.dp)
                    .size(24.dp)
            ) {
                onDismissRequest()
            }
            // FillWidth scales the image to the screen width and keeps its aspect ratio, so a wide
            // image is centred with black above and below it.
            AsyncImage(
                model = model,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                placeholder = painterResource(id = R.mipmap.ic_seat),
                error = painterResource(id = R.mipmap.ic_seat),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * One goods row: a 62dp picture, the name with a delete icon, then the selling price and, during
 * an activity, the original price.
 */
@Composable
fun GoodsListItem(
    recordsDTO: GoodsPageEty.RecordsDTO = GoodsPageEty.RecordsDTO(),
    deleteGoods: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box() {
            AsyncImage(
                model = recordsDTO.mainFirstPicUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(62.dp)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(id = R.mipmap.ic_seat),
                error = painterResource(id = R.mipmap.ic_seat)
            )
        }
        Column(
            modifier = Modifier
                .padding(start = 5.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the name all width left after the 20dp icon, so long names wrap
                // to two lines and then end with an ellipsis instead of pushing the icon off the
                // row.
                Text(
                    text = recordsDTO.name,
                    modifier = Modifier
                        .weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = fontSize14_lineHeight20_4
                )
                Image(
                    painter = painterResource(id = R.mipmap.ic_delete_grey),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                        .clickable {
                            deleteGoods()
                        }
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null selling price shows the currency sign alone rather than "null".
                Text(
                    text = "￥${recordsDTO.sellPrice ?: ""}",
                    style = fontSize16_lineHeight22_3
                )
                // The struck-through original price appears only while isHasActivity is true, next
                // to the selling price.
                if (recordsDTO.isHasActivity) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    textDecoration = TextDecoration.LineThrough
                                )
                            ) {
                                append("￥${recordsDTO.originalPrice ?: ""}")
                            }
                        },
                        modifier = Modifier
                            .padding(start = 10.dp),
                        style = fontSize12_lineHeight17
                    )
                }
            }
        }
    }
}

/**
 * 详情顶部item
 */
@Composable
fun ActionBarItem(
    title: String = "详情",
    onBack: () -> Unit = {},
    onMore: () -> Unit = {}
) {
    // The layers stack inside the Box: a full-size row holding the back button at the start, one
    // holding the more button at the end, and the title centred on top. The rows have no click
    // handler of their own, so taps reach the buttons beneath the later layers.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BackButton(
                Modifier
                    .padding(horizontal = 9.dp)
                    .align(Alignment.CenterVertically), onBack
            )
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            MoreButton(
                Modifier
                    .padding(horizontal = 9.dp)
                    .align(Alignment.CenterVertically), onMore
            )
        }
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center),
            style = f_17_24_333333_SemiBold
        )
    }
}

/**
 * 笔记顶部条
 */
@Composable
fun ActionNoteBarItem(
    scUserDetailBean: ScUserDetailBean = ScUserDetailBean(),
    onBack: () -> Unit = {},
    onShare: () -> Unit = {},
    onToFollowUser: (String) -> Unit = {},
    toNoteMain: () -> Unit = {}
) {
    // Same layered layout as ActionBarItem, with share in place of more and a user strip drawn on
    // top. In that strip the padding comes before the click modifier, so its click area leaves out
    // the 40dp edges where back and share sit.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(Color.White)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BackButton(
                Modifier
                    .padding(horizontal = 9.dp)
                    .align(Alignment.CenterVertically), onBack
            )
        }
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            ShareButton(
                Modifier
                    .padding(horizontal = 9.dp)
                    .align(Alignment.CenterVertically), onShare
            )
        }
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 40.dp)
                .clickableNoRipple {
                    toNoteMain()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = scUserDetailBean.pictureUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                placeholder = painterResource(id = R.mipmap.ic_seat),
                error = painterResource(id = R.mipmap.ic_seat),
                contentScale = ContentScale.Crop
            )
            // weight(1f) takes the leftover width, pushing the follow tag to the end of the strip.
            Text(
                text = scUserDetailBean.nickName,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .weight(1f),
                style = f_17_24_333333_SemiBold
            )
            // The tag only shows hasFollow; tapping it passes the user id up, and the bean must be
            // updated by the caller for the tag to change.
            TagCommon4(
                isCheck = scUserDetailBean.hasFollow,
            ) {
                onToFollowUser(scUserDetailBean.id)
            }
        }
    }
}

/**
 * 笔记详情图片海报
 */
@Composable
fun NoteDetailBanner(
    modifier: Modifier = Modifier,
    data: List<String> = listOf("", "", ""),
    onShowIndex: (Int) -> Unit = {}
) {
    // The page count is read through a lambda, so a new data list changes the number of pages.
    val pagerState = rememberPagerState(pageCount = {
        data.size
    })
    // derivedStateOf makes this read change only when the page number changes, not on every scroll
    // offset, so the effect below restarts once per page.
    val currentPage by remember { derivedStateOf { pagerState.currentPage } }
    // Reports a one-based index: settling on page 0 sends 1, on page 2 sends 3. It also runs on
    // first composition, so the caller gets 1 at once.
    LaunchedEffect(key1 = currentPage) {
        onShowIndex.invoke(currentPage + 1)
    }
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // With the default data the pager has three pages, each loading an empty string.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize()
        ) { page ->
            val item = data[page]
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // The first of two stacked views showing the same image; it is drawn underneath.
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            // Loading happens in update, so it runs when this view is created and
                            // again when the page's image changes. The application context is
                            // passed so the view uses the app-wide Coil image loader.
                            // This copy crops to fill the whole page, so no empty area is left
                            // around the image.
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    },
                    update = { view ->
                        view.load(data = item, imageLoader = Coil.imageLoader(view.context.applicationContext))
                    },
                    modifier = Modifier.fillMaxSize()
                )

                // Drawn over the cropped copy: FIT_CENTER shows the whole image, and any area it
                // leaves empty shows the cropped copy beneath instead of a blank background.
                AndroidView(
                    factory = { context ->
                        ImageView(context).apply {
                            scaleType = ImageView.ScaleType.FIT_CENTER
                        }
                    },
                    update = { view ->
                        view.load(data = item, imageLoader = Coil.imageLoader(view.context.applicationContext))
                    },
                    modifier = Modifier.fillMaxSize()
                )
            }

        }

        // Placed by the Box's BottomCenter alignment and lifted 50dp from the bottom; its page
        // count comes from data.size, the same source as the pager's.
        HorizontalPagerIndicator(
            pagerState = pagerState,
            pageCount = data.size,
            modifier = Modifier.padding(bottom = 50.dp),
            activeColor = Color.White,
            inactiveColor = Color.Gray
        )
    }

}
