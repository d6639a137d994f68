/*
 * Searches one user's works by keyword and shows the matches in a two-column staggered grid.
 * initData reads the user id from the launching intent and binds the adapter to the shared
 * mDataList, and onClick sends the back icon to finish and the search button to SearchData.
 * SearchData clears the grid and checks the input. It then posts a JSON body for page 1 of size 20
 * to getWorksPage. On a success code with records, it swaps in the returned list and writes its
 * count to tv_total.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.PersonTrendsListEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 笔记 - 个人主页 - 作品搜索
 */
public class PersonSearchActivity extends BaseActivity {

    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    @ViewInject(R.id.iv_back)
    private ImageView iv_back;
    @ViewInject(R.id.bet_search)
    private BiscuitEdittext bet_search;
    @ViewInject(R.id.tv_search)
    private TextView tv_search;
    @ViewInject(R.id.tv_total)
    private TextView tv_total;
    /**
     * Backing list handed to dataAdapter; a successful search replaces this field with the
     * response's own records list.
     */
    private List<PersonTrendsListEty.RecordsDTO> mDataList = new ArrayList<>();
    PersonHomeAdapter dataAdapter;
    /**
     * Owner of the works being searched; every search sends it as param.userId.
     */
    String userId = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The extra is cast to String, so an extra of any other type would throw
        // ClassCastException here.
        userId = (String) IntentUtil.get().getSerializableExtra(this);
        initAdapter();
    }


    @Override
    protected void initListener() {
        super.initListener();
        tv_search.setOnClickListener(this);
        iv_back.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusTextColor(true, this);
    }


    private void initAdapter() {
        // Two columns stacked vertically, so cards of differing heights pack into both columns.
        list_data.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        dataAdapter = new PersonHomeAdapter(R.layout.item_person_home, mDataList);
        list_data.setAdapter(dataAdapter);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the two ids registered in initListener are handled; any other clicked view does
        // nothing here.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                SearchData();
                break;

        }
    }

    private void SearchData() {
        // Clearing comes before the input check, so any tap on search, even with empty input,
        // wipes the previous results.
        if (mDataList != null){
            mDataList.clear();
            dataAdapter.notifyDataSetChanged();
        }
        // Empty input returns here, with the grid already cleared and no dialog shown.
        if (bet_search.getText().toString().equals("")){
            ToastUtils.showCenterToast(this, "请输入搜索内容" );
            return;
        }
        ProgressDialogUtil.showProgressDialog(this,"搜索中...");
        // The body becomes {"current":1,"size":20,"param":{"userId":...,"keywords":...}}, so one
        // search fetches at most the first 20 matches and there is no paging.
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 20);
        Map<String,Object> params1 = new HashMap<>();
        params1.put("userId", userId);
        params1.put("keywords", bet_search.getText().toString().trim());
        params.put("param", params1);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        LogUtils.e(TAG, strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getWorksPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<PersonTrendsListEty>>() {
            @Override
            public void onSuccess(BaseResponse<PersonTrendsListEty> mResponse) {
                ProgressDialogUtil.dismissProgressDialog();
                // Only code 1 counts as success; any other code just closes the dialog and leaves
                // the grid empty.
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() == null) {

                    } else {
                        if (mResponse.getData().getRecords().size() > 0){
                            // The field is repointed at the response list and the adapter gets
                            // that same list, so the next SearchData clears what is on screen.
                            mDataList = mResponse.getData().getRecords();
                            // Shows the number of records on this page, at most 20, not a
                            // server-side total.
                            tv_total.setText(""+mDataList.size());
                            dataAdapter.setNewData(mDataList);
                        }else {
                            // With no records, tv_total keeps the count from the previous search.
                            ToastUtils.showCenterToast(PersonSearchActivity.this, "没有搜素到相关内容" );

                        }

                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                // A failure is only logged, and the grid stays as it was cleared before the request.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_person_search;
    }
}
