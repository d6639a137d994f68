/*
 * Shows a paged list of the users the given user follows. It uses the same paging, refresh and
 * follow-toggle flow as the fans list, but requests its pages from the follow-list endpoint. The
 * user id comes from the "userid" argument, and initView requests page 1. Load-more asks for the
 * next page of 10 after an 800 ms delay while at least pageSize rows are held. A successful follow
 * toggle posts a type-2 event, and this fragment and FansFragment then reload from page 1. Page
 * bookkeeping drops outdated replies and steps page back after empty or failed loads.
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

public class FollowFragment extends BaseFragment {
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    /**
     * Built in adapter(); the reply callbacks use it to update rows and load-more state.
     */
    DataAdapter dataAdapter;
    /**
     * Page number sent as "current", starting at 1. Load-more raises it, refresh resets it, and
     * empty or failed replies lower it.
     */
    int page = 1;
    /**
     * Page size sent as "size". mDataList is compared with it to decide whether another page
     * exists.
     */
    int pageSize = 10;
    String userid = "";
    /**
     * The adapter shows this exact list, so every clear and addAll is reflected on screen.
     */
    List<FollowListEty.RecordsDTO> mDataList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // If the fragment was created without arguments, the exception is caught and userid
            // keeps "".
            userid = getArguments().getString("userid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Page 1 is requested first, then adapter() attaches the adapter that the reply will fill.
        GetWorksPage();
        adapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stays subscribed from onCreate to onDestroy, so a follow toggle in the other tab also
        // refreshes this list.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEventPro grRefresh) {
        if (grRefresh!=null){
            if (grRefresh.getMsgType()==2){
                // Restarting at page 1 lets the reply clear the old rows before adding the new
                // ones.
                page=1;
                GetWorksPage();
            }
        }
    }


    /**
     * @Desc 设置列表适配器与加载更多
     */
    private void adapter() {
        dataAdapter = new DataAdapter(R.layout.item_search_user, mDataList);
        // Layout shown when the list holds no rows.
        dataAdapter.setEmptyView(R.layout.layout_empty);
        list_data.setAdapter(dataAdapter);
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // After 800 ms, more is requested only while the total held reaches pageSize. For
                // example, 10 rows give page 2, while 4 rows end loading without a request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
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
        // Page number frozen at send time, compared with page when the reply arrives.
        final int requestPage = page;
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> for_map = new HashMap<>();
        for_map.put("userId", userid);
        map.put("current", page);
        map.put("size", pageSize);
        // The body is a map of current, size and param, and param carries userId.
        map.put("param", for_map);
        String json = new Gson().toJson(map);
        LogUtils.e(TAG, json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getFollowUserPage(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<FollowListEty>>() {
            @Override
            public void onSuccess(BaseResponse<FollowListEty> mResponse) {
                // A reply for a page other than the current one is outdated and is dropped.
                if (requestPage != page) {
                    return;
                }
                // Responses other than code 1 with data are treated as a failed page load.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (!mResponse.getData().getRecords().isEmpty()) {
                        if (page == 1) {
                            // Page 1 clears the old rows and notifies the adapter before new rows
                            // are added.
                            mDataList.clear();
                            dataAdapter.notifyDataSetChanged();
                        }
                        mDataList.addAll(mResponse.getData().getRecords());
                        // The same list is given back so the adapter redraws with all rows held.
                        dataAdapter.setNewData(mDataList);
                    } else {
                        // Empty page with rows already shown: the list has ended, and page--
                        // restores the last page that had data. Empty page with nothing shown:
                        // marked as a load failure. An empty page 1 clears the rows shown before.
                        if (page == 1) {
                            mDataList.clear();
                            dataAdapter.setNewData(mDataList);
                        }
                        if (mDataList != null && !mDataList.isEmpty()) {
                            dataAdapter.loadMoreEnd();
                            page--;
                        } else {
                            dataAdapter.loadMoreFail();
                        }
                    }
                } else {
                    onPageFailed();
                }
            }

            @Override
            public void onFail(String mResult) {
                // page is stepped back after a failure, so the next load-more asks for the failed
                // page again.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
                // Only a failure of the current page's request lowers page and marks load-more as
                // failed.
                if (requestPage == page) {
                    onPageFailed();
                }
            }
        });
    }

    private void onPageFailed() {
        // Page stays at 1 or more. A failed page 2 drops page to 1, so load-more asks for page 2
        // again.
        if (page > 1) {
            page--;
        }
        // Leaves load-more in its failed state so it can be tried again.
        dataAdapter.loadMoreFail();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_list;
    }


    /**
     * 用户列表适配器
     */
    class DataAdapter extends BaseQuickAdapter<FollowListEty.RecordsDTO, BaseViewHolder> {

        public DataAdapter(int layoutResId, List<FollowListEty.RecordsDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FollowListEty.RecordsDTO item) {
            // Row content is the nickname, the avatar with a fallback image, and the description
            // or a fixed text when it is empty.
            helper.setText(R.id.tv_name, item.getNickName());
            ImageView iv_img = helper.getView(R.id.iv_img);
            ImgUtils.setImageGilde(mContext, iv_img, item.getPictureUrl(), R.mipmap.ic_seat);
            helper.setText(R.id.tv_description, StringUtils.isEmpty(item.getDescription()) ? "该用户很懒，没有留下简介" : item.getDescription());
            BiscuitButton bbtn_follow = helper.getView(R.id.bbtn_follow);
            // Follow state picks the label and colors: grey for users already followed, green
            // otherwise.
            if (item.isHasFollow()) {
                bbtn_follow.setText("已关注");
                bbtn_follow.setBackgroundColor(Color.parseColor("#E5E7E7"));
                bbtn_follow.setTextColor(Color.parseColor("#9B9C9C"));
            } else {
                bbtn_follow.setText("关注");
                bbtn_follow.setBackgroundColor(Color.parseColor("#0FD06A"));
                bbtn_follow.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // Each tap calls the toggle endpoint with the row's id; the row only changes after the
            // list reloads.
            helper.getView(R.id.bbtn_follow).setOnClickListener(v -> {
                RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).addOrCancelFollow(item.getId()), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // Only code 1 with data triggers the type-2 refresh in both list
                            // fragments.
                            EventBus.getDefault().post(new MessageEventPro(2,""));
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
