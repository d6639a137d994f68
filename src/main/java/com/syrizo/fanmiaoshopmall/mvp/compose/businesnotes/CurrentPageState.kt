/*
 * Factory that creates a fresh mutable integer state starting at 0 on every call, so callers
 * needing one shared page index must keep a single returned instance.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

object CurrentPageState:() -> MutableIntState{
    override fun invoke(): MutableIntState {
        return mutableIntStateOf(0)
    }

}
