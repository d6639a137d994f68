/*
 * Shows a store's posts tab. The store id read from the fragment arguments in initData is handed
 * to a Compose notes list, and tapping a note opens the detail screen with that note. EventBus
 * "lock" and "unlock" messages turn the RecyclerView's nested scrolling off and on, so the
 * subscriber is registered in onCreate and unregistered in onDestroy. A second path sets the
 * RecyclerView up as a two-column staggered grid and posts a JSON page request for the store's
 * works, merging the returned records into mDataList. stroeId reaches the Compose view model only
 * if initData has run before initComposeUI.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.ComponentNotesColumnStoreViewModel;
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.NotesListStore;
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail.BusinessNotesDetailActivity;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.PersonTrendsListEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.person.PersonHomeAdapter;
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

/**
 * @Description 店铺详情-动态
 */
public class StroeTrendsFragment extends BaseFragment {

    /**
     * Filled by xUtils view injection from the layout, so it is null until injection has run.
     */
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    @ViewInject(R.id.composeView)
    private ComposeView composeView;
    /**
     * Stays null until the first non-empty response assigns the returned records list; later
     * non-empty responses are appended to it.
     */
    private List<PersonTrendsListEty.RecordsDTO> mDataList;
    private PersonHomeAdapter mAdapter;
    /**
     * Replaced by the "stroeId" argument in initData and sent as "storeId" in the request body.
     */
    String stroeId = "";
    /**
     * 1-based page number, sent as "current" in the request body.
     */
    int page = 1;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stroe_trends;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        try {
            // If there are no arguments, the NullPointerException is caught and stroeId keeps its
            // default; a Bundle without the key returns null.
            stroeId = getArguments().getString("stroeId");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole fragment lifetime; the matching unregister in onDestroy stops
        // the bus from keeping a destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收锁定/解锁消息，切换列表的嵌套滚动
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        Log.d("harvic", "onEventMainThread收到了消息：" + event);
        // "unlock" enables nested scrolling and "lock" disables it; any other message leaves the
        // list unchanged.
        if (event != null) {
            if (event.getMessage().equals("unlock")) {
                list_data.setNestedScrollingEnabled(true);
            } else if (event.getMessage().equals("lock")) {
                list_data.setNestedScrollingEnabled(false);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initComposeUI();
    }

    private void adapter() {
        // The list starts with nested scrolling off until an "unlock" event arrives.
        list_data.setNestedScrollingEnabled(false);
        list_data.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new PersonHomeAdapter(R.layout.item_person_home, mDataList);
        mAdapter.setEmptyView(R.layout.layout_empty);
        list_data.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(() -> {
            new Handler().postDelayed(() -> {
            }, 800);
        }, list_data);
        // Guard so that setting the list up again does not stack a second 10-unit spacing
        // decoration.
        if (list_data.getItemDecorationCount() == 0) {
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(10);
            list_data.addItemDecoration(itemDecoration);
        }
        // Any rows already shown are cleared and the adapter refreshed before the first page is
        // fetched.
        if (mDataList != null) {

            mDataList.clear();
            mAdapter.setNewData(mDataList);
        }
        GetOddsData();
    }

    /**
     * @Description 获取店铺动态列表数据
     */
    private void GetOddsData() {

        // The body is built as nested maps, for example
        // {"size":100,"current":1,"param":{"storeId":"12"}}.
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> param = new HashMap<>();
        param.put("storeId", stroeId);
        map.put("size", 100);
        map.put("current", page);
        map.put("param", param);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);

        LogUtils.e(TAG, jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getWorksPageList(body), new RetrofitPresenter.IResponseListener<BaseResponse<PersonTrendsListEty>>() {

            @Override
            public void onSuccess(BaseResponse<PersonTrendsListEty> mResponse) {
                // Only code 1 with non-null data is handled; any other response is dropped without
                // a UI change.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {

                    if (mResponse.getData().getRecords().size() > 0) {
                        // When rows already exist the new records are appended; otherwise the
                        // returned list itself becomes mDataList.
                        if (mDataList != null && mDataList.size() > 0) {
                            mAdapter.loadMoreComplete();
                            mDataList.addAll(mResponse.getData().getRecords());
                        } else {
                            mAdapter.loadMoreEnd();
                            mDataList = mResponse.getData().getRecords();
                        }
                        mAdapter.loadMoreComplete();
                        // setNewData is given the whole list, so the adapter redraws every row
                        // after each page.
                        mAdapter.setNewData(mDataList);

                    } else {
                        // An empty page after rows are shown marks the end and steps page back by
                        // one.
                        if (mDataList != null && mDataList.size() > 0) {
                            mAdapter.loadMoreEnd();
                            page--;
                        } else {
                            mAdapter.loadMoreFail();
                        }

                    }

                }


            }

            @Override
            public void onFail(String mResult) {
                // Any progress dialog is dismissed on failure, and the message is only logged.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);

            }
        });
    }

    private void initComposeUI() {
        // The Compose list gets its own view model keyed on the store id, and its click callback
        // passes the tapped note to the detail activity.
        NotesListStore.INSTANCE.setContent(
                composeView,
                new ComponentNotesColumnStoreViewModel(stroeId),
                notesListDto -> {
                    IntentUtil.get().goActivity(mContext, BusinessNotesDetailActivity.class, notesListDto);
                }
        );
    }
}
