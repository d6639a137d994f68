/*
 * Shows a coupon picker as a bottom-aligned panel inside a full-screen dialog, with one tab for
 * usable coupons and one for unusable ones. The outer dialog function only sets up the window and
 * dim backdrop, then hands every parameter to the content function. The content keeps two pieces
 * of local state: which tab is open and which usable coupon is ticked. Each row is drawn by the
 * item function, which reads display fields from a CouponRedPacketSelectBean. The confirm button
 * reports the ticked usable coupon, or null when none is ticked, through onConfirmClick.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component.modalbottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CloseButton1
import com.syrizo.fanmiaoshopmall.mvp.compose.component.GreenRoundedButton1
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.compose.component.fontSize18_lineHeight24

/**
 * Both lists default to three default-constructed beans each. indexSelected is a position in
 * canUseList, with -1 meaning nothing is ticked yet. It is forwarded unchanged to the content
 * function along with the other arguments.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponRedPacketSelectModalBottomSheet(
    textTitle: String = "店铺优惠券",
    canUseList: List<CouponRedPacketSelectBean> = listOf(
        CouponRedPacketSelectBean(), CouponRedPacketSelectBean(), CouponRedPacketSelectBean()
    ),
    noCanUseList: List<CouponRedPacketSelectBean> = listOf(
        CouponRedPacketSelectBean(), CouponRedPacketSelectBean(), CouponRedPacketSelectBean()
    ),
    toCloseDialog: () -> Unit = {},
    onConfirmClick: (couponRedPacketSelectBean: CouponRedPacketSelectBean?) -> Unit = {},
    indexSelected: Int = -1,//已被选择的项
) {
    // A back press calls toCloseDialog, but a tap on the dimmed area does nothing because
    // dismissOnClickOutside is false. usePlatformDefaultWidth = false lets the Box below span the
    // whole screen width. decorFitsSystemWindows = false lets the window draw behind the system
    // bars, so the content applies its own navigation bar padding.
    Dialog(
        onDismissRequest = { toCloseDialog() },
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )

    ) {
        // This Box fills the dialog with a half-transparent black backdrop and pins the panel to
        // the bottom centre, which gives the bottom-sheet look without a real sheet.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0x80000000)),
            contentAlignment = Alignment.BottomCenter
        ) {
            CouponRedPacketSelectModalBottomSheetContent(
                textTitle = textTitle,
                canUseList = canUseList,
                noCanUseList = noCanUseList,
                toCloseDialog = toCloseDialog,
                onConfirmClick = onConfirmClick,
                indexSelected = indexSelected
            )
        }
    }
}

//实现弹窗内容
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CouponRedPacketSelectModalBottomSheetContent(
    sheetState: SheetState = rememberModalBottomSheetState(),
    textTitle: String = "店铺优惠券",
    canUseList: List<CouponRedPacketSelectBean> = listOf(
        CouponRedPacketSelectBean(), CouponRedPacketSelectBean(), CouponRedPacketSelectBean()
    ),
    noCanUseList: List<CouponRedPacketSelectBean> = listOf(
        CouponRedPacketSelectBean(), CouponRedPacketSelectBean(), CouponRedPacketSelectBean()
    ),
    toCloseDialog: () -> Unit = {},
    onConfirmClick: (couponRedPacketSelectBean: CouponRedPacketSelectBean?) -> Unit = {},
    indexSelected: Int = -1,//已被选择的项
) {
    // The tab index is local to this composable and starts on the usable tab each time the content
    // enters composition.
    var selectTabIndex by remember {
        mutableIntStateOf(0) //0:可使用优惠券列表 1:不可使用优惠券列表
    }
    // remember has no key here, so indexSelected is read only on first composition. Later changes
    // to that argument do not move the tick. Switching tabs leaves this value untouched, so a tick
    // made on tab 0 survives a visit to tab 1.
    val indexItemSelected = remember{ mutableIntStateOf(indexSelected) }//-1没有选择
    // The panel is a fixed 550dp tall and has rounded top corners. navigationBarsPadding comes
    // after background, so the grey colour runs under the navigation bar while the children are
    // inset above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(550.dp)
            .clip(shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(Color(0xFFF0F1F2))
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Header  topBar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(Color(0xFFF0F1F2)),
            contentAlignment = Alignment.Center
        ) {
            // The title Row fills the width and centres its text. The close button is aligned
            // separately to CenterEnd in the same Box, so it sits on top of the Row without
            // pushing the title off centre.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Text(text = "选择可用${textTitle}",style = fontSize18_lineHeight24)
            }
            CloseButton1(
                Modifier
                    .padding(end = 10.dp)
                    .align(Alignment.CenterEnd)
            ) {
                toCloseDialog()
            }
        }

        //tab
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(Color(0xFFF0F1F2)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Both tab boxes take weight 1f, so each gets half the width. Tapping a box only sets
            // selectTabIndex, which recomposes the label colours, the underline and the list
            // below.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(Color(0xFFF0F1F2))
                    .clickableNoRipple { selectTabIndex = 0 },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "可用优惠券(${canUseList.size})",
                    style = TextStyle(
                        color = if (selectTabIndex == 0) Color(0xFF333333) else Color(0xFF97989A),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp,
                    )
                )
                // The 16dp by 3dp green bar is aligned to the bottom of the 44dp box and appears
                // only under the active tab.
                if (selectTabIndex == 0) {
                    Spacer(
                        modifier = Modifier
                            .width(16.dp)
                            .height(3.dp)
                            .align(Alignment.BottomCenter)
                            .background(Color(0xFF0FD06A))
                    )
                }
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .background(Color(0xFFF0F1F2))
                    .clickableNoRipple { selectTabIndex = 1 },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    "不可用优惠券(${noCanUseList.size})",
                    style = TextStyle(
                        color = if (selectTabIndex == 1) Color(0xFF333333) else Color(0xFF97989A),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Normal,
                        lineHeight = 24.sp,
                    )
                )
                if (selectTabIndex == 1) {
                    Spacer(
                        modifier = Modifier
                            .width(16.dp)
                            .height(3.dp)
                            .align(Alignment.BottomCenter)
                            .background(Color(0xFF0FD06A))
                    )
                }
            }
        }
        //list
        Box(
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .weight(1f)
                .background(Color(0xFFF0F1F2)),
            contentAlignment = Alignment.TopStart
        ) {
            // Only one LazyColumn exists at a time, chosen by selectTabIndex. Because the list Box
            // has weight 1f, it takes whatever height the header, tab row and button leave inside
            // the 550dp.
            if (selectTabIndex == 0) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Tapping a row moves the stored index, and the tick follows it: each row is
                    // shown selected when it is at the stored index.
                    itemsIndexed(
                        items = canUseList
                    ) { index, couponRedPacketSelectBean ->
                        CouponRedPacketSelectItem(textTitle = textTitle,
                            couponRedPacketSelectBean = couponRedPacketSelectBean.copy(hasSelected = index == indexItemSelected.intValue),
                            onClick = {
                                indexItemSelected.intValue = index
                            })
                    }
                }
            } else {
                // Unusable rows get a no-op click and are passed as they are, so their hasSelected
                // comes from the caller's bean rather than from indexItemSelected.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(items = noCanUseList) {
                        CouponRedPacketSelectItem(
                            textTitle = textTitle,
                            couponRedPacketSelectBean = it,
                            onClick = {})
                    }
                }
            }
        }
        // The index is always applied to canUseList, whichever tab is open. For example, a tick on
        // the third usable row sends canUseList[2], and -1 sends null. The button does not call
        // toCloseDialog, so closing after a confirm is left to the caller.
        GreenRoundedButton1(
            Modifier.background(Color.White),
            "确定",
            onClick = {
                if(indexItemSelected.intValue==-1)  onConfirmClick(null)
                else onConfirmClick(canUseList[indexItemSelected.intValue])
            },
        )
    }
}

//行item
@Composable
fun CouponRedPacketSelectItem(
    textTitle: String = "店铺优惠券",
    couponRedPacketSelectBean: CouponRedPacketSelectBean,
    onClick: () -> Unit
) {
    // The clickable modifier comes after the padding, so the 10dp gap around each card is not part
    // of its tap area.
    Box(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp, end = 10.dp)
            .clickableNoRipple { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        // hasAvailable picks between the two card background images. The image fills the width,
        // and its height follows from the fixed aspect ratio.
        Image(
            painter = painterResource(
                id = if (couponRedPacketSelectBean.hasAvailable) R.mipmap.bg_coupon else R.mipmap.bg_coupon_unselect
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.175926f)
        )
        // The Row uses the same aspect ratio as the image above it in the Box, so the text overlay
        // covers exactly the card picture. The weights 130f and 310f split the width so that the
        // left part gets 130/440, about 29.5%, and the right part the rest.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(3.175926f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //左边部分
            Column(modifier = Modifier.weight(130f)) {
                // A small tag in the top-left corner with a pink horizontal gradient, rounded only
                // at top-start and bottom-end. It shows textTitle as its label.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFFFCECE),
                                    Color(0xFFFFDCDC)
                                )
                            )
                        )
                        .padding(horizontal = 7.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = textTitle,
                        style = TextStyle(
                            color = Color(0xFFFF3C3C),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            lineHeight = 14.sp,
                        )

                    )
                }
                // weight(1f) gives this Box the card height left under the tag, and the amount and
                // threshold text are centred within it.
                Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.padding(horizontal = 10.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            "¥${couponRedPacketSelectBean.faceValue}",
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            style = TextStyle(
                                color = Color(0xFFFF3C3C),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 22.sp,
                            )
                        )
                        // hasDoorSill chooses the text. For example, true with doorSillAmount 100
                        // gives "满100可用", while false gives "无门槛" regardless of the amount.
                        Text(
                            if (couponRedPacketSelectBean.hasDoorSill) "满${couponRedPacketSelectBean.doorSillAmount}可用" else "无门槛",
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .align(Alignment.CenterHorizontally),
                            style = TextStyle(
                                color = Color(0xFFFF7E7E),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 15.sp,
                            )
                        )
                    }
                }
            }
            //右边部分
            Box(modifier = Modifier.weight(310f), contentAlignment = Alignment.TopStart) {
                Box(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The coupon name is shown grey instead of dark when hasAvailable is
                        // false, matching the greyed background chosen above.
                        Text(
                            couponRedPacketSelectBean.name, style = TextStyle(
                                color = if (couponRedPacketSelectBean.hasAvailable) Color(0xFF333333) else Color(
                                    0xFFBCBEC1
                                ),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                                lineHeight = 22.sp,
                            )
                        )
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // weight(1f) lets the expiry text take the width the tick icon does
                            // not need. maxLines = 1 with ellipsis cuts a long date string short
                            // instead of wrapping it, so the 20dp icon keeps its place.
                            Text(
                                "${couponRedPacketSelectBean.expireTime}到期",
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .weight(1f),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = TextStyle(
                                    color = Color(0xFF96989A),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 16.sp,
                                )
                            )
                            // The tick is drawn only for available coupons, with hasSelected
                            // choosing the ticked or unticked icon. An unavailable bean shows no
                            // icon even if its hasSelected is true.
                            if (couponRedPacketSelectBean.hasAvailable) Image(
                                painter = painterResource(id = if (couponRedPacketSelectBean.hasSelected) R.mipmap.ic_shop_select else R.mipmap.ic_shop_un_select),
                                contentDescription = "",
                                modifier = Modifier.size(20.dp)
                            )
                        }
                        // The description has no maxLines, so it can wrap onto several lines
                        // within the card's fixed height.
                        Text(
                            text = couponRedPacketSelectBean.description,
                            modifier = Modifier.padding(top = 5.dp),
                            overflow = TextOverflow.Ellipsis,
                            style = TextStyle(
                                color = Color(0xFF96989A),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                lineHeight = 14.sp,
                            )
                        )
                    }
                }
            }
        }
    }
}
