/*
 * Bottom popup that lets the user pick a red packet for an order. onCreate runs initView,
 * initLister and then initData, so views are found before listeners and adapters use them.
 * initData splits the given packets into usable and unusable lists by isHasAvailable, each shown
 * in its own RecyclerView, and the two tab headers switch which list is visible. The confirm
 * button reads the selection back from the usable list's adapter, reports it through
 * selectCallBack, and dismisses.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.order.ShopCartAckMallOrderResponce;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

public class RedPacketSelectDialog extends BottomPopupView {

    ImageView ivClose;
    LinearLayout llCan;
    TextView tvCan;
    TextView tvSubscript;
    LinearLayout llNoCan;
    TextView tvNoCan;
    TextView tvNoSubscript;
    RecyclerView ryCan;
    RecyclerView ryNoCan;
    Button btnAdd;
    private List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean>
            redPacketDetails, canRedPacketList, noCanRedPacketList;
    private RedPacketdataAdapter canAdapter;
    private RedPacketdataNouseAdapter noCanAdapter;
    /**
     * Optional; if none is set, the confirm button just dismisses.
     */
    private selectCallBack callBack;

    public interface selectCallBack {
        void CallBack(ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean detailsBean);

    }

    /**
     * redPacketDetails must be non-null, because initData iterates it directly when the popup is
     * created.
     */
    public RedPacketSelectDialog(@NonNull Context context, List<ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean> redPacketDetails) {
        super(context);
        this.redPacketDetails = redPacketDetails;
    }


    public void setListen(selectCallBack callBack) {
        this.callBack = callBack;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        initLister();
        initData();
    }

    private void initData() {
        canRedPacketList = new ArrayList<>();
        noCanRedPacketList = new ArrayList<>();
        // Order is kept within each list. For example, [A available, B not, C available] gives can
        // = [A, C] and no-can = [B].
        for (ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean redPacketDetailsBean : redPacketDetails) {
            if (redPacketDetailsBean.isHasAvailable()) {
                canRedPacketList.add(redPacketDetailsBean);
            } else {
                noCanRedPacketList.add(redPacketDetailsBean);
            }
        }
        // Which list shows first depends on the initial visibility in the layout until a tab
        // header is tapped.
        canAdapter = new RedPacketdataAdapter(getActivity(), canRedPacketList);
        ryCan.setAdapter(canAdapter);
        noCanAdapter = new RedPacketdataNouseAdapter(getActivity(), noCanRedPacketList);
        ryNoCan.setAdapter(noCanAdapter);

    }

    private void initLister() {
        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        llCan.setOnClickListener(view -> {
            showCanPacket();
        });
        llNoCan.setOnClickListener(view -> {
            showNoCanPacket();
        });
        btnAdd.setOnClickListener(view -> {
            if (callBack != null) {
                ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean cheackBean = null;
                int i = 0;
                // The adapter's list is copied back onto canRedPacketList by index, so it must
                // match that list in length and order. If several items are selected, the last one
                // wins; if none is selected, the callback receives null.
                for (ShopCartAckMallOrderResponce.StoresBean.RedPacketDetailsBean redPacketDetailsBean : canAdapter.getRedPacketDetails()) {
                    canRedPacketList.get(i).setHasSelected(redPacketDetailsBean.isHasSelected());
                    if (redPacketDetailsBean.isHasSelected())
                        cheackBean = redPacketDetailsBean;
                    i++;
                }
                callBack.CallBack(cheackBean);
            }

            dismiss();
        });
    }

    /**
     * The active header gets the dark color and its subscript. The inactive subscript becomes
     * INVISIBLE so the header keeps its space, while the hidden list becomes GONE.
     */
    private void showNoCanPacket() {
        tvCan.setTextColor(getActivity().getColor(R.color.color_97989A));
        tvNoCan.setTextColor(getActivity().getColor(R.color.color_333333));
        tvSubscript.setVisibility(View.INVISIBLE);
        tvNoSubscript.setVisibility(View.VISIBLE);
        ryCan.setVisibility(View.GONE);
        ryNoCan.setVisibility(View.VISIBLE);
    }

    private void showCanPacket() {
        tvCan.setTextColor(getActivity().getColor(R.color.color_333333));
        tvNoCan.setTextColor(getActivity().getColor(R.color.color_97989A));
        tvSubscript.setVisibility(View.VISIBLE);
        tvNoSubscript.setVisibility(View.INVISIBLE);
        ryCan.setVisibility(View.VISIBLE);
        ryNoCan.setVisibility(View.GONE);
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        llCan = findViewById(R.id.ll_can);
        tvCan = findViewById(R.id.tv_can);
        tvSubscript = findViewById(R.id.tv_subscript);
        llNoCan = findViewById(R.id.ll_no_can);
        tvNoCan = findViewById(R.id.tv_no_can);
        tvNoSubscript = findViewById(R.id.tv_no_subscript);
        ryCan = findViewById(R.id.ry_can);
        ryNoCan = findViewById(R.id.ry_no_can);
        btnAdd = findViewById(R.id.btn_add);
    }

    @Override
    protected int getImplLayoutId() {//返回我们自定义弹窗的布局
        return R.layout.dialog_red_packet_select;
    }

}
