/*
 * Singleton function object returning a fresh Compose boolean state, initially false, on every
 * invoke.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AspectRatioStateFactory: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
