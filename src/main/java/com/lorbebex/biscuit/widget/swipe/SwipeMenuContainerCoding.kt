package com.lorbebex.biscuit.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Row of menu buttons behind a SwipeViewCoding. It follows the content's scroll: hidden past the
 * right edge at offset 0, fully shown once the content has scrolled by the buttons' total width.
 */
class SwipeMenuContainerCoding(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    fun getChildTotalWidth(): Int {
        var total = 0
        for (i in 0 until childCount) {
            total += getChildAt(i).measuredWidth
        }
        return total
    }

    fun onContentScroll(offset: Int) {
        translationX = (getChildTotalWidth() - offset).toFloat()
    }
}
