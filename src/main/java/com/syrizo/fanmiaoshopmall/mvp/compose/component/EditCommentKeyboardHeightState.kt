/*
 * Creates a new mutable int state starting at zero on each call, shaped to pass to remember.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

private object EditCommentKeyboardHeightState : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
