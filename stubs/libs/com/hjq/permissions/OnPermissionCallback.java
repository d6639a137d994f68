// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback): the library is published
// only on JitPack, which no registry here serves. Written from the app's calls.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the permissions that were granted; all tells whether every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the permissions that were refused; never tells whether the system will no longer ask. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
