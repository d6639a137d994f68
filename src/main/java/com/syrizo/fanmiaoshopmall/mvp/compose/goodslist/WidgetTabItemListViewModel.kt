/*
 * Builds one flat goods list for a store and publishes it as a state flow. loadAllData walks the
 * given groups on a background thread: each leaf group or child gets a header row (typeListItem
 * 1), then all of its products, fetched in pages of 100. A final row of type 2 closes the list.
 * After each group, the list so far is published to datum and compareNum copies cart quantities
 * from shopList, which StoreGetListAsync fills through a synchronous call. jumpGroupId finds a
 * header row and briefly exposes its index as a jump state.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.goodslist

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syrizo.fanmiaoshopmall.mvp.model.cart.StoreListEty
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.AddsGroupEty
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsPageEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.ShoppingCartService
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.time.Duration
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.time.delay
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class WidgetTabItemListViewModel:ViewModel() {

    /**
     * Starts as Loading and becomes Success or NoData. It is written from the loader thread, not
     * only from the main thread.
     */
    val uiState:MutableStateFlow<WidgetTabItemListViewUiState> = MutableStateFlow(WidgetTabItemListViewUiState.Loading)
    private val _widgetTabItemJumpState:MutableStateFlow<WidgetTabItemJumpState> = MutableStateFlow(WidgetTabItemJumpState.Nothing)
    val widgetTabItemJumpState:StateFlow<WidgetTabItemJumpState> = _widgetTabItemJumpState

    /**
     * The first value is a Compose snapshot list, but every later value is a plain list copy or a
     * list rebuilt by Gson.
     */
    val _datum = MutableStateFlow<List<GoodsPageEty.RecordsDTO>>(mutableStateListOf())
    val datum:StateFlow<List<GoodsPageEty.RecordsDTO>> = _datum
    var shopList = listOf<StoreListEty.ProductListDTO>()
    var groupEtyList = listOf<AddsGroupEty>()

    /**
     * Only the first row whose pgId equals groupId counts. If none matches, no state is emitted.
     */
    fun jumpGroupId(groupId:String){
        datum.value.forEachIndexed(){
            index,item->
            if(item.pgId==groupId){
                viewModelScope.launch {
                    _widgetTabItemJumpState.value = WidgetTabItemJumpState.ToItemIndex(index)
                    // The state falls back to Nothing after 500 ms, so a jump index is only
                    // exposed briefly.
                    delay(Duration.ofMillis(500));
                    _widgetTabItemJumpState.value = WidgetTabItemJumpState.Nothing
                }
                return
            }
        }
    }

    fun loadAllData(data:List<AddsGroupEty>,storeId:String){
        // An empty group list sets NoData at once and starts no thread.
        if(data.isEmpty()){
            uiState.value = WidgetTabItemListViewUiState.NoData
            return
        }
        groupEtyList = data
        println("hezhi  loadAllData")
        // The fetches below block on network calls and runBlocking, so they run on a plain thread
        // rather than the caller's.
        Thread(Runnable {
            val result = mutableListOf<GoodsPageEty.RecordsDTO>()
            val start = System.currentTimeMillis();
            data.forEachIndexed(){index,
                                  addsGroupEty -> getRecordsDTOByAddsGroupEty(addsGroupEty,result,storeId)
                println("hezhi  结束时间" + index + "：" + (System.currentTimeMillis() - start) + " 毫秒")
                // The closing type-2 row reuses the last group's name and id.
                if (index == (data.size - 1)) {
                    val last = GoodsPageEty.RecordsDTO()
                    last.setName(addsGroupEty.name)
                    last.setPgId(addsGroupEty.id)
                    //商品列表
                    last.setTypeListItem(2)
                    result.add(last)
                }

                // A new list copy is published after every group, so rows show up group by group.
                // Success is set after the first group, not at the end.
                _datum.value = mutableListOf<GoodsPageEty.RecordsDTO>().apply {
                    addAll(result)
                }
                compareNum(true)
                uiState.value = WidgetTabItemListViewUiState.Success
            }
            if(result.isEmpty()){
                uiState.value = WidgetTabItemListViewUiState.NoData
            }
        }
        ).start();
    }

    /**
     * Each async call is awaited at once, so groups and children are fetched one after another.
     * Only one level of children is expanded; a group with children gets no header row of its own.
     */
    private fun getRecordsDTOByAddsGroupEty(addsGroupEty: AddsGroupEty, deferredResults: MutableList<GoodsPageEty.RecordsDTO>,storeId: String) {
        runBlocking {
                if (addsGroupEty.children == null || addsGroupEty.children.isEmpty()) {
                    val leftNaveType = GoodsPageEty.RecordsDTO()
                    leftNaveType.setName(addsGroupEty.name)
                    leftNaveType.setPgId(addsGroupEty.id)
                    //商品列表的类型
                    leftNaveType.setTypeListItem(1)
                    deferredResults.add(leftNaveType)
                    val result = async { forFetchData(addsGroupEty.id, addsGroupEty.productNum.toInt(),storeId) }.await()
                    deferredResults.addAll(result)
                } else {
                    for (child in addsGroupEty.children) {
                        val leftNaveType = GoodsPageEty.RecordsDTO()
                        leftNaveType.setName(child.name)
                        leftNaveType.setPgId(child.id)
                        leftNaveType.setTypeListItem(1)
                        deferredResults.add(leftNaveType)
                        val result = async { forFetchData(child.id, child.productNum.toInt(),storeId) }.await()
                        deferredResults.addAll(result)
                    }
                }
            }

    }

     /**
      * The loop requests total / 100 + 1 pages. For total 250 that is pages 1 to 3; for total 200
      * it is also 1 to 3, with the last page requested past the counted products. For total 0 a
      * single page is requested.
      */
     internal fun forFetchData(classId: String, total: Int,storeId: String): List<GoodsPageEty.RecordsDTO> {
        var pageCount = total / 100
        val result = mutableListOf<GoodsPageEty.RecordsDTO>()
        for (i in 1..pageCount+1) {
            result.addAll(fetchData(classId, i, 100,storeId))
        }

        return result
    }

    /**
     * The request body is JSON holding current, size and a param object with pgId and storeId.
     */
    private fun fetchData(classId:String,pageCurrent:Int,pageSize:Int,storeId:String):List<GoodsPageEty.RecordsDTO>{
        val info: MutableMap<String,Any> = HashMap()
        info["pgId"] = classId
        info["storeId"] = storeId

        val hashMap: MutableMap<String,Any> = HashMap()
        hashMap["current"] = pageCurrent
        hashMap["size"] = pageSize
        hashMap["param"] = info

        val gson = Gson()
        val jsonStr = gson.toJson(hashMap)
        val requestBody: RequestBody = RequestBody.create("application/json".toMediaTypeOrNull(), jsonStr)
        // An IOException gives an empty page instead of an exception, so one failed page only
        // drops its own products.
        val response = try { RetrofitPresenter.getAppApiProject(StroeDetailsService::class.java).StroeGetHpPageAsync(requestBody).execute() } catch (e: IOException) { return mutableListOf<GoodsPageEty.RecordsDTO>() }
        // The page's records are returned only when the body exists, code equals 1 and records is
        // not empty; anything else gives an empty list.
        return if (response.body() != null && 1 == response.body()!!.code && CollectionUtils.isNotEmpty(response.body()!!.data.records)) {
            response.body()!!.data.records
        } else {
            mutableListOf<GoodsPageEty.RecordsDTO>()
        }
    }

    /**
     * The call blocks the calling thread until the response arrives.
     */
    fun StoreGetListAsync(storeId: String){
        // On an IOException the cart is treated as empty.
        val response = try { RetrofitPresenter.getAppApiProject(ShoppingCartService::class.java).StoreGetListAsync(storeId).execute() } catch (e: IOException) { shopList = mutableListOf(); return }
        shopList = if (response.body() != null && 1 == response.body()!!.code && CollectionUtils.isNotEmpty(response.body()!!.data)) {
            // Only the first entry's productList is used, and a null productList becomes an empty
            // list.
            response.body()!!.data[0].productList ?: mutableListOf()
    } else {
            mutableListOf()
        }
    }

    /**
     * Every row's productNum is reset to 0, then set to the number of the cart product whose
     * productId equals the row's id. If several cart products match, the last one wins.
     */
    fun compareNum(needRefresh:Boolean = false){
        datum.value.forEach(){
                goodItem->
            goodItem.productNum = 0
            shopList.forEach() {
                shopProduct->
                if (shopProduct.getProductId().equals(goodItem.id)){
                    goodItem.productNum = shopProduct.number
                }
            }
        }
        // The Gson round trip makes new row objects and a new list, so observers receive fresh
        // instances instead of the ones mutated in place above.
        if(needRefresh){
            _datum.value= Gson().fromJson(
                Gson().toJson(datum.value),
                //转换的对象类型
                object : TypeToken<List<GoodsPageEty.RecordsDTO>>() {}.type
            )
        }
    }
}
