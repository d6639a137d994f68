/*
 * Centered dialog for entering a reward amount. Cancel only closes it. Confirm checks the typed
 * text and, only when every check passes, dismisses the dialog and hands the text to the CallBack.
 * Each failed check shows a centered toast and returns early, so the dialog stays open for
 * correction.
 */
package com.rallafen.mall.common.xpop;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.rallafen.mall.common.R;
import com.rallafen.mall.common.utils.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class RewardMoneyPop extends CenterPopupView {
    TextView  edMoney;
    TextView tvCancel,tvConfirm;
    /**
     * Must be set through setListen before confirm is pressed with a valid amount.
     */
    CallBack callBack;

    public RewardMoneyPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        edMoney=findViewById(R.id.ed_money);
        tvConfirm=findViewById(R.id.tv_confirm);
        tvCancel=findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(view -> {
            dismiss();
        });

        // An empty value, text that does not parse as a double, an amount of zero or less, or an
        // amount above 200 keeps the popup open. For example, "200" passes and "200.01" fails.
        tvConfirm.setOnClickListener(view -> {
            String money=edMoney.getText().toString();
            if (TextUtils.isEmpty(money)){
                ToastUtils.showCenterToast(getContext(),"打赏金额不能为空");
                return;
            }
            try{
              // parseDouble also accepts exponent forms, so "1e2" becomes 100 and passes both
              // range checks.
              double value=Double.parseDouble(money);
              if (value<=0){
                  ToastUtils.showCenterToast(getContext(),"打赏金额必须大于0元");
                  return;
              }
              if (value>200){
                  ToastUtils.showCenterToast(getContext(),"打赏金额不能大于200元");
                  return;
              }
            }catch (Exception e){
                ToastUtils.showCenterToast(getContext(),"输入无效");
                return;
            }

            dismiss();
            // The callback gets the string exactly as typed, not the parsed number, so "05" is
            // passed as "05" rather than 5.0.
            callBack.confirmCallBack(money);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_reward_money;
    }

    public void setListen(CallBack listen) {
        callBack = listen;
    }

    public interface CallBack {
        void confirmCallBack(String money);
    }

}
