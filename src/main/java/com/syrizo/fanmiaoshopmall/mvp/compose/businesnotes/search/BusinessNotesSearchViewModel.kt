/*
 * Holds state for a paged note search. getData posts the user id, keywords, page number and a page
 * size of 20. It replaces the list for page 1 and appends for later pages, then publishes the
 * list, the total and a Success or NoData state through StateFlows. onRefresh restarts at page 1,
 * and onLoadMore advances current before requesting. Like toggles edit items in place, post a copy
 * on EventBus, then swap in a deep-copied list so collectors notice. onClearValue restores all
 * three flows to their starting values.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.search

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import com.rallafen.mall.common.base.BaseResponse
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.greenrobot.event.EventBus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class BusinessNotesSearchViewModel : ViewModel() {
    /**
     * Stays true while a like request is in flight, so further taps return early until either
     * callback clears it.
     */
    var istoLikeNotes = false
    private val _uiState = MutableStateFlow<CommonDataUiState>(CommonDataUiState.NoData)
    val uiState: StateFlow<CommonDataUiState> = _uiState

    private val _noteListEtyList = MutableStateFlow<List<NoteListEty.RecordsDTO>>(mutableStateListOf())
    val noteListEtyList: StateFlow<List<NoteListEty.RecordsDTO>> = _noteListEtyList

    /**
     * "-1" is the starting value and the value onClearValue restores; onSuccess writes "" instead
     * when the response has no data.
     */
    private val _searchTotal = MutableStateFlow<String>("-1")
    val searchTotal: StateFlow<String> = _searchTotal

    val size = 20
    /**
     * Holds the page last requested; load-more raises it before the call, so during a request it
     * names the page in flight.
     */
    var current = 1

    /**
     * Sends a body with fields current, size and a nested param object holding scUserId and
     * keywords.
     */
    private fun getData(scUserId: String = "",keywords: String, currentPage: Int) {
        val map = HashMap<String, Any?>()
        map["scUserId"] = scUserId
        map["keywords"] = keywords
        val param = HashMap<String, Any?>()
        param["current"] = currentPage
        param["param"] = map
        param["size"] = size
        val parameter =  Gson().toJson(param).toString()
        val body = parameter.toRequestBody("application/json".toMediaTypeOrNull())
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).getWorksPageForCompose(body),
            object :
                RetrofitPresenter.IResponseListener<BaseResponse<NoteListEty>> {
                override fun onSuccess(mResponse: BaseResponse<NoteListEty>) {
                    // Only code 1 counts as success; any other code leaves the list and total
                    // unchanged.
                    if (1 == mResponse.code) {
                        _searchTotal.value = mResponse.data?.total ?: ""
                        // Page 1 replaces the list, so a new search drops the old results. Later
                        // pages build a new list, so the StateFlow sees a changed value.
                        if (1 == currentPage) {
                            _noteListEtyList.value = mResponse.data?.records ?: emptyList()
                        } else {
                            val list = _noteListEtyList.value.toMutableList()
                            list.addAll(mResponse.data?.records ?: emptyList())
                            _noteListEtyList.value = list.toList()
                        }
                    }
                    // A non-success code or an empty page steps the counter back. For example, if
                    // page 3 comes back empty, current drops to 2 and the next load-more asks for
                    // page 3 again.
                    if (1 != mResponse.code || mResponse.data?.records?.isEmpty() == true) {
                        reBackPage()
                    }
                    // The state comes from the whole list, not this page: if page 2 comes back
                    // empty after a full page 1, the state stays Success.
                    if (_noteListEtyList.value.isNotEmpty()) {
                        _uiState.value = CommonDataUiState.Success
                    } else {
                        _uiState.value = CommonDataUiState.NoData
                    }
                }

                override fun onFail(mResult: String?) {
                    // A failure only rolls back the page and leaves the list and UI state as they
                    // were.
                    reBackPage()
                }
            })
    }
    // Replaces the list with a deep copy so collectors see a new value after in-place item changes
    private fun notifyCommentListChange() {
        _noteListEtyList.value = Gson().fromJson(
            Gson().toJson(_noteListEtyList.value),
            object : TypeToken<List<NoteListEty.RecordsDTO>>() {}.type
        )
    }
    fun addOrDeleteWorksLike(worksId: String) {
        if (istoLikeNotes) return
        istoLikeNotes = true
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java).addOrCancelWorksLike(worksId),
            object :
                RetrofitPresenter.IResponseListener<BaseResponse<Any>> {
                override fun onSuccess(mResponse: BaseResponse<Any>) {
                    istoLikeNotes = false
                    // Items are changed in place, so the list reference stays the same until the
                    // deep copy at the end. For example, a likeNumber of "5" becomes "6" when
                    // liked; a null count becomes "1" when liked and "0" when unliked.
                    _noteListEtyList.value.forEach {
                        if (it.id == worksId) {
                            it.isHasLike = !it.isHasLike
                            if (it.isHasLike) {
                                it.likeNumber = (it.likeNumber?.toInt()?.plus(1) ?: 1).toString()
                            } else {
                                it.likeNumber = (it.likeNumber?.toInt()?.minus(1) ?: 0).toString()
                            }
                            // Posts a Gson copy under event code 1, so receivers get a snapshot
                            // that does not share objects with this list.
                            EventBus.getDefault().post(
                                MessageEventPro(
                                    1,
                                    Gson().fromJson(
                                        Gson().toJson(it),
                                        object : TypeToken<NoteListEty.RecordsDTO>() {}.type
                                    )
                                )
                            )
                        }
                    }
                    notifyCommentListChange()
                }

                override fun onFail(mResult: String) {
                    istoLikeNotes = false
                }
            })
    }
    // Steps the page back after a failed or empty load
    private fun reBackPage() {
        if (current > 1) --current
    }
    fun onRefresh(scUserId: String = "", keyWords: String = "") {
        current = 1
        getData(scUserId, keyWords, 1)
    }

    fun onLoadMore(scUserId: String = "", keyWords: String = "") {
        // The prefix increment means that with current at 1 the request is for page 2; a failure
        // sets current back to 1.
        getData(scUserId, keyWords, ++current)
    }
    fun onClearValue(){
        _searchTotal.value = "-1"
        _noteListEtyList.value = emptyList()
        _uiState.value = CommonDataUiState.NoData
    }
}
