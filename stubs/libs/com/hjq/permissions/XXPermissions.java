// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions): the library is published only on
// JitPack, which no registry here serves. Written from the app's calls: with(context),
// permission(...), interceptor(...), request(callback). It asks Android's own permission API.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for a set of permissions and reports the granted and the refused ones. Permissions already
 * granted are answered at once; the others go through the system dialog (all-files access through
 * its settings page).
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /** The app's interceptor changes nothing in the request, so it is only accepted. */
    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        return this;
    }

    /**
     * This stub makes no checks before asking, while the library, in debug builds, throws when an
     * asked permission is not declared in the manifest; here an undeclared permission is simply
     * refused by the system, and an empty list is answered at once as all granted.
     */
    public void request(OnPermissionCallback callback) {
        if (allGranted(context, permissions)) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Activity activity = findActivity(context);
        RequestFragment fragment = new RequestFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // As Environment.isExternalStorageManager answers while the app op is unset: the
                // permission itself decides.
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            return isGranted(context, Permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static boolean allGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalArgumentException("Permissions can only be requested from an Activity context");
    }

    /** A window-less fragment that holds one request and receives the system's answer. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_RUNTIME = 1024;
        private static final int REQUEST_ALL_FILES = 1025;
        List<String> permissions;
        OnPermissionCallback callback;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);
            if (callback == null) {
                // Re-created by the system after the request was lost: nothing to answer.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && !isGranted(context, permission)) {
                    runtime.add(permission);
                }
            }
            if (!runtime.isEmpty()) {
                requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
            } else {
                askAllFilesAccess();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
            if (requestCode == REQUEST_RUNTIME) {
                askAllFilesAccess();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_ALL_FILES) {
                finishRequest();
            }
        }

        /** All-files access has no dialog: it is granted on its settings page. */
        private void askAllFilesAccess() {
            if (permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && !isGranted(getActivity(), Permission.MANAGE_EXTERNAL_STORAGE)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName()));
                startActivityForResult(intent, REQUEST_ALL_FILES);
            } else {
                finishRequest();
            }
        }

        private void finishRequest() {
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (isGranted(activity, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                            && !activity.shouldShowRequestPermissionRationale(permission)) {
                        never = true;
                    }
                }
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            OnPermissionCallback answer = callback;
            callback = null;
            if (!granted.isEmpty()) {
                answer.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                answer.onDenied(denied, never);
            }
        }
    }
}
