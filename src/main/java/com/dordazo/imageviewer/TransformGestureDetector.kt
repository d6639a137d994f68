/*
 * Detects a multi-finger pinch and reports each frame's zoom factor together with the pointers'
 * centroid. Within each gesture it first multiplies up the zoom until the pinch movement passes
 * the touch slop. After that it reports every zoom change other than 1 and consumes the moved
 * pointers, so other detectors skip them. The loop ends when any change arrives already consumed,
 * or when no pointer is still pressed.
 */
package com.dordazo.imageviewer

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs

/**
 * 图片缩放手势
 */
internal suspend fun PointerInputScope.detectZoom(onGesture: (centroid: Offset, zoom: Float) -> Unit) {
    awaitEachGesture {
        var zoom = 1f
        var pastTouchSlop = false
        val touchSlop = viewConfiguration.touchSlop

        // requireUnconsumed = false lets the gesture begin even when the down was already consumed
        // elsewhere.
        awaitFirstDown(requireUnconsumed = false)
        do {
            val event = awaitPointerEvent()
            val canceled = event.changes.any { it.isConsumed }
            if (!canceled) {
                val zoomChange = event.calculateZoom()

                if (!pastTouchSlop) {
                    zoom *= zoomChange

                    // Turns the relative zoom into an approximate pixel movement before comparing
                    // it with the slop. For example, a zoom of 1.1 with a centroid size of 100 px
                    // gives 10 px.
                    val zoomMotion = abs(1 - zoom) * event.calculateCentroidSize(useCurrent = false)
                    if (zoomMotion > touchSlop) {
                        pastTouchSlop = true
                    }
                }

                if (pastTouchSlop) {
                    val centroid = event.calculateCentroid(useCurrent = false)
                    if (zoomChange != 1f) {
                        onGesture(centroid, zoomChange)
                    }
                    event.changes.forEach {
                        if (it.positionChanged()) {
                            it.consume()
                        }
                    }
                }
            }
        } while (!canceled && event.changes.any { it.pressed })
    }
}
