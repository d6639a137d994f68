/*
 * Calls LoadingPage with no arguments, adding nothing around it.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

import androidx.compose.runtime.Composable

@Composable
internal fun LoadingPageContent() {
    LoadingPage()
}
