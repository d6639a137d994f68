package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.ui.unit.dp

//间距
val SpaceExtraSmall1 = 1.dp
val SpaceLarge = 32.dp
