/*
 * Bottom-sheet dialog for editing an order's delivery addresses. Tapping the pickup row or the
 * drop-off row asks for fine location permission and, once granted, opens the add-address screen.
 * Tapping the edit button shows a centred reminder popup over the dimmed activity. initView is
 * left empty, so all views are found and all listeners are attached in loadData; the three view
 * fields stay null until it runs.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.rallafen.mall.common.utils.IntentUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity.AddAddressActivity;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public class EditOrderDialog extends BaseBottomSheetDialog {

    BiscuitButton bbtn_edit;
    LinearLayout ll_take;
    LinearLayout ll_put;

    @Override
    protected int layoutResId() {
        return R.layout.dialog_edit_order;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        bbtn_edit=findViewById(R.id.bbtn_edit);
        ll_take=findViewById(R.id.ll_take);
        ll_put=findViewById(R.id.ll_put);
        ll_take.setOnClickListener(v -> {
            // The pickup and drop-off rows share the same permission, callback shape and
            // destination screen, and differ only in the rationale text shown. onRefuse and
            // onCancel are empty, so a denial leaves the dialog open with no feedback.
            XXPermissionsUtil.requestPermission(getActivity(), "编辑配送取货地址，需要申请定位权限", new OnPermissionResult() {
                @Override
                public void onAgree() {
                    // The activity is opened without extras, so the screen itself cannot tell
                    // whether the pickup or the drop-off row launched it.
                    IntentUtil.get().goActivity(getActivity(),AddAddressActivity.class);
                }

                @Override
                public void onRefuse() {

                }

                @Override
                public void onCancel() {

                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        });
        ll_put.setOnClickListener(v -> {
            XXPermissionsUtil.requestPermission(getActivity(), "编辑配送送货地址，需要申请定位权限", new OnPermissionResult() {
                @Override
                public void onAgree() {
                    IntentUtil.get().goActivity(getActivity(),AddAddressActivity.class);
                }

                @Override
                public void onRefuse() {

                }

                @Override
                public void onCancel() {

                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        });
        bbtn_edit.setOnClickListener(v -> {
            // The button is passed only as the anchor for showAtLocation. With Gravity.CENTER and
            // zero offsets, the popup appears at the centre of the window wherever the button
            // sits.
            popupReminder(bbtn_edit);
        });
    }



    /**
     * 弹出窗口
     */
    private void popupReminder(View view) {
        //定义布局
        View vPopupWindow = LayoutInflater.from(getContext()).inflate(R.layout.popup_reminder, null, false);
        //三个参数 View contentView, int width, int height
        //广度、高度、
        PopupWindow popupWindow = new PopupWindow(vPopupWindow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置关闭
        ImageView iv_close=vPopupWindow.findViewById(R.id.iv_close);
        // Dismissing here also fires the OnDismissListener registered below, which restores the
        // activity's opacity.
        iv_close.setOnClickListener(v->{
            popupWindow.dismiss();
        });
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        //设置焦点依附
        popupWindow.setFocusable(true);
        //设置点击区域外收回
        popupWindow.setOutsideTouchable(false);
        //设置背景颜色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 软键盘不会挡着popupwindow
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Lowers the whole activity window to half opacity while the popup is up. Without the
        // dismiss listener the screen would stay dimmed.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        //显示位置
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //设置関闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The attributes are read again here rather than reusing the outer lp, and alpha
                // is set back to 1 so the activity is drawn fully opaque again.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }
}
