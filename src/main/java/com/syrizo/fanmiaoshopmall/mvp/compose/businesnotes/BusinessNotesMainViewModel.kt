/*
 * Holds the state for a business notes screen: a user detail, that user's store list and two
 * flags. Each is exposed as a read-only StateFlow over a private or mutable one. getScUserDetail
 * and getStoreList send requests through RetrofitPresenter and write the response data into their
 * flows only when code is 1 and data is non-null; on failure the old values stay in place.
 * toFollow toggles follow on the server and, on success, calls getScUserDetail again so the detail
 * flow picks up the new follow state.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.lifecycle.ViewModel
import com.rallafen.mall.common.base.BaseResponse
import com.syrizo.fanmiaoshopmall.mvp.bean.ScUserDetailBean
import com.syrizo.fanmiaoshopmall.mvp.compose.component.CommonDataUiState2
import com.syrizo.fanmiaoshopmall.mvp.model.articles.StroeEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class BusinessNotesMainViewModel : ViewModel() {
    /**
     * Starts as Success, and no method in this class changes it.
     */
    private val _uiState: MutableStateFlow<CommonDataUiState2> =
        MutableStateFlow(CommonDataUiState2.Success)
    val uiState: StateFlow<CommonDataUiState2> = _uiState

    private val _scUserDetailBean: MutableStateFlow<ScUserDetailBean> =
        MutableStateFlow(ScUserDetailBean())
    val scUserDetailBean: StateFlow<ScUserDetailBean> =
        _scUserDetailBean

    //门店列表
    private val _storeEtyList = MutableStateFlow<List<StroeEty>>(emptyList())
    val storeEtyList: StateFlow<List<StroeEty>> = _storeEtyList

    //是否更新店铺动态
    var _refreshList: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * _refreshList is a public var, so code outside this class can write the flag that this view
     * exposes.
     */
    val refreshList: StateFlow<Boolean> =
        _refreshList


    fun getScUserDetail(scUserId: String) {
        // An empty id sends no request, and the current detail stays as it is.
        if (scUserId.isEmpty())
            return
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService::class.java).getScUserDetailForCompose(scUserId), object :
            RetrofitPresenter.IResponseListener<BaseResponse<ScUserDetailBean>> {
            override fun onSuccess(mResponse: BaseResponse<ScUserDetailBean>) {
                // Both checks are needed because a code of 1 with null data would otherwise fail
                // at the !! below.
                if (mResponse.code == 1 && mResponse.data != null) {
                    _scUserDetailBean.value = mResponse.data!!
                }
            }

            // A failed request leaves the detail flow holding its previous value.
            override fun onFail(mResult: String) {

            }

        })
    }

    /**
     * 获取门店列表
     */
   fun getStoreList(scUserId:String) {
        // Unlike getScUserDetail, there is no empty-id check here; the id is passed to the request
        // as given.
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(
                NoteService::class.java
            ).getStoreList(scUserId), object :
                RetrofitPresenter.IResponseListener<BaseResponse<List<StroeEty>>> {
                override fun onSuccess(mResponse: BaseResponse<List<StroeEty>>) {
                    if (mResponse.code == 1 && mResponse.data != null) {
                        _storeEtyList.value = mResponse.data!!
                    }
                }

                override fun onFail(mResult: String) {

                }

            })
    }

    /**
     * 动态点击关注、或者取消关注
     * /scUserId : 用户id
     */
    fun toFollow(scUserId: String) {
        RetrofitPresenter.request(
            RetrofitPresenter.getAppApiProject(NoteService::class.java)
                .addOrCancelFollow(scUserId),
            object : RetrofitPresenter.IResponseListener<BaseResponse<Any>> {
                override fun onSuccess(mResponse: BaseResponse<Any>) {
                    // The refresh also needs non-null data, so a success code with null data
                    // leaves the shown detail unchanged.
                    if (mResponse.code == 1 && mResponse.data != null) {
                        getScUserDetail(scUserId)
                    }
                }

                override fun onFail(mResult: String) {
                }
            })
    }
}
