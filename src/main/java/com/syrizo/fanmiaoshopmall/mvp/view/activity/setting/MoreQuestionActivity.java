/*
 * Shows a pull-to-refresh list of FAQ entries. initView builds the adapter on an empty list, then
 * requests the first page from PersonCenterService.ServiceGetFaqPage: 30 records with an empty
 * param filter. On success the records go to the adapter and the refresh spinner stops. A pull
 * repeats the same request 800 ms later.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.center.StroeCenterEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * @des 更多问题
 */
public class MoreQuestionActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @ViewInject(R.id.rv_data)
    private RecyclerView rl_list;

    @ViewInject(R.id.refresh_data)
    private SwipeRefreshLoadMoreView refresh_data;

    private centerAdapter centerAdapter;
    private static final String[] title = {"如何创建项目1", "如何创建项目2", "如何创建项目3", "如何创建项目4", "如何创建项目5",};
    /**
     * Empty list the adapter starts with; the fetched records arrive later through recordsDTOList.
     */
    private List<StroeCenterEty.RecordsDTO> dataB = new ArrayList<>();

    /**
     * Holds the records from the last successful response and is replaced on each fetch.
     */
    private List<StroeCenterEty.RecordsDTO> recordsDTOList= new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_question);
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle3("更多问题", R.mipmap.ic_back, "",this);
        Utils.setStatusWhite(true, this);

        // The adapter is created before the request so centerAdapter is not null when onSuccess
        // runs.
        adapter();
        getDataList();

    }

    @Override
    protected void initListener() {
        super.initListener();
        refresh_data.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_question;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
    }

    private void getDataList() {

        Map<String, Object> hashMap = new HashMap();
        // The request is always page 1 with size 30, so a refresh reloads the same first page and
        // records past the 30th are not fetched.
        hashMap.put("current", 1);
        hashMap.put("size", 30);
        Map<String, Object> map = new HashMap();
        // The empty map is sent as param, so the body holds current 1, size 30 and an empty param
        // object.
        hashMap.put("param", map);
        String requestBody = new Gson().toJson(hashMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), requestBody);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class).ServiceGetFaqPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<StroeCenterEty>>() {
            @Override
            public void onSuccess(BaseResponse<StroeCenterEty> mResponse) {
                // The spinner stops before the code check, so it ends whether the response is
                // accepted or rejected.
                refresh_data.setRefreshing(false);

                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    recordsDTOList= mResponse.getData().getRecords();
                    // The records go to the adapter through setNewData, so each successful fetch
                    // replaces what the list showed.
                    centerAdapter.setNewData(recordsDTOList);
                } else {
                    ToastUtils.showCenterToast(MoreQuestionActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                // On failure the list keeps its previous records and no message is shown.
                refresh_data.setRefreshing(false);
            }
        });

    }


    //列表适配器
    private void adapter() {
        centerAdapter = new centerAdapter(R.layout.item_question, dataB);
        rl_list.setAdapter(centerAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.iv_left:
                finish();
                break;


        }

    }

    @Override
    public void onRefresh() {
        // The reload waits 800 ms; getDataList's callbacks then stop the spinner.
        new Handler().postDelayed(() -> getDataList(), 800);
    }
}
