package com.lorbebex.biscuit.widget.container

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lorbebex.biscuit.widget.helper.ViewHelper

/**
 * LinearLayout with a stroke, set through getViewHelper(), drawn over its children.
 */
class BiscuitLinearLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val viewHelper = ViewHelper(this)

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        viewHelper.drawStroke(canvas)
    }
}
