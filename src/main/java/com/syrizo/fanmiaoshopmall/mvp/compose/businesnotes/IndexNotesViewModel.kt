/*
 * Holds one note record in a StateFlow and toggles its like through the server. A screen sets the
 * record with setRecordsDTO, then calls addOrCancelWorksLike with its id. The record changes only
 * after a code-1 response, and the returned data decides the direction. The fields are then
 * changed in place and a copy is emitted; a failure leaves the record unchanged.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes

import androidx.lifecycle.ViewModel
import com.rallafen.mall.common.base.BaseResponse
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class IndexNotesViewModel : ViewModel() {
    /**
     * Starts as an empty RecordsDTO until setRecordsDTO supplies the real note.
     */
    private val _recordsDTO = MutableStateFlow(NoteListEty.RecordsDTO())
    val recordsDTO: StateFlow<NoteListEty.RecordsDTO> = _recordsDTO
    fun setRecordsDTO(record: NoteListEty.RecordsDTO) {
        _recordsDTO.value = record
    }

    fun addOrCancelWorksLike(id: String) {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService::class.java).addOrCancelWorksLike(id),
            object : RetrofitPresenter.IResponseListener<BaseResponse<Any>> {
                override fun onSuccess(mResponse: BaseResponse<Any>) {
                    if (1 == mResponse.code) {
                        // The data is compared as text. "true" means liked, so "3" becomes "4";
                        // any other value means unliked, so "3" becomes "2". likeNumber must parse
                        // as an Int.
                        if (mResponse.data.toString() == "true") {
                            _recordsDTO.value.isHasLike = true
                            _recordsDTO.value.likeNumber =  (_recordsDTO.value.likeNumber.toInt() + 1).toString()
                        } else {
                            _recordsDTO.value.isHasLike = false
                            _recordsDTO.value.likeNumber =  (_recordsDTO.value.likeNumber.toInt() - 1).toString()
                        }
                        // Re-emits a deep copy so collectors see a new instance
                        _recordsDTO.value = Gson().fromJson(Gson().toJson(_recordsDTO.value), object : TypeToken<NoteListEty.RecordsDTO>(){}.type)
                    }

                }

                override fun onFail(mResult: String) {}
            })
    }
}
