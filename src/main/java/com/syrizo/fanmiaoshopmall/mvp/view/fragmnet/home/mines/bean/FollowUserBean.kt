/*
 * Models one followed user for Gson parsing, with every count, such as fans, follows, likes and
 * works, kept as a string.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.mines.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so renames keep the JSON mapping.
 */
data class FollowUserBean(
    @SerializedName("collectNumber")
    val collectNumber: String,
    @SerializedName("fansNumber")
    val fansNumber: String,
    @SerializedName("followNumber")
    val followNumber: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("likeNumber")
    val likeNumber: String,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("worksNumber")
    val worksNumber: String,
    @SerializedName("pictureUrl")
    val pictureUrl: String
)
