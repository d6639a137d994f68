/*
 * Loads a paged list of works for one user and tracks likes on them. onRefresh, called from init,
 * resets to page 1. onLoadMore advances current and fetches the next page, which getData appends
 * to the list flow, while page 1 replaces it. When a page fails or comes back empty, reBackPage
 * steps current back so the next load-more asks for the same page again. uiState becomes Success
 * or NoData depending only on whether the list holds any items. addOrDeleteWorksLike changes
 * matching items in place and then rebuilds the list through notifyCommentListChange.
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
 * Not a ViewModel subclass; the first request is sent as soon as an instance is constructed.
 */
class ComponentNotesColumnMainViewModel(val scUserId: String = "") {
    internal val _uiState: MutableStateFlow<CommonDataUiState> =
        MutableStateFlow(CommonDataUiState.Loading)
    val uiState: StateFlow<CommonDataUiState> = _uiState

    internal val _noteListEtyList = MutableStateFlow<List<NoteListEty.RecordsDTO>>(mutableStateListOf())
    val noteListEtyList: StateFlow<List<NoteListEty.RecordsDTO>> = _noteListEtyList

    val size = 20
    /**
     * Page number shared by onRefresh, onLoadMore, reBackPage and getData's callbacks; reBackPage
     * never takes it below 1.
     */
    var current = 1


    init {
        onRefresh()
    }


    /**
     * Serializes the list to JSON and parses it back, so the flow gets a new list made of new item
     * objects that carry the in-place changes.
     */
    private fun notifyCommentListChange() {
        _noteListEtyList.value = Gson().fromJson(
            Gson().toJson(_noteListEtyList.value),
            object : TypeToken<List<NoteListEty.RecordsDTO>>() {}.type
        )
    }

    //点赞、取消点赞
    fun addOrDeleteWorksLike(worksId: String) {
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java)
                .addOrCancelWorksLikeForCompose(worksId.toLong()),
            object : RetrofitPresenter.IResponseListener<BaseResponse<Boolean>> {
                override fun onSuccess(mResponse: BaseResponse<Boolean>) {
                    // Every item whose id equals worksId is updated, so duplicate entries in the
                    // list each get the change.
                    _noteListEtyList.value.forEach { item ->
                        if (item.id == worksId) {
                            item.isHasLike = mResponse.data
                            // The server's answer sets the direction: with likeNumber "5", true
                            // gives "6" and false gives "4"; a null count becomes "1" or "0".
                            if (item.isHasLike == true) {
                                item.likeNumber = (item.likeNumber?.toInt()?.plus(1) ?: 1).toString()
                            } else {
                                item.likeNumber = (item.likeNumber?.toInt()?.minus(1) ?: 0).toString()
                            }
                        }
                    }
                    notifyCommentListChange()
                }

                override fun onFail(mResult: String) {
                }

            })
    }


    /**
     * 获取作品列表
     */
    private fun getData(scUserId:String,currentPage: Int,) {
        // The body is JSON with size, current and a nested param holding scUserId; size is sent as
        // 100 here.
        val map = HashMap<String, Any>()
        val param = HashMap<String, Any>()
        param["scUserId"] = scUserId
        map["size"] = 100
        map["current"] = currentPage
        map["param"] = param
        val route = Gson().toJson(map)
        val body =
            route.toRequestBody("application/json".toMediaTypeOrNull())

        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).getWorksPageForCompose(body),
            object : RetrofitPresenter.IResponseListener<BaseResponse<NoteListEty>> {
                override fun onSuccess(mResponse: BaseResponse<NoteListEty>) {
                    if (1 == mResponse.code && mResponse.data != null && mResponse.data.records != null) {
                        // Page 1 replaces the list so a refresh drops earlier pages; later pages
                        // are appended in the order they arrive.
                        if (1 == currentPage) {
                            _noteListEtyList.value = mResponse.data.records
                        } else {
                            _noteListEtyList.value = _noteListEtyList.value.toMutableList().apply {
                                addAll(mResponse.data.records)
                            }.toList()
                        }
                        // An empty page keeps the existing items but undoes the page advance. If
                        // current was 3, it returns to 2, and the next onLoadMore asks for 3
                        // again.
                        if (mResponse.data.records.isEmpty()) {
                            reBackPage()
                        }
                    } else {
                        reBackPage()
                    }
                    if (noteListEtyList.value.isNotEmpty()){
                        _uiState.value = CommonDataUiState.Success
                    }else{
                        _uiState.value = CommonDataUiState.NoData
                    }
                }

                override fun onFail(mResult: String) {
                    // A failed request keeps the existing list, so the state reflects whatever was
                    // loaded before.
                    reBackPage()
                    if (noteListEtyList.value.isNotEmpty()){
                        _uiState.value = CommonDataUiState.Success
                    }else{
                        _uiState.value = CommonDataUiState.NoData
                    }
                }

            })
    }


    /**
     * Only decrements above 1, so page 1 is the floor.
     */
    internal fun reBackPage() {
        if (current > 1) {
            current--
        }
    }

    /**
     *刷新
     */
    fun onRefresh() {
        // Resetting to 1 makes getData replace the list rather than append to it.
        current = 1
        getData(scUserId,current)
    }

    /**
     *加载更多
     */
    fun onLoadMore() {
        // Increments current once; the assignment writes back the same incremented value.
        current = ++current
        getData(scUserId,current)

    }
}
