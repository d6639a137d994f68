/*
 * Shows the red-packet list for a confirm-order screen in a popup anchored to the given layout,
 * with two tabs that switch between the usable list and a second list. Construction inflates the
 * layout, dims the activity window to half opacity, shows the popup and then wires the views, so
 * the popup is visible once the constructor returns. The close icon, the confirm button and any
 * other dismissal all end in the dismiss listener, which restores full opacity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class PopupCnonfirmOrderThres extends PopupWindow {

    Context context;
    Activity activity;
    private PopupWindow popWindow;
    private TextView dialog_threshold_nouse_tex_bg;
    private TextView dialog_threshold_use_tex_bg;
    private TextView dialog_threshold_nouse_tex;
    private TextView dialog_threshold_use_tex;
    private Button pop_threshold_sure_but;
    private LinearLayout popshopcar_nodata_lin;

    RecyclerView dialog_threshold_userec;
    RecyclerView dialog_threshold_nouserec;
    private RedPacketdataAdapter walkBAdapter;
    private List<exampleEty> dataA = new ArrayList<>();
    private List<exampleEty> dataB = new ArrayList<>();
    List<String> shopId = new ArrayList<>();
    LinearLayout linearLayout;
    List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails;

    /**
     * The linearLayout is both the anchor and the context source for inflation, so it should be
     * attached and laid out; redPacketDetails is handed to the usable-list adapter as given.
     */
    public PopupCnonfirmOrderThres(Context context, Activity activity, LinearLayout linearLayout, List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.linearLayout = linearLayout;
        this.redPacketDetails = redPacketDetails;
        Log.e("PopupCnonfirmOrderThres", new Gson().toJson(redPacketDetails));
        initView();

    }

    private void initView() {
        View popupView = LayoutInflater.from(linearLayout.getContext()).inflate(R.layout.popup_item_threshold, null);
        popWindow = new PopupWindow(popupView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        // 设置 PopupWindow 的动画
        popWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);
        popWindow.setBackgroundDrawable(new BitmapDrawable());
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        // Screen coordinates of the anchor's top-left corner, used to place the popup by absolute
        // offset.
        int[] location = new int[2];
        linearLayout.getLocationOnScreen(location);

// 计算 PopupWindow 弹出的位置
        int x = location[0];
        // Worked through: with the anchor top at 1800 on a 2000-pixel-high screen and a height
        // value h, y is 1800 - h and distanceToBottom is 2000 - 1800 = 200, so the popup is placed
        // at 1600 - h. The h terms cancel, so distanceToBottom is always the screen height minus
        // the anchor's top.
        int y = location[1] - popWindow.getHeight();

// 获取手机屏幕的高度
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
// 计算 PopupWindow 距离屏幕底部的距离
        int distanceToBottom = screenHeight - (y + popWindow.getHeight());
        // NO_GRAVITY makes x and y offsets from the screen's top-left corner, so the computed
        // values are used as they stand.
        popWindow.showAtLocation(linearLayout, Gravity.NO_GRAVITY, x, y - distanceToBottom);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);

            }
        });
        dialog_threshold_userec = popupView.findViewById(R.id.dialog_threshold_userec);
        dialog_threshold_nouserec = popupView.findViewById(R.id.dialog_threshold_nouserec);
        dialog_threshold_use_tex_bg = popupView.findViewById(R.id.dialog_threshold_use_tex_bg);
        pop_threshold_sure_but = popupView.findViewById(R.id.pop_threshold_sure_but);
        dialog_threshold_nouse_tex_bg = popupView.findViewById(R.id.dialog_threshold_nouse_tex_bg);
        dialog_threshold_use_tex = popupView.findViewById(R.id.dialog_threshold_use_tex);
        dialog_threshold_nouse_tex = popupView.findViewById(R.id.dialog_threshold_nouse_tex);


        // The usable tab is the initial state, so its list is shown with the adapter already
        // attached.
        dialog_threshold_userec.setVisibility(View.VISIBLE);
        walkBAdapter = new RedPacketdataAdapter(context, redPacketDetails);
        dialog_threshold_userec.setAdapter(walkBAdapter);
        ImageView close = popupView.findViewById(R.id.dialog_threshold_close);
        close.setOnClickListener((v) -> {
            popWindow.dismiss();
        });
        pop_threshold_sure_but.setOnClickListener((v) -> {
            popWindow.dismiss();
        });
        // Usable tab: darkens its label, shows its underline and list, and re-attaches the same
        // adapter, so switching back shows the same data.
        dialog_threshold_use_tex.setOnClickListener((v) -> {
            dialog_threshold_use_tex.setTextColor(Color.parseColor("#333333"));
            dialog_threshold_nouse_tex.setTextColor(Color.parseColor("#97989A"));
            dialog_threshold_use_tex_bg.setVisibility(View.VISIBLE);
            dialog_threshold_nouse_tex_bg.setVisibility(View.INVISIBLE);
            dialog_threshold_userec.setVisibility(View.VISIBLE);
            dialog_threshold_userec.setVisibility(View.VISIBLE);
            dialog_threshold_nouserec.setVisibility(View.GONE);
            dialog_threshold_userec.setAdapter(walkBAdapter);

        });
        // Other tab: swaps the label colours and underline, and shows the second list in place of
        // the first.
        dialog_threshold_nouse_tex.setOnClickListener((v) -> {
            dialog_threshold_use_tex.setTextColor(Color.parseColor("#97989A"));
            dialog_threshold_nouse_tex.setTextColor(Color.parseColor("#333333"));
            dialog_threshold_use_tex_bg.setVisibility(View.INVISIBLE);
            dialog_threshold_nouse_tex_bg.setVisibility(View.VISIBLE);
            dialog_threshold_userec.setVisibility(View.GONE);
            dialog_threshold_nouserec.setVisibility(View.VISIBLE);
        });
    }
}
