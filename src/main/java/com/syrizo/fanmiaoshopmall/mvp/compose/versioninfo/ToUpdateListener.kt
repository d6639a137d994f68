/*
 * Callback contract that hands a VersionInfoBean to whoever should start the update.
 */
package com.syrizo.fanmiaoshopmall.mvp.compose.versioninfo

interface ToUpdateListener {
    /**
     * 前往更新
     */
    fun toUpdate(versionInfoBean: VersionInfoBean)
}
