package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity

import com.syrizo.fanmiaoshopmall.mvp.model.stroes.AddsGroupEty

object WidgetTabItemList {

    /**
     * activity may be null; it is only passed on to GoodsContentView.
     */
    fun setContent(
        storeId: String,
        composeView: ComposeView,
        dataAddsGroupEtys:List<AddsGroupEty>,
        activity: FragmentActivity? = null,
        viewModel: WidgetTabItemListViewModel,
    ) {
        // Both loads start before the view is composed. GoodsContentView picks up their results
        // through the same viewModel.
        viewModel.StoreGetListAsync(storeId)
        viewModel.loadAllData(dataAddsGroupEtys, storeId)
        composeView.setContent {
            GoodsContentView(viewModel, storeId, dataAddsGroupEtys, activity)
        }
    }

}
