/*
 * Detaches the view's window-insets listener when the owning Compose DisposableEffect leaves
 * composition or restarts.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.ViewCompat

class EditCommentInsetsDisposable(
    private val view: View
) : DisposableEffectResult {
    override fun dispose() {
        ViewCompat.setOnApplyWindowInsetsListener(view, null)
    }
}
