/*
 * Bottom sheet offering two choices, labeled by tvGaode and tvBaidu, plus a cancel row. Each tap
 * first dismisses the sheet and then calls the matching CallBack method. For that reason setListen
 * must be called before the sheet can be tapped.
 */
package com.rallafen.mall.common.xpop;

import android.content.Context;
import android.widget.TextView;

import com.rallafen.mall.common.R;
import com.lxj.xpopup.core.BottomPopupView;

public class NavigationSelectPop extends BottomPopupView {

    TextView tvGaode, tvBaidu, tvCancel;
    private CallBack callBack;

    public NavigationSelectPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_navigation_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are looked up before listeners are attached, as initLister uses all three fields.
        initView();
        initLister();
    }

    private void initLister() {
        tvCancel.setOnClickListener(view -> {
            dismiss();
            callBack.cancelCallBack();
        });

        tvGaode.setOnClickListener(view -> {
            dismiss();
            callBack.gaodeCallBack();
        });

        tvBaidu.setOnClickListener(view -> {
            dismiss();
            callBack.baiduCallBack();
        });
    }

    private void initView() {
        tvGaode = findViewById(R.id.tv_gaode);
        tvBaidu = findViewById(R.id.tv_baidu);
        tvCancel = findViewById(R.id.tv_cancel);
    }

    public void setListen(CallBack listen) {
        callBack = listen;
    }

    /**
     * Each tap on one of the three rows calls exactly one of these methods.
     */
    public interface CallBack {
        void cancelCallBack();

        void gaodeCallBack();

        void baiduCallBack();
    }

}
