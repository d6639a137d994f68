/*
 * Shared colour constants for the Compose UI, each an ARGB value whose leading FF alpha byte makes
 * it fully opaque.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)
val COLOR_TEXT_ERROR_MESSAGE = Color(0xfff54444)
val COLOR_TEXT_HINT = Color(0xffbcbfc1)
val COLOR_TEXT_NORMAL = Color(0xff333333)
val COLOR_TEXT_UNSELECT = Color(0xff6c6e71)
val COLOR_TEXT_NORMAL_BLUE = Color(0xff3688ff)
val COLOR_TEXT_TAB_UNSELECTED = Color(0xff96989a)
val COLOR_TEXT_TAB_SELECTED_YELLOW = Color(0xffff7b1d)
val COLOR_DIVIDING_LINE = Color(0xfff1f3f4)
val COLOR_LOGIN_CARD_UNSELECT = Color(0xffe2eefa)
val COLOR_STAR = Color(0xffff3141)
