/*
 * Creates the viewer's scale bounds, keeps them across recomposition and saved state, and attaches
 * an optional drag-dismiss callback. rememberImageViewerState restores or creates the state
 * through Saver. It then writes the newest callback onto the instance on every composition,
 * because Saver does not store the callback.
 */
package com.dordazo.imageviewer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * Creates a [ImageViewerState] that is remembered across compositions.
 *
 * Changes to [onDragDismissRequest] will be observed.
 *
 * @param minimumScale 最小缩放倍数
 * @param maximumScale 最大缩放倍数
 * @param onDragDismissRequest 当图片被下拉超过一定程度时触发，在这个回调中应当关闭图片查看器
 */
@Composable
fun rememberImageViewerState(
    minimumScale: Float = 1f,
    maximumScale: Float = 3f,
    onDragDismissRequest: (() -> Unit)? = null,
): ImageViewerState {
    val onDragDismissRequestUpdated = rememberUpdatedState(onDragDismissRequest)
    // The scale arguments are used only when the state is first created. Later different values
    // are ignored, because the remembered or restored instance is reused.
    val viewerState = rememberSaveable(
        saver = ImageViewerState.Saver
    ) {
        ImageViewerState(minimumScale, maximumScale)
    }
    viewerState.onDragDismissRequest = onDragDismissRequestUpdated.value
    return viewerState
}

/**
 * 图片查看器的状态：缩放范围与下拉关闭的回调
 */
@Stable
class ImageViewerState(
    val minimumScale: Float = 1f,
    val maximumScale: Float = 3f,
) {
    var onDragDismissRequest: (() -> Unit)? = null

    companion object {
        /**
         * Stores the two scales as a list in the order min, max, and restore reads them back by
         * the same indices.
         */
        val Saver: Saver<ImageViewerState, *> = listSaver(
            save = { listOf(it.minimumScale, it.maximumScale) },
            restore = { ImageViewerState(it[0], it[1]) }
        )
    }
}

/**
 * Treats two floats as equal when they differ by at most MAX_ERROR. For example, 1.0000005f
 * equalsExactly 1f is true, since the gap is about 5e-7.
 */
internal infix fun Float.equalsExactly(target: Float): Boolean {
    return abs(this - target) <= MAX_ERROR
}

private fun Velocity.toOffset(): Offset {
    return Offset(x, y)
}

private const val MAX_ERROR = 1e-6f
