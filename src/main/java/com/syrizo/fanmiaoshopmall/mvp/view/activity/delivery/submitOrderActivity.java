/*
 * Shows the payment step of an order, with the same three-option payment list used on the order
 * status screen, and guards leaving it with a confirmation popup. Both the system back key and the
 * back icon open popupBack instead of closing the screen. Only the popup's close button finishes
 * the activity, while its other button returns to the payment list. The submit button simply
 * finishes the activity.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.delivery;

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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class submitOrderActivity extends BaseActivity {

    /**
     * Index-aligned with imgTitle: row i uses title[i] and imgTitle[i], so both arrays need the
     * same length.
     */
    private static final String[] title = {"微信支付", "支付宝支付", "银联支付"};
    private static final int[] imgTitle = {R.mipmap.ic_wechat, R.mipmap.ic_zhifubao, R.mipmap.ic_yinlian};
    private List<exampleEty> dataB = new ArrayList<>();
    @ViewInject(R.id.bbtn_submint)
     BiscuitButton bbtn_submint;
    @ViewInject(R.id.list_data)
    RecyclerView list_data;
    @ViewInject(R.id.iv_back)
    ImageView iv_back;
    /**
     * Serves as the anchor view when the back key opens the popup, since onBackPressed has no
     * clicked view to pass.
     */
    @ViewInject(R.id.tv_tv)
    TextView tv_tv;
    @Override
    protected void initListener() {
        super.initListener();

        bbtn_submint.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusWhite(true, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        for (int i = 0; i < title.length; i++) {
            dataB.add(new exampleEty(imgTitle[i], title[i], "" + i, i));
        }
        adapter();
    }

    private void adapter() {
        dataAdapter dataAdapter = new dataAdapter(R.layout.item_pay_type, dataB);
        list_data.setAdapter(dataAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Submitting closes this screen without showing the confirmation popup.
            case R.id.bbtn_submint:
                finish();
                break;
            case R.id.iv_back:
                popupBack(v);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        popupBack(tv_tv);
    }
    /**
     * 返回键弹窗
     */
    private void popupBack(View view) {
        // 用于PopupWindow的View
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_back, null, false);
        // 创建PopupWindow对象，指定宽度和高度
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        BiscuitButton bbtn_send = contentView.findViewById(R.id.bbtn_send);
        BiscuitButton bbtn_close = contentView.findViewById(R.id.bbtn_close);
         Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_circle_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);

        // Dismissing first lets the dismiss listener restore the window alpha, and then the
        // activity finishes.
        bbtn_close.setOnClickListener(v -> {
            window.dismiss();
            finish();
        });

        // Closes only the popup and keeps the user on the payment screen.
        bbtn_send.setOnClickListener(v -> { window.dismiss(); });

        // 设置动画效果
        window.setAnimationStyle(android.R.style.Animation_Dialog);
        window.setFocusable(true);
        // Outside touches do not dismiss the popup, so the user must pick one of its two buttons.
        window.setOutsideTouchable(false);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置好参数之后再show
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Half-dims the activity window while the popup shows; the dismiss listener resets alpha
        // to 1 whichever button closes it.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // With Gravity.CENTER and zero offsets the popup is centered in the window, so the anchor
        // view only supplies the window to attach to.
        window.showAtLocation(view, Gravity.CENTER, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_submit_order;
    }

    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {
        /**
         * Starts at 0, so the first payment option is preselected before any tap.
         */
        private int mPosition;

        public dataAdapter(int layoutResId, @Nullable List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            TextView tv_pay_name = helper.getView(R.id.tv_pay_name);
            ImageView iv_pay = helper.getView(R.id.iv_pay);
            ImageView iv_press = helper.getView(R.id.iv_press);
            LinearLayout ll_press = helper.getView(R.id.ll_press);
            // getNum() is used as the drawable resource for the payment icon.
            iv_pay.setImageResource(item.getNum());
//选择状态
            if (mPosition == helper.getLayoutPosition()) {
                iv_press.setImageResource(R.mipmap.ic_jmbhz);
            } else {
                iv_press.setImageResource(R.mipmap.ic_mr2);
            }
//选择事件
            ll_press.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-tapping the selected row does nothing; tapping row 1 while row 0 is
                    // selected sets mPosition to 1 and redraws all rows.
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


}
