/*
 * Callback contract for the three possible results of a permission request.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

/**
 * 权限请求回调的自定义接口
 */
public interface OnPermissionResult {
    /**
     * 同意授予
     */
    void onAgree();

    /**
     * 拒绝
     */
    void onRefuse();

    void onCancel();
}
