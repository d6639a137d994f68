package com.lorbebex.biscuit.widget.base

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * Button with a loading state and a gradient background. While loading it shows three dots in
 * place of its text and ignores clicks. With the gradient on, its background is a left-to-right
 * gradient (rounded like the shape background it replaces); turning it off puts that background
 * back.
 */
class BiscuitButton(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    private var loading = false
    private val loadingColors = intArrayOf(Color.WHITE, Color.WHITE, Color.WHITE)
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var usingGradient = false
    private var backgroundBeforeGradient: Drawable? = null

    fun setLoading(loading: Boolean) {
        this.loading = loading
        invalidate()
    }

    fun setLoadingColors(first: Int, second: Int, third: Int) {
        loadingColors[0] = first
        loadingColors[1] = second
        loadingColors[2] = third
        invalidate()
    }

    fun setUsingGradient(usingGradient: Boolean) {
        if (this.usingGradient == usingGradient) {
            return
        }
        this.usingGradient = usingGradient
        if (usingGradient) {
            backgroundBeforeGradient = background
            val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(GRADIENT_START, GRADIENT_END))
            (background as? GradientDrawable)?.let { gradient.cornerRadius = it.cornerRadius }
            background = gradient
        } else {
            background = backgroundBeforeGradient
        }
    }

    override fun performClick(): Boolean {
        if (loading) {
            return false
        }
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        if (!loading) {
            super.onDraw(canvas)
            return
        }
        // One dot is drawn large at a time, moving on every DOT_STEP_MS.
        val largeDot = (SystemClock.uptimeMillis() / DOT_STEP_MS % 3).toInt()
        val radius = height / 10f
        for (i in 0..2) {
            dotPaint.color = loadingColors[i]
            canvas.drawCircle(
                scrollX + width / 2f + (i - 1) * radius * 3,
                scrollY + height / 2f,
                if (i == largeDot) radius else radius * 0.6f,
                dotPaint
            )
        }
        postInvalidateDelayed(DOT_STEP_MS)
    }

    companion object {
        private const val DOT_STEP_MS = 300L
        private const val GRADIENT_START = 0xFF47CE67.toInt()
        private const val GRADIENT_END = 0xFF0FD06A.toInt()
    }
}
