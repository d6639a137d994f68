/*
 * The three screen states of the goods list: Loading shows a message, NoData shows an empty
 * placeholder and Success shows the rows.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

sealed interface WidgetTabItemListViewUiState {
    data object Loading : WidgetTabItemListViewUiState
    data object NoData : WidgetTabItemListViewUiState
    data object Success : WidgetTabItemListViewUiState
}
