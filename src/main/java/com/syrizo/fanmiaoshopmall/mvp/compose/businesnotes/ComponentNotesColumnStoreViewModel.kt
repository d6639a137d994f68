/*
 * Loads a store's notes page by page and exposes them, with a loading state, through two
 * StateFlows; it also toggles a note's like. Creating the object calls onRefresh, so loading
 * starts at once. onRefresh and onLoadMore set the page counter, then getData posts a JSON query
 * and either replaces the list or appends to it. A page that is empty or fails moves the counter
 * back one. A like is applied to the local record first and reversed if the request fails, and a
 * flag blocks a second toggle while one is in flight.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.compose.runtime.mutableStateListOf
import com.rallafen.mall.common.base.BaseResponse
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @Description: 业务端[笔记专栏页]商家门店Tab UiState
 */

class ComponentNotesColumnStoreViewModel(val storeId:String="") {

    /**
     * Stays Loading until the first response, then is set after each response to NoData or Success
     * from the whole list's emptiness.
     */
    private val _uiState = MutableStateFlow<CommonDataUiState>(CommonDataUiState.Loading)
    val uiState: StateFlow<CommonDataUiState> = _uiState

    /**
     * Every change assigns a new list. The like toggle is the one exception: it changes fields on
     * the records in place, then re-emits a copy.
     */
    private val _noteListEtyList = MutableStateFlow<List<NoteListEty.RecordsDTO>>(mutableStateListOf())
    val noteListEtyList: StateFlow<List<NoteListEty.RecordsDTO>> = _noteListEtyList

    /**
     * Loading starts in the constructor, so no caller has to trigger the first page.
     */
    init {
        onRefresh()
    }

    // Re-emits a deep copy so collectors see a new list instance
    private fun notifyCommentListChange() {
        _noteListEtyList.value = Gson().fromJson(Gson().toJson(_noteListEtyList.value), object : TypeToken<List<NoteListEty.RecordsDTO>>(){}.type)
    }

    /**
     * Set before the request and cleared in both callbacks, so any toggle, for any note, is
     * ignored until the server answers.
     */
    var isaddOrDeleteWorksLike=false
    fun addOrDeleteWorksLike(worksId: String) {
        if(isaddOrDeleteWorksLike){
            return
        }
        isaddOrDeleteWorksLike=true

        // The optimistic flip: a record with likeNumber "5" and isHasLike false becomes true and
        // "6". A null count becomes "1" on like and "0" on unlike.
        for (recordsDTO in _noteListEtyList.value){
            if(recordsDTO.id==worksId){
                recordsDTO.isHasLike=!recordsDTO.isHasLike
                if(recordsDTO.isHasLike){
                    recordsDTO.likeNumber= (recordsDTO.likeNumber?.toInt()?.plus(1) ?: 1).toString()
                }else{
                    recordsDTO.likeNumber= (recordsDTO.likeNumber?.toInt()?.minus(1) ?: 0).toString()
                }
            }
        }
        notifyCommentListChange()
        // worksId must parse as a Long. The request is sent only after the changed list has been
        // emitted.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService::class.java).addOrCancelWorksLikeForCompose(worksId.toLong()), object :
            RetrofitPresenter.IResponseListener<BaseResponse<Boolean>> {
            override fun onSuccess(mResponse: BaseResponse<Boolean>) {
                isaddOrDeleteWorksLike=false
            }
            override fun onFail(mResult: String) {
                isaddOrDeleteWorksLike=false
                // Applies the same toggle again, which undoes the optimistic change: true and "6"
                // go back to false and "5".
                for (recordsDTO in _noteListEtyList.value){
                    if(recordsDTO.id==worksId){
                        recordsDTO.isHasLike=!recordsDTO.isHasLike
                        if(recordsDTO.isHasLike){
                            recordsDTO.likeNumber= (recordsDTO.likeNumber?.toInt()?.plus(1) ?: 1).toString()
                        }else{
                            recordsDTO.likeNumber= (recordsDTO.likeNumber?.toInt()?.minus(1) ?: 0).toString()
                        }
                    }
                }
                notifyCommentListChange()
            }
        })
    }

    /**
     * A 1-based page number shared by refresh, load-more and reBackPage.
     */
    var current:Int=1
    val size:Int=20
    fun onRefresh() {
        current = 1
        getData(storeId,current)
    }

    fun onLoadMore() {
        // The counter is raised before the request. If the page comes back empty or fails,
        // reBackPage lowers it, so the next load-more asks for the same page again.
        current += 1
        getData(storeId, current)
    }

    private fun getData(storeId:String,currentPage:Int) {
        val params =HashMap<String, Any>()
        val paramsQuery =HashMap<String, String>()
        paramsQuery["storeId"]=storeId
        params["size"]=100
        params["current"]=currentPage
        params["param"]=paramsQuery
        // The body is {"size":100,"current":n,"param":{"storeId":...}}, posted as JSON.
        val body = Gson().toJson(params).toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService::class.java).getWorksPageListForCompose(body),
            object : RetrofitPresenter.IResponseListener<BaseResponse<NoteListEty>> {
                override fun onSuccess(mResponse: BaseResponse<NoteListEty>) {
                    // Only code 1 with non-null data and records counts as a page. Page 1 replaces
                    // the list and later pages append to a copy.
                    if (1 == mResponse.code && mResponse.data != null && mResponse.data.records != null) {
                        if (1 == currentPage) {
                            _noteListEtyList.value = mResponse.data.records
                        } else {
                            _noteListEtyList.value = ArrayList(_noteListEtyList.value).apply { addAll(mResponse.data.records) }.toList()
                        }
                        // An empty page leaves the list as it is but moves the counter back one.
                        if (mResponse.data.records.isEmpty()) {
                            reBackPage()
                        }
                    } else {
                        reBackPage()
                    }
                    // The state comes from the full list, so a failed later page still shows
                    // Success when earlier items exist.
                    if (_noteListEtyList.value.isEmpty()) {
                        _uiState.value = CommonDataUiState.NoData
                    } else {
                        _uiState.value = CommonDataUiState.Success
                    }
                }

                override fun onFail(mResult: String) {
                    reBackPage()
                    // On failure the list is kept, and the state reflects whatever is already
                    // loaded.
                    _uiState.value = if (_noteListEtyList.value.isEmpty()) CommonDataUiState.NoData else CommonDataUiState.Success
                }
            })
    }

    private fun reBackPage() {
        // The counter never drops below 1.
        if (current > 1) {
            current -= 1
        }
    }
}
