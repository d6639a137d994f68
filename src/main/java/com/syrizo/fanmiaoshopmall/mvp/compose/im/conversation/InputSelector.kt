/*
 * Three input states, NONE, EMOJI and ADD, with no behavior attached here.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.im.conversation

enum class InputSelector {
    NONE,
    EMOJI,
    ADD
}
