/*
 * Asks the user for a group of Android runtime permissions behind a confirmation dialog and
 * reports the outcome through OnPermissionResult. Both public methods first check the current
 * grants. If everything is already granted they call onAgree at once; otherwise they show a dialog
 * carrying the caller's description. Declining stores true under is_refuse and calls onCancel.
 * Accepting stores false and hands the request to XXPermissions with a PermissionInterceptor,
 * whose callbacks call onAgree, show a toast, or call onRefuse and then offer a dialog that opens
 * a settings page through PermissionPageUtils. requestPermissionMsgTip also keeps the description
 * in a popup at the top of the screen while the request runs.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.SPUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * description:动态权限申请
 */

public class XXPermissionsUtil {
    /**
     * 申请权限判断
     *
     * @param desciption 权限描述
     * @param context   上下文
     * @param result    回调
     * @param permisson 需要申请的一组权限
     */
    public static void requestPermission(final Activity context, String desciption,
                                         final OnPermissionResult result, String... permisson) {
        // The scan stops at the first permission that is not granted.
        // On Android 11 and later, all-files access is read from
        // Environment.isExternalStorageManager instead of checkSelfPermission. An empty permission
        // list counts as fully granted.
        boolean allGranted = true;  //是否全部授予了权限
        for (String per : permisson) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && per.equals(Permission.MANAGE_EXTERNAL_STORAGE)
                        && Environment.isExternalStorageManager()) {
                    allGranted = true;
                    continue;
                }
                break;
            }
        }

        // Nothing is requested from the system until the user taps 同意 in this dialog, so every
        // callback on result happens after this method has returned.
        if (!allGranted) {
            //未全部授权
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle("权限申请")
                    .setMessage(desciption)
                    .setNegativeButton("拒绝", (dialog1, which) -> {
                        // The refusal is stored before the callback runs, so code that reads
                        // is_refuse inside onCancel already sees true.
                        SPUtil.put("is_refuse",true);
                        if (result != null) {
                            result.onCancel();
                        }
                    })
                    .setPositiveButton("同意", (dialog1, which) -> {
                        SPUtil.put("is_refuse",false);
                        // The whole vararg array is passed on, so the request names every
                        // permission the caller gave, including ones the loop above found already
                        // granted.
                        XXPermissions.with(context)
                                .permission(permisson)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // The caller hears onAgree only when all is true, meaning
                                        // every requested permission was granted. A partial grant
                                        // only shows a centered toast built from the returned
                                        // list, and result gets no callback on that path.
                                        if (all) {
                                            try {
                                                if (result != null) {
                                                    result.onAgree();
                                                }
                                            } catch (Exception e) {

                                            }

                                        } else {
                                            ToastUtils.showCenterToast(context, PermissionNameConvert.getPermissionString(context, permissions) + "被拒绝");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // The caller is told about the refusal before the settings
                                        // dialog is shown. When never is true, 永久 is added to the
                                        // message.
                                        if (result != null) {
                                            result.onRefuse();
                                        }
                                        AlertDialog alertDialog = new AlertDialog.Builder(context)
                                                .setTitle("权限设置")
                                                .setMessage(PermissionNameConvert.getPermissionString(context, permissions) + "被" + (never ? "永久" : "") + "拒绝，请手动授予权限")
                                                .setNegativeButton("取消", (dialog2, which1) -> dialog2.dismiss())
                                                .setPositiveButton("前往授权", (dialog2, which12) -> {
                                                    // This dialog closes first, and then the
                                                    // PermissionPageUtils singleton opens the permission
                                                    // page. Nothing here checks the grants again when
                                                    // the user comes back.
                                                    dialog2.dismiss();
                                                    PermissionPageUtils permissionPageUtils = PermissionPageUtils.getInstance();
                                                    permissionPageUtils.jumpPermissionPage(context);
                                                }).create();
                                        alertDialog.show();
                                    }
                                });
                    }).create();
            dialog.show();
        } else {
            // On the already-granted path, onAgree runs synchronously inside this call, with no
            // dialog and no write to is_refuse.
            if (result != null) {
                result.onAgree();
            }
        }
    }

    /**
     * 申请权限判断
     *
     * @param tipMesage 权限描述
     * @param context   上下文
     * @param result    回调
     * @param permisson 需要申请的一组权限
     */
    public static void requestPermissionMsgTip(final Activity context, String tipMesage,
                                         final OnPermissionResult result, String... permisson) {
        // This is the same grant check as in requestPermission. It stops at the first permission
        // not granted, except that on Android 11 and later all-files access counts as granted when
        // Environment.isExternalStorageManager is true. An empty list goes straight to onAgree.
        boolean allGranted = true;  //是否全部授予了权限
        for (String per : permisson) {
            if (ContextCompat.checkSelfPermission(context, per) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && per.equals(Permission.MANAGE_EXTERNAL_STORAGE)
                        && Environment.isExternalStorageManager()) {
                    allGranted = true;
                    continue;
                }
                break;
            }
        }

        if (!allGranted) {
            //未全部授权
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle("权限申请")
                    .setMessage(tipMesage)
                    .setNegativeButton("拒绝", (dialog1, which) -> {
                        // The flow matches requestPermission, plus log lines that read is_refuse
                        // back right after each write.
                        MyLog.d("点击拒绝");
                        SPUtil.put("is_refuse",true);
                        MyLog.e("is_refuse:"+SPUtil.getBoolean("is_refuse",false));
                        if (result != null) {
                            result.onCancel();
                        }
                    })
                    .setPositiveButton("同意", (dialog1, which) -> {
                        MyLog.d("点击同意");
                        SPUtil.put("is_refuse",false);
                        MyLog.e("is_refuse:"+SPUtil.getBoolean("is_refuse",false));
                        // The description stays visible at the top of the screen while the system
                        // prompt is open. It is dismissed by a touch outside it or when the request returns.
                        PopupWindow popup = showPopupWindow(context,tipMesage);
                        // The popup is already showing when the request starts, and both callbacks
                        // close it through the captured reference.
                        XXPermissions.with(context)
                                .permission(permisson)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        // The popup is closed before the caller is notified, so it
                                        // does not stay on screen over whatever the callback or
                                        // the toast shows next.
                                        popup.dismiss();
                                        if (all) {
                                            try {
                                                if (result != null) {
                                                    result.onAgree();
                                                }
                                            } catch (Exception e) {

                                            }

                                        } else {
                                            ToastUtils.showCenterToast(context, PermissionNameConvert.getPermissionString(context, permissions) + "被拒绝");
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        // The popup is closed on the denial path too, before
                                        // onRefuse and the settings dialog.
                                        popup.dismiss();
                                        if (result != null) {
                                            result.onRefuse();
                                        }
                                        AlertDialog alertDialog = new AlertDialog.Builder(context)
                                                .setTitle("权限设置")
                                                .setMessage(PermissionNameConvert.getPermissionString(context, permissions) + "被" + (never ? "永久" : "") + "拒绝，请手动授予权限")
                                                .setNegativeButton("取消", (dialog2, which1) -> dialog2.dismiss())
                                                .setPositiveButton("前往授权", (dialog2, which12) -> {
                                                    dialog2.dismiss();
                                                    PermissionPageUtils permissionPageUtils = PermissionPageUtils.getInstance();
                                                    permissionPageUtils.jumpPermissionPage(context);
                                                }).create();
                                        alertDialog.show();
                                    }
                                });
                    }).create();
            dialog.show();
        } else {
            if (result != null) {
                result.onAgree();
            }
        }
    }

    /**
     * 显示权限描述信息 PopupWindow
     */
    private static PopupWindow showPopupWindow(Activity context,String msg) {
        // The decor view is the parent for inflation, so the layout's root parameters are resolved
        // without attaching it (false), and it is also the anchor for showAtLocation.
        ViewGroup decorView = (ViewGroup) context.getWindow().getDecorView();
        View inflate = LayoutInflater.from(context).inflate(R.layout.permission_description_popup, decorView, false);
        PopupWindow popupWindow = new PopupWindow(context);
        popupWindow.setContentView(inflate);
        // The popup takes the full screen width, and its height follows the inflated content.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // The background is fully transparent, so only the inflated layout is visible. Together
        // with setOutsideTouchable, it lets a touch outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // The message view is looked up in the content view just set, so the caller's text
        // replaces whatever the layout holds.
        TextView tvPermissionDescription=popupWindow.getContentView().findViewById(R.id.tv_permission_description_message);
        tvPermissionDescription.setText(msg);
        // The popup is shown at the top edge with no offset. It is returned so the caller can
        // dismiss it once the permission request finishes.
        popupWindow.showAtLocation(decorView, Gravity.TOP,0,0);
        return popupWindow;
    }
}
