/*
 * Holds one note record as Gson parses it from JSON, with its counters, viewer-state flags, author
 * fields, publication status and media references, and can be passed around as a Java-serializable
 * object.
 */
package com.syrizo.fanmiaoshopmall.mvp.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName repeats its property name, so the JSON keys stay fixed even if a property is
 * renamed. Because every constructor parameter has a default, Kotlin emits a no-argument
 * constructor that Gson can use, so a key absent from the JSON keeps its default: an empty string,
 * 0, false or an empty list. Times, the image ratio and the status codes stay as raw strings, and
 * nothing here parses them. As a data class, its equality and copy cover all of these fields.
 */
data class WorkNoteBean(
    @SerializedName("belongToPlatform")
    var belongToPlatform: String = "",
    @SerializedName("belongToPlatformDesc")
    var belongToPlatformDesc: String = "",
    @SerializedName("collectNumber")
    var collectNumber: Int = 0,
    @SerializedName("commentNumber")
    var commentNumber: Int = 0,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("createTime")
    var createTime: String = "",
    @SerializedName("hasCollect")
    var hasCollect: Boolean = false,
    @SerializedName("hasFollow")
    var hasFollow: Boolean = false,
    @SerializedName("hasLike")
    var hasLike: Boolean = false,
    @SerializedName("hasLocation")
    var hasLocation: Boolean = false,
    @SerializedName("hasPopu")
    var hasPopu: Boolean = false,
    @SerializedName("hasTop")
    var hasTop: Boolean = false,
    @SerializedName("hasVisible")
    var hasVisible: Boolean = false,
    @SerializedName("id")
    var id: String = "",
    @SerializedName("imgWideHighRatio")
    var imgWideHighRatio: String = "",
    @SerializedName("ipAddress")
    var ipAddress: String = "",
    @SerializedName("ipBelong")
    var ipBelong: String = "",
    @SerializedName("likeNumber")
    var likeNumber: Int = 0,
    @SerializedName("location")
    var location: String = "",
    @SerializedName("nickName")
    var nickName: String = "",
    @SerializedName("operator")
    var operator: String = "",
    @SerializedName("pictureUrl")
    var pictureUrl: String = "",
    @SerializedName("pubStatus")
    var pubStatus: String = "",
    @SerializedName("pubStatusDesc")
    var pubStatusDesc: String = "",
    @SerializedName("resource")
    var resource: String = "",
    @SerializedName("resourceList")
    var resourceList: List<String> = listOf(),
    @SerializedName("resourceType")
    var resourceType: String = "",
    @SerializedName("returnType")
    var returnType: String = "",
    @SerializedName("scUserId")
    var scUserId: String = "",
    @SerializedName("shareNumber")
    var shareNumber: Int = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("updateTime")
    var updateTime: String = "",
    @SerializedName("userId")
    var userId: String = "",
    @SerializedName("wtCodes")
    var wtCodes: String = "",
    @SerializedName("wtId")
    var wtId: String = ""
) : Serializable
