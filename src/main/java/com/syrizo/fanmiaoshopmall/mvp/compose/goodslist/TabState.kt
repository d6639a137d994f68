/*
 * Position of a tab cell relative to the selected tab, from which WidgetTabListText picks its
 * corner shape and colors.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

enum class TabState {
    Normal, PreCheck, Check, NextCheck
}
