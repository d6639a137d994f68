// Stand-in for XXPermissions (com.hjq.permissions.IPermissionInterceptor): the library is published
// only on JitPack, which no registry here serves. The app's interceptor overrides nothing, so the
// interface declares nothing.
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
