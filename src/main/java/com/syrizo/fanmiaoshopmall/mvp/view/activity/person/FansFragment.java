/*
 * Shows a paged list of the users who follow the given user and lets each row's button toggle
 * following. initData reads the user id from the fragment arguments, and initView sends the first
 * request for page 1 of 10 rows. The load-more listener requests further pages while the shared
 * list holds at least pageSize rows. Each reply is checked against the page current when it was
 * sent, and page is stepped back when a load fails or comes back empty. A successful follow toggle
 * posts a type-2 event that this fragment and FollowFragment both answer by reloading from page 1.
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

public class FansFragment extends BaseFragment {
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    /**
     * Created in adapter() over mDataList, and read by every reply callback to show rows and
     * load-more state.
     */
    DataAdapter dataAdapter;
    /**
     * One-based page number sent as "current". Load-more raises it, a type-2 event resets it to 1,
     * and an empty or failed page lowers it again.
     */
    int page = 1;
    /**
     * Rows asked for per request. It is also the load-more threshold: fewer rows than this in
     * total means no further page is requested.
     */
    int pageSize = 10;
    String userid = "";
    /**
     * The same list instance backs the adapter, so clear and addAll here change what the
     * RecyclerView shows.
     */
    List<FollowListEty.RecordsDTO> mDataList = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // With no arguments getArguments() returns null and the exception is caught, so userid
            // stays "" and is sent as the filter.
            userid = getArguments().getString("userid");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The first page is requested before adapter() creates the adapter that its reply updates.
        GetWorksPage();
        adapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keeps refresh events arriving for
        // the fragment's whole life, not only while its tab is shown.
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
            // Type 2 is posted after a follow toggle succeeds. Resetting page to 1 makes the reply
            // take the page-1 branch, which replaces the old rows instead of appending.
            if (grRefresh.getMsgType()==2){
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
        // Shown while mDataList is empty, including after an empty page 1 clears it.
        dataAdapter.setEmptyView(R.layout.layout_empty);
        list_data.setAdapter(dataAdapter);
        dataAdapter.setOnLoadMoreListener(() -> {
            new Handler().postDelayed(() -> {
                // The check counts all rows held, not the size of the last page. With 15 rows
                // held, 15 >= 10, so page 3 is requested; an empty reply then ends loading. With 7
                // rows held, loading ends at once.
                if (mDataList.size() >= pageSize) {
                    page++;
                    GetWorksPage();
                } else {
                    dataAdapter.loadMoreEnd();
                }

            }, 800);
        }, list_data);
    }


    private void GetWorksPage() {
        // Captured at send time so both callbacks can compare it with page once the reply arrives.
        final int requestPage = page;
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> for_map = new HashMap<>();
        for_map.put("userId", userid);
        map.put("current", page);
        map.put("size", pageSize);
        // The JSON body carries current, size and a param object holding userId.
        map.put("param", for_map);
        String json = new Gson().toJson(map);
        LogUtils.e(TAG, json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getFansUserPage(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<FollowListEty>>() {
            @Override
            public void onSuccess(BaseResponse<FollowListEty> mResponse) {
                // A reply for a page other than the current one is outdated and is dropped.
                if (requestPage != page) {
                    return;
                }
                // Only code 1 with non-null data is handled. Any other response is treated as a
                // failed page load.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (!mResponse.getData().getRecords().isEmpty()) {
                        if (page == 1) {
                            // On page 1 the old rows are dropped first, so a refresh replaces the
                            // list instead of duplicating it.
                            mDataList.clear();
                            dataAdapter.notifyDataSetChanged();
                        }
                        mDataList.addAll(mResponse.getData().getRecords());
                        // Passes the same list back so the adapter redraws with the appended rows.
                        dataAdapter.setNewData(mDataList);
                    } else {
                        // An empty page after earlier rows means the end of the data. page--
                        // undoes the increment from load-more so page again points at the last
                        // non-empty page. With no rows at all, it is reported as a load failure
                        // instead.
                        // An empty page 1 clears the rows shown before.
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
                // page is rolled back here, so the next request asks for the page that failed.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG, "=========" + mResult);
                // Failures of an outdated request are only logged, so they cannot roll page back
                // twice.
                if (requestPage == page) {
                    onPageFailed();
                }
            }
        });
    }

    private void onPageFailed() {
        // Page 1 is never stepped below 1. If page 3 fails, page becomes 2, and the next load-more
        // raises it back to 3.
        if (page > 1) {
            page--;
        }
        // Marks load-more as failed so the adapter offers another attempt.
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
            // Binds the nickname, the avatar with a placeholder image, and the description,
            // falling back to a fixed text when it is empty.
            helper.setText(R.id.tv_name, item.getNickName());
            ImageView iv_img = helper.getView(R.id.iv_img);
            ImgUtils.setImageGilde(mContext, iv_img, item.getPictureUrl(), R.mipmap.ic_seat);
            helper.setText(R.id.tv_description, StringUtils.isEmpty(item.getDescription()) ? "该用户很懒，没有留下简介" : item.getDescription());
            BiscuitButton bbtn_follow = helper.getView(R.id.bbtn_follow);
            // Followed users get a grey button with the followed label; the others get a green
            // button.
            if (item.isHasFollow()) {
                bbtn_follow.setText("已关注");
                bbtn_follow.setBackgroundColor(Color.parseColor("#E5E7E7"));
                bbtn_follow.setTextColor(Color.parseColor("#9B9C9C"));
            } else {
                bbtn_follow.setText("关注");
                bbtn_follow.setBackgroundColor(Color.parseColor("#0FD06A"));
                bbtn_follow.setTextColor(Color.parseColor("#FFFFFF"));
            }
            bbtn_follow.setOnClickListener(v -> {
                // Sends the row's id to the toggle endpoint. The button is not restyled here; it
                // changes only when the refresh event reloads the list.
                RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).addOrCancelFollow(item.getId()), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                            // Both list fragments receive this event and reload from page 1, so
                            // the row shows its new follow state.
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
