/*
 * Pages through a list of users for a fans id passed in the fragment arguments, and shows each
 * user with a follow toggle. initView sends the first page request and builds the adapter. After
 * an 800 ms delay, the load-more listener asks for the next page only when the list already holds
 * at least pageSize items. GetWorksPage posts current, size and param as JSON to
 * getFollowUserPage. A page-1 result replaces the list and later pages are appended. loadFailed,
 * and an empty page when items are already shown, step page back. Each row's follow button calls
 * addOrCancelFollow, sets that item's flag from the reply and posts a MessageEventPro of type 2.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.person;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.FollowListEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class SellFragment extends BaseFragment {

    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    DataAdapter dataAdapter;
    /**
     * One-based page sent as "current"; moved back after failures so the next load-more asks for
     * the same page again.
     */
    int page = 1;
    /**
     * Sent as "size" and also used as the threshold the load-more listener checks.
     */
    int pageSize = 10;
    /**
     * Stays "" when getArguments() is null, because the resulting exception is caught below.
     */
    String userid = "";
    List<FollowListEty.RecordsDTO> mDataList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            userid = this.getArguments().getString("userid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The request callback uses dataAdapter, which adapter() creates on the next line, so the
        // callback must not run before that.
        GetWorksPage();
        adapter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消注册EventBus
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEventPro event) {
        if (event == null) return;
        // The switch has no cases, so each event that arrives is received and ignored.
        switch (event.getMsgType()) {

        }
    }

    private void adapter() {
        dataAdapter = new DataAdapter(R.layout.item_search_user, mDataList);
        // Shown whenever the adapter holds no rows, such as when the first page returns nothing.
        dataAdapter.setEmptyView(R.layout.layout_empty);
        list_data.setAdapter(dataAdapter);

        // Passing list_data lets the adapter notice when the user scrolls to the end of this
        // RecyclerView.
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The check uses the total item count. With 10 items, page 2 is requested;
                        // with 7, load-more ends. After page 2 adds 3 items (13 in total), page 3
                        // is still requested.
                        if (mDataList.size() >= pageSize) {
                            page++;
                            GetWorksPage();
                        } else {
                            dataAdapter.loadMoreEnd();
                        }
                    }
                }, 800);
            }
        }, list_data);

    }

    private void GetWorksPage() {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> params1 = new HashMap<>();
        // The body becomes {"current":page,"size":10,"param":{"fansId":userid}}.
        params1.put("fansId", userid);
        params.put("current", page);
        params.put("size", pageSize);
        params.put("param", params1);
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        LogUtils.e(TAG, strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getFollowUserPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<FollowListEty>>() {
            @Override
            public void onSuccess(BaseResponse<FollowListEty> mResponse) {
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() == null) {
                        loadFailed();
                    } else {
                        if (!mResponse.getData().getRecords().isEmpty()) {
                            // A first page clears the old rows before appending, so a reload does
                            // not duplicate them.
                            if (page == 1) {
                                mDataList.clear();
                                dataAdapter.notifyDataSetChanged();
                            }
                            mDataList.addAll(mResponse.getData().getRecords());
                            dataAdapter.setNewData(mDataList);
                        } else {
                            // With nothing shown, an empty page marks load-more as failed and
                            // leaves page unchanged. With rows shown, it ends load-more and steps
                            // page back; for example, an empty page 3 sets page to 2.
                            if (mDataList == null || mDataList.isEmpty()) {
                                dataAdapter.loadMoreFail();
                            } else {
                                dataAdapter.loadMoreEnd();
                                page--;
                            }
                        }
                    }
                } else {
                    loadFailed();
                }
            }

            @Override
            public void onFail(String mResult) {
                // A failure logs, steps page back and marks load-more as failed.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
                loadFailed();
            }
        });
    }

    private void loadFailed() {
        // The guard keeps page at least 1. For example, if page 3 fails, page becomes 2, and the
        // next load-more increments it and retries page 3.
        if (page > 1) {
            page--;
        }
        dataAdapter.loadMoreFail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_list;
    }

    /**
     * Row adapter for the user list; it binds the name, avatar, description and a follow button
     * whose look follows the item's hasFollow flag.
     */
    class DataAdapter extends BaseQuickAdapter<FollowListEty.RecordsDTO, BaseViewHolder> {


        public DataAdapter(int layoutResId, List<FollowListEty.RecordsDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FollowListEty.RecordsDTO item) {
            helper.setText(R.id.tv_name, item.getNickName());
            ImageView mImageView = helper.getView(R.id.iv_img);
            ImgUtils.setImageGilde(mContext, mImageView, item.getPictureUrl(), R.mipmap.ic_seat);
            // An empty description is replaced by a fixed placeholder text.
            helper.setText(R.id.tv_description, StringUtils.isEmpty(item.getDescription()) ? "该用户很懒，没有留下简介" : item.getDescription());
            BiscuitButton bbtn_follow = helper.getView(R.id.bbtn_follow);
            // Both branches set the text and both colours, so a recycled row never keeps the other
            // state's look.
            if (item.isHasFollow()) {
                bbtn_follow.setText("已关注");
                bbtn_follow.setBackgroundColor(Color.parseColor("#E5E7E7"));
                bbtn_follow.setTextColor(Color.parseColor("#9B9C9C"));
            } else {
                bbtn_follow.setText("关注");
                bbtn_follow.setBackgroundColor(Color.parseColor("#0FD06A"));
                bbtn_follow.setTextColor(Color.parseColor("#FFFFFF"));
            }
            helper.getView(R.id.bbtn_follow).setOnClickListener(v -> {
                // The same call serves follow and unfollow; the new state is read from the reply's
                // data.
                RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).addOrCancelFollow(item.getId()), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        if (mResponse.getCode() == 1) {
                            if (mResponse.getData() == null) {

                            } else {
                                // The data is compared by its text, so a Boolean true or the
                                // string "true" marks the item followed, and any other value
                                // clears the flag.
                                item.setHasFollow(mResponse.getData().toString().equals("true"));
                                // Only this item's row is redrawn, wherever it now sits.
                                int pos = getData().indexOf(item);
                                if (pos >= 0) {
                                    notifyItemChanged(pos);
                                }
                                // Posted after every successful toggle that returns data; this
                                // fragment's own subscriber receives it but does nothing with it.
                                EventBus.getDefault().post(new MessageEventPro(2,""));

                            }
                        }
                    }

                    @Override
                    public void onFail(String mResult) {

                    }
                });
            });
        }
    }
}
