/*
 * Renders one label-value row, with a fixed-width title on the left and the value text taking the
 * rest of the width, both in the same 16sp dark gray style.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun TitleTextItem(title: String = "姓名", text: String = "张三") {
    // Top alignment keeps the title level with the value's first line when the value wraps to
    // several lines.
    Row(
        modifier = Modifier
            .padding(12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The fixed 100dp width lines values up in one column when rows are stacked, and a longer
        // title wraps inside it.
        Text(
            text = title,
            modifier = Modifier.width(100.dp),
            style = TextStyle(
                color = Color(0xff333333),
                fontSize = 16.sp,
                lineHeight = 18.sp,
                textAlign = TextAlign.Left
            )
        )
        // Weight 1f gives the value all width left after the title, so long text wraps rather than
        // overflowing the row.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = TextStyle(
                color = Color(0xff333333),
                fontSize = 16.sp,
                lineHeight = 18.sp,
                textAlign = TextAlign.Left
            )
        )
    }
}
