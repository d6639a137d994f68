/*
 * Supplies a new Boolean Compose state that starts false each time it is invoked.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ConversationItemLeftAspectRatioState : () -> MutableState<Boolean> {
    override fun invoke() =
        mutableStateOf(false)
}
