package com.syrizo.fanmiaoshopmall.mvp.util;

import com.hjq.permissions.IPermissionInterceptor;

/**
 *    desc   : 权限申请拦截器
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

}
