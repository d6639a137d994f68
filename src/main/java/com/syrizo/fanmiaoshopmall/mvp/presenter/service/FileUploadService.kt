/*
 * Retrofit call that posts any number of multipart parts in one request to an address chosen per
 * call, and returns a response wrapping a list of strings.
 */
package com.syrizo.fanmiaoshopmall.mvp.presenter.service

import com.rallafen.mall.common.base.BaseResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

// 文件上传服务 Retrofit 接口
interface FileUploadService {
    @Multipart
    @POST
    fun uploadFileBatch(
        @Url url: String,
        @Part parts: List<MultipartBody.Part>
    ): Observable<BaseResponse<List<String>>>
}
