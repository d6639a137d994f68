package com.lorbebex.biscuit.widget.helper

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Draws the stroke of a Biscuit view along its edges, rounded like the view's shape background
 * when it has one. Nothing is drawn until a stroke colour is set; the width is in pixels.
 */
class ViewHelper(private val view: View) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.TRANSPARENT
        strokeWidth = 1f
    }
    private val rect = RectF()

    fun setStrokeColor(color: Int) {
        strokePaint.color = color
        view.invalidate()
    }

    fun setStrokeWidth(width: Int) {
        strokePaint.strokeWidth = width.toFloat()
        view.invalidate()
    }

    fun drawStroke(canvas: Canvas) {
        if (Color.alpha(strokePaint.color) == 0 || strokePaint.strokeWidth <= 0f) {
            return
        }
        // Inset by half the width so the whole stroke lies inside the view.
        val half = strokePaint.strokeWidth / 2
        rect.set(half, half, view.width - half, view.height - half)
        rect.offset(view.scrollX.toFloat(), view.scrollY.toFloat())
        val radius = (view.background as? GradientDrawable)?.cornerRadius ?: 0f
        canvas.drawRoundRect(rect, radius, radius, strokePaint)
    }
}
