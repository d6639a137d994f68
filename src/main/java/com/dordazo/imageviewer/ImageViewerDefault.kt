/*
 * Holds the shared state-change animation duration for the image viewer.
 */
package com.dordazo.imageviewer

internal object ImageViewerDefault {

    /**
     * 状态切换动画的持续时间
     */
    const val ANIMATION_DURATION = 200

}
