package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.syrizo.fanmiaoshopmall.mvp.compose.component.clickableNoRipple
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.AddsGroupEty
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty
import kotlinx.coroutines.CoroutineScope

// The child groups of the selected group as chips; a tap scrolls the goods list to that child.
fun LazyListScope.goodsContentViewRow(
    children: List<AddsGroupEty>,
    coroutineScope: CoroutineScope,
    datum: List<GoodsPageEty.RecordsDTO>,
    lazyListState: LazyListState
) {
    items(children) { child ->
        Box(
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                .clip(RoundedCornerShape(13.dp))
                .background(if (child.checked) Color(0xFFE7FAF0) else Color(0xFFF1F3F4))
                .clickableNoRipple(goodsContentViewScrollAction(child, coroutineScope, datum, lazyListState))
                .padding(horizontal = 10.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = child.name ?: "",
                style = TextStyle(
                    color = if (child.checked) Color(0xFF0FD06A) else Color(0xFF6C6E71),
                    fontSize = 12.sp,
                    lineHeight = 17.sp
                )
            )
        }
    }
}

// The goods row is the Java view GoodsDataRightView, bound to its record.
fun goodsContentViewFactory(context: Context, activity: FragmentActivity?, item: GoodsPageEty.RecordsDTO): View =
    GoodsDataRightView(context, activity, item, null)

fun goodsContentViewUpdate(view: View, item: GoodsPageEty.RecordsDTO) {
    (view as GoodsDataRightView).updateData(item)
}

// The title row of a group in the goods list.
@Composable
fun StickyHeader(item: GoodsPageEty.RecordsDTO) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(Color.White)
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Text(
            text = item.name ?: "",
            style = TextStyle(color = Color(0xFF333333), fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)
        )
    }
}

// The end of the goods list.
@Composable
fun Footer() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = "没有更多了", style = TextStyle(color = Color(0xFF96989A), fontSize = 12.sp))
    }
}

// Scrolls so that the item at index is at the top of the list.
suspend fun LazyListState.scrollToTabIndex(index: Int) {
    scrollToItem(index)
}
