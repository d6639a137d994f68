/*
 * Fetches a store's product group tree from the server and hands it to a Compose tabbed goods-list
 * widget, then keeps that widget in step with event bus messages. initData reads the store id from
 * the arguments, and initView starts the request. A success with code 1 and non-null data passes
 * the id, composeView, the data, the activity and the shared viewModel to
 * WidgetTabItemList.setContent through ThreadSwitcher.runOnChildThread. The viewModel field is
 * created per load and reused by the event handler, which either refreshes the list or jumps to a
 * group; bus registration spans onCreate to onDestroy.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.rallafen.mall.common.base.BaseApplication;
import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.bean.ProductGroup;
import com.syrizo.fanmiaoshopmall.mvp.compose.goodslist.WidgetTabItemList;
import com.syrizo.fanmiaoshopmall.mvp.compose.goodslist.WidgetTabItemListViewModel;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.AddsGroupEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.StroeDetailsService;
import com.syrizo.fanmiaoshopmall.wxapi.uikit.ThreadSwitcher;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class ClassifyComposeFragment extends BaseFragment {

    /**
     * Injected from the layout by the xUtils annotation; it is the host the Compose widget renders
     * into.
     */
    @ViewInject(R.id.composeView)
    private ComposeView composeView;

    /**
     * Stays empty if the fragment has no arguments Bundle, because the resulting exception is
     * caught in initData; a Bundle without the key yields null instead.
     */
    private String stroeId = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            stroeId = getArguments().getString("stroeId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_classify_stroe_compose;
    }

    @Override
    protected void initView() {
        super.initView();
        // The load starts from initView, and the success callback later reads composeView, so the
        // view must already be bound by then.
        getOneDataList();
    }

    /**
     * Shared between the load path and the event handler; it is null until getOneDataList runs,
     * which is why both event branches check it.
     */
    private WidgetTabItemListViewModel viewModel = null;

    // 获取第一份数据
    private void getOneDataList() {
        // A fresh view model on every load, so a repeated load replaces the one the event handler
        // drives.
        viewModel = new WidgetTabItemListViewModel();

        // The request body is the JSON object {"storeId": id, "hasDefaultGroup": true}, posted as
        // application/json.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("storeId", stroeId);
        stringObjectMap.put("hasDefaultGroup", true);
        Gson gson = new Gson();
        String json = gson.toJson(stringObjectMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(StroeDetailsService.class)
                        .StroeGetPgTreeList(requestBody),
                        new RetrofitPresenter.IResponseListener<BaseResponse<List<AddsGroupEty>>>() {
                            @Override
                            public void onSuccess(BaseResponse<List<AddsGroupEty>> mResponse) {
                                // Only code 1 with non-null data reaches the widget; any other
                                // code and onFail leave the compose view as it was, with no
                                // message to the user.
                                if (mResponse.getCode() == 1) {
                                    if (mResponse.getData() != null) {
                                        List<AddsGroupEty> data = mResponse.getData();
                                        ThreadSwitcher.runOnChildThread(() -> {
                                                    // The same viewModel instance passed here is the one
                                                    // later refreshed or redirected by
                                                    // onEventMainThread.
                                                    WidgetTabItemList.INSTANCE.setContent(stroeId, composeView, data, getActivity(),viewModel);
                                                }
                                        );
                                    }
                                }
                            }

                            @Override
                            public void onFail(String mResult) {
                            }
                        });
    }

    /**
     * Single-method callback carrying one boolean result flag.
     */
    public interface CartAddOrReduceSucceedCallBack {
        void callSucceedBack(boolean isSucceed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册事件总线
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销事件总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * @param messageEvent 接收的事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(EventbusEty<Object> messageEvent) {
        if (messageEvent == null) {
            return;
        }

        switch (messageEvent.getCode()) {
            // Reloads the store's list and calls compareNum(true) on the child thread, only once a
            // view model exists.
            case 2227: //购物车商品数量有更新刷新列表
                if (viewModel != null) {
                    ThreadSwitcher.runOnChildThread(() -> {
                        viewModel.StoreGetListAsync(stroeId);
                        viewModel.compareNum(true);
                    });
                }
                break;
            case 2228:
                // For code 2228 the event data must be a ProductGroup, or this cast throws
                // ClassCastException.
                ProductGroup productGroup = (ProductGroup) messageEvent.getData();
                // The toast is shown even when viewModel is still null; for a group named X the
                // text reads "请选择[ X ]分组内的商品".
                ToastUtils.showCenterToastLong(BaseApplication.getInstance(), "请选择[ " + productGroup.getGroupName() + " ]分组内的商品");
                if (viewModel != null) {
                    // Any other event code falls through the switch and is ignored.
                    viewModel.jumpGroupId(productGroup.getId());
                }

                break;
        }


    }

}
