/*
 * Bottom sheet for choosing why an order is cancelled. loadData turns the fixed reason titles into
 * list items. The adapter keeps one reason selected and redraws the list when another is tapped.
 * The cancel button opens a centered popup, and while it is up the host activity's window is drawn
 * at half opacity until its dismiss listener restores it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderdialog extends BaseBottomSheetDialog {

    RecyclerView list_data;
    BiscuitButton bbtn_cancel;
    private List<exampleEty> dataB = new ArrayList<>();
    /**
     * Reason titles in display order; each becomes one list entry.
     */
    private static final String[] title = {
            "地址填错了",
            "不需要配送了",
            "取消原因1",
            "取消原因2",
            "取消原因3",
            "取消原因4",
            "其他原因"};

    @Override
    protected int layoutResId() {
        return R.layout.dialog_cancel_order;
    }

    @Override
    protected void initView(View view) {
    }


    @Override
    protected void loadData(Bundle bundle) {
        // One entry per title, in array order.
        for (int i = 0; i < title.length; i++) {
            dataB.add(new exampleEty(i, title[i], i + "",i));
        }
        // Looked up here because initView is empty.
        list_data = findViewById(R.id.list_data);
        bbtn_cancel = findViewById(R.id.bbtn_cancel);
        bbtn_cancel.setOnClickListener(v -> popupBack(bbtn_cancel));
        adapter();
    }

    //为RecyclerView添加适配器
    private void adapter() {
        // The adapter is given dataB, so the list shows the entries built above.
        dataAdapter dataAdapter = new dataAdapter(R.layout.item_cancel_order_reason, dataB);
        list_data.setAdapter(dataAdapter);
    }
    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        /**
         * Selected row. It starts at 0, so the first reason appears selected before any tap.
         */
        private int mPosition;
        public dataAdapter(int layoutResId, @Nullable List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, exampleEty item) {
            TextView tv_pay_name = helper.getView(R.id.tv_pay_name);
            ImageView iv_press = helper.getView(R.id.iv_press);
            LinearLayout ll_press = helper.getView(R.id.ll_press);
            tv_pay_name.setText(item.getTitle());
            // The selected row gets the pressed icon and every other row the default one.
            if (mPosition == helper.getLayoutPosition()) {
                iv_press.setImageResource(R.mipmap.ic_jmbhz);

            } else {
                iv_press.setImageResource(R.mipmap.ic_mr2);
            }
            ll_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected row changes nothing. Tapping another row selects it and
                    // redraws the whole list to move the icon.
                    if (mPosition != helper.getAdapterPosition()) {
                        mPosition = helper.getAdapterPosition();
                        notifyDataSetChanged();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Name", item);

                    }
                }
            });
        }
    }
    /**
     * 弹窗
     */
    private void popupBack(View view) {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.popup_back, null);
        // The last argument makes the popup focusable, so it takes key and touch focus while
        // shown.
        PopupWindow mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        BiscuitButton bbtn_send = inflate.findViewById(R.id.bbtn_send);
        BiscuitButton bbtn_close = inflate.findViewById(R.id.bbtn_close);

        Animation circle_anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_circle_rotate);
        LinearInterpolator interpolator = new LinearInterpolator();
        circle_anim.setInterpolator(interpolator);
        bbtn_close.setOnClickListener(v -> mPopupWindow.dismiss());
        // Both buttons only close the popup.
        bbtn_send.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        mPopupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        mPopupWindow.setFocusable(true);
        // Touches outside the popup do not dismiss it.
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置蒙版背景色
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Half alpha on the activity window dims everything behind the popup.
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        //居中显示弹窗
        mPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //弹窗消失时背景色复原
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Calls getActivity again, so the dialog must still be attached when the popup
                // closes.
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }



}
