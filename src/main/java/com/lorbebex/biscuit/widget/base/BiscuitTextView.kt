/*
 * Keeps a ViewHelper bound to this view: the setters pass stroke colour and width to it, and
 * onDraw lets it draw after the text so the stroke lies on top.
 */
package com.lorbebex.biscuit.widget.base

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lorbebex.biscuit.widget.helper.ViewHelper

/**
 * TextView with a stroke of the set colour and width around it.
 */
class BiscuitTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /**
     * Created with the view itself, so the stroke follows this view's size, scroll and background
     * corners.
     */
    private val viewHelper = ViewHelper(this)

    fun setStrokeColor(color: Int) {
        viewHelper.setStrokeColor(color)
    }

    fun setStrokeWidth(width: Int) {
        viewHelper.setStrokeWidth(width)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        viewHelper.drawStroke(canvas)
    }
}
