/*
 * Builds a swipe-to-reveal row. A horizontal drag scrolls the content container, and
 * onContentScroll keeps the menu container in step with it. The layout intercepts a move once it
 * passes the paging touch slop. From then on, onTouchEvent scrolls the content between 0 and the
 * menu's child width. On release or cancel, a drag longer than a quarter of the width decides open
 * or closed, and autoScroll animates to the matching edge.
 */
package com.lorbebex.biscuit.widget.swipe

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_MOVE
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeViewCoding(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {

    private val contentContainer: ViewGroup = FrameLayout(context)
    private val menuContainer = SwipeMenuContainerCoding(context)

    /**
     * Marks the target end state; autoScroll reads it to choose which edge to animate to.
     */
    private var isOpen = false
    private var downX = 0f
    private var moveX = 0f
    /**
     * Raw X of the last scroll step that was applied, so each move scrolls only by the new delta.
     */
    private var lastMoveX = 0f
    private var leftBorder = 0
    private var rightBorder = 0
    // 事件滑动的最小距离
    private var touchSlop: Float = ViewConfiguration.get(this.context).scaledPagingTouchSlop.toFloat()

    // The layout's first child is the content and the rest are the menu buttons. They move into
    // the two containers, the menu at the right edge over the content.
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (childCount < 2) return
        val children = (0 until childCount).map { getChildAt(it) }
        removeAllViews()
        contentContainer.addView(children[0])
        children.drop(1).forEach { menuContainer.addView(it) }
        addView(contentContainer)
        addView(menuContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The content scroll stays between 0 (closed) and the menu container's
        // getChildTotalWidth() (open).
        leftBorder = 0
        rightBorder = menuContainer.getChildTotalWidth()
    }

    // 事件拦截
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (this.childCount > 1) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.rawX
                    lastMoveX = downX
                }
                ACTION_MOVE -> {
                    moveX = ev.rawX
                    lastMoveX = moveX
                    // Takes the gesture from the children only after the horizontal travel from
                    // the down point exceeds touchSlop.
                    if (abs(moveX - downX) > touchSlop) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    // 事件消费
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            ACTION_MOVE -> {
                moveX = event.rawX
                // Moving the finger left lowers rawX and gives a positive dx, which reveals the
                // menu. For example, lastMoveX 300 and moveX 280 give dx 20.
                val dx = (lastMoveX - moveX).toInt()
                // Clamps at either border and returns early without updating lastMoveX.
                if (contentContainer.scrollX + dx < leftBorder) {
                    contentContainer.scrollTo(leftBorder, 0)
                    menuContainer.onContentScroll(leftBorder)
                    isOpen = false
                    return true
                }
                if (contentContainer.scrollX + dx > rightBorder) {
                    contentContainer.scrollTo(rightBorder, 0)
                    menuContainer.onContentScroll(rightBorder)
                    isOpen = true
                    return true
                }
                contentContainer.scrollBy(dx, 0)
                menuContainer.onContentScroll(contentContainer.scrollX)
                lastMoveX = moveX
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 手指移动距离超过控件宽度的1/4时，自动打开或关闭操作按钮
                val autoOpenOffset = measuredWidth / 4f
                // downX - moveX is the net leftward drag. With a width of 400 the threshold is
                // 100, so a 120 px drag left opens and a 120 px drag right closes. A shorter drag
                // keeps the previous isOpen.
                if (downX - moveX > autoOpenOffset) {
                    isOpen = true
                } else if (downX - moveX < -autoOpenOffset) {
                    isOpen = false
                }
                autoScroll()
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 滚动
     */
    private fun autoScroll() {
        val orSX = contentContainer.scrollX
        // Animates only the remaining distance. For example, when opening with scrollX 60 and
        // rightBorder 200, the offset is 140 and frames run from 60 to 200. When closing, frames
        // run from scrollX down to 0.
        val offset = if (isOpen) rightBorder - orSX else orSX
        val animator = ValueAnimator.ofInt(0, offset)
        animator.duration = 200
        animator.addUpdateListener {
            val dx = it.animatedValue as Int
            if (isOpen) {
                val offsetX = orSX + dx
                contentContainer.scrollTo(offsetX, 0)
                menuContainer.onContentScroll(offsetX)
            } else {
                val offsetX = offset - dx
                contentContainer.scrollTo(offsetX, 0)
                menuContainer.onContentScroll(offsetX)
            }
        }
        animator.start()
    }

}
