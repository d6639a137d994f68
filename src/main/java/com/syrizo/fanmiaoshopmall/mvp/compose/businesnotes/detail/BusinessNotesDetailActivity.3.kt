package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.syrizo.fanmiaoshopmall.R
import com.syrizo.fanmiaoshopmall.mvp.bean.WorkNoteBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.getFontSize12_lineHeight17

/**
 * 地址和时间
 *
 */
@Composable
fun NotesLocation(bean: WorkNoteBean = WorkNoteBean()) {
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 0.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The location icon is only shown when a location is set
        if (bean.location.isNotEmpty()) {
            Image(
                painter = painterResource(id = R.mipmap.icon_location_note),
                contentDescription = "",
                modifier = Modifier.size(18.dp)
            )
        }
        // Weight gives the location whatever width the time leaves, so a long location is cut to
        // one line with an ellipsis. When the location is empty this still fills the gap, keeping
        // the time at the right edge.
        Text(
            text = bean.location,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = getFontSize12_lineHeight17()
        )
        // Unweighted, so the time is measured first at full width and is never truncated.
        Text(text = bean.createTime, style = getFontSize12_lineHeight17())
    }
}
