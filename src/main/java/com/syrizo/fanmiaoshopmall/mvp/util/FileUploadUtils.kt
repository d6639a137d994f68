/*
 * Relative service paths for batch file uploads, one per upload purpose, all ending in
 * uploadFileBatch; they fit the url parameter that FileUploadUtils2.uploadFile passes to
 * FileUploadService.uploadFileBatch.
 */
package com.syrizo.fanmiaoshopmall.mvp.util

const val FILE_UPLOAD_SERVICE_profilePicture = "profilePicture/member/uploadFileBatch"//会员-头像上传
const val FILE_UPLOAD_SERVICE_suggest = "suggest/uploadFileBatch"//会员-建议管理-问题反馈上传
const val FILE_UPLOAD_SERVICE_mallStore = "profilePicture/mallStore/uploadFileBatch"//商城-店铺详情图片上传
const val FILE_UPLOAD_SERVICE_mallStore_brand = "mallStore/brand/uploadFileBatch"//商城-品牌入驻-品牌logo上传
const val FILE_UPLOAD_SERVICE_busLicense = "busLicense/store/uploadFileBatch"//商城-营业执照图片上传
const val FILE_UPLOAD_SERVICE_idCard = "idCard/uploadFileBatch"//会员-身份证上传
const val FILE_UPLOAD_SERVICE_imSc_uploadFileBatch = "imSc/uploadFileBatch"//im的图片+语音上传
