/*
 * Click handler that reports its bound button bean's text to the shared callback.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.component

private class NotesDetailItemClick(
    private val onIconTextButtonClick: (String) -> Unit,
    private val item: IconTextButtonBean
) : () -> Unit {
    override fun invoke() {
        onIconTextButtonClick(item.text)
    }
}
