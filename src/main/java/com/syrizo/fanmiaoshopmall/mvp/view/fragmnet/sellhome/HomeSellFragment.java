/*
 * Shows a two-column staggered feed of TrendsEty works for the type code passed in the fragment
 * arguments. It loads one page of 20 only when the view exists, the adapter is built, the fragment
 * is visible and the list is empty. initData reads the code and creates the list, and initView
 * wires the RecyclerView, the adapter and the long-press mask helper. GetOddsData posts the JSON
 * request and fills the shared mDataList that the adapter displays. EventBus messages, registered
 * from onCreate to onDestroy, toggle nested scrolling and patch like state after a note detail
 * screen changes it.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemLongClickMaskHelper;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.MyLog;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MessageEventPro;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.TrendsEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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

public class HomeSellFragment extends BaseFragment implements ItemListAdapter.OnItemClickCallback, ItemLongClickMaskHelper.ItemMaskClickListener, ScrollCallbackRecyclerView.ScrollCallbackListener {
    private boolean isCallingApi=false;
    @ViewInject(R.id.rv_datas)
    private ScrollCallbackRecyclerView rv_datas;
    private ItemListAdapter mAdapter;
    private List<TrendsEty> mDataList;

    private ItemLongClickMaskHelper mMaskHelper;
    /**
     * Adapter position of the last long-pressed item, set in itemLongClick and read by the mask
     * actions.
     */
    private int mItemLongClickPosition;


    @ViewInject(R.id.emptyView)
    private EmptyView emptyView;

    String typeCode="";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_sell;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        try {
            // getArguments() returns null when no bundle was set; the resulting exception is
            // caught and typeCode keeps its initial value, which is then sent as wtCodes.
            typeCode = getArguments().getString("getCode");
        } catch (Exception e) {
            e.printStackTrace();
        }


        mDataList=new ArrayList<>();


    }

    /**
     * Set in onViewCreated so that setUserVisibleHint, which can be called before the view exists,
     * does not start a request early.
     */
    private boolean hasInit=false; // 标记是否初始化了

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hasInit=true;
        // Covers a fragment that was already visible before its view was created. The adapter null
        // check means initView must have run first, and a non-empty list skips reloading.
        if (rv_datas != null && mAdapter != null && mDataList.size() == 0 && getUserVisibleHint()) {
            GetOddsData();
        }
    }

    /**
     * 界面已初始化、可见且还没有数据时加载数据
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MyLog.d("HomeSellFragment  setUserVisibleHint " + isVisibleToUser);
        // Each switch to visible with an empty list sends a new request, so a page that returned
        // nothing is requested again the next time it becomes visible.
        if (hasInit && rv_datas != null && mAdapter!=null) {
                if(mDataList.size()==0&&isVisibleToUser)
                {
                    MyLog.d("HomeSellFragment  setNewData");
                    GetOddsData();
                }


        }

    }

    @Override
    protected void initView() {
        super.initView();
        // Two vertical columns; items of different heights are packed into whichever column is
        // shorter.
        rv_datas.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_datas.setScrollCallbackListener(this);

        mMaskHelper = new ItemLongClickMaskHelper(mContext);
        mMaskHelper.setMaskItemListener(this);
        // Nested scrolling starts off and is only switched by the lock and unlock events below.
        rv_datas.setNestedScrollingEnabled(false);

        mAdapter = new ItemListAdapter(mDataList, mContext);
        rv_datas.setAdapter(mAdapter);
        mAdapter.setOnItemClickCallback(this);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Every load-more request is answered with loadMoreEnd after an 8 ms post, so no
                // further page is ever requested and the list keeps what GetOddsData fetched.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        mAdapter.loadMoreEnd();
                    }
                }, 8);
            }
        }, rv_datas);
        // The count check stops repeated initView calls on the same RecyclerView from adding the
        // 10-unit spacing twice.
        if (rv_datas.getItemDecorationCount()==0)
        {
            //添加样式
            SpacesItemDecoration decoration=new SpacesItemDecoration(10);
            rv_datas.addItemDecoration(decoration);
        }

        if (mDataList!=null)
        {
            // Emptying the list makes the visibility checks treat the fragment as unloaded, so the
            // next visible moment fetches fresh data.
            mDataList.clear();
            mAdapter.setNewData(null);
        }

    }

    //获取首页数据
    private void GetOddsData()

    {

        // One request per call: wtCodes filters by the type code and pageSize is fixed at 20, and
        // no page number is sent.
        Map<String, Object> paramsMap=new HashMap<>();
        paramsMap.put("wtCodes",typeCode);
        paramsMap.put("pageSize",20);

        String strEntity = new Gson().toJson(paramsMap);
        LogUtils.e(TAG,strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).getRandomWorksList(body), new RetrofitPresenter.IResponseListener<BaseResponse<List<TrendsEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TrendsEty> > mResponse) {
                // Only code 1 is handled; any other code, or a null data list, leaves the list,
                // footer and empty view unchanged.
                if(mResponse.getCode()==1)
                {
                    if(mResponse.getData()!=null) {
                        if(mResponse.getData().size()>0)
                        {
                            // With items already shown, the page is appended, so 20 shown plus 20
                            // returned gives 40. Otherwise mDataList is replaced by the response's
                            // own list and the footer is marked ended.
                            if (mDataList != null&&mDataList.size()>0) {
                                mAdapter.loadMoreComplete();
                                mDataList.addAll(mResponse.getData());
                            } else {
                                mAdapter.loadMoreEnd();
                                mDataList=mResponse.getData();
                            }
                            mAdapter.loadMoreComplete();
                            // Hands the current mDataList to the adapter. This is needed because
                            // the else branch above points the field at a different list object.
                            mAdapter.setNewData(mDataList);
                            emptyView.setVisibility(mAdapter.getItemCount()>0?View.GONE:View.VISIBLE);

                        }else{
                            //data.size()=0
                            if (mDataList != null&&mDataList.size()>0) {
                                // An empty page ends loading when items are already shown and
                                // reports a load failure when nothing is shown; the empty view is
                                // left as it was in both cases.
                                mAdapter.loadMoreEnd();
                            }else{
                                mAdapter.loadMoreFail();
                            }
                        }



                    }



                }
            }

            @Override
            public void onFail(String mResult) {
                // Dismisses any progress dialog and only logs; the list, footer and empty view
                // stay as they were.
                ProgressDialogUtil.dismissProgressDialog();
                LogUtils.e(TAG,"========="+mResult);
            }
        });





    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy so the bus stops delivering events to the
        // fragment once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //用于处理Vp里面的别的fragment中recycleview的滑动冲突
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            // Only the messages unlock and lock have an effect; any other message is ignored.
            if (event.getMessage().equals("unlock")) {
                rv_datas.setNestedScrollingEnabled(true);
            } else if (event.getMessage().equals("lock")) {
                rv_datas.setNestedScrollingEnabled(false);
            }
        }
    }


    //监听笔记详情后点赞数据是否变化
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEventPro event) {

        if (event != null) {
            // Type 1 carries the note whose like state changed. Its id is matched against every
            // loaded item, and the hasLike flag and like count are copied over.
            if (event.getMsgType() == 1) {
                NoteListEty.RecordsDTO data = event.getData(NoteListEty.RecordsDTO.class);
                if (mAdapter != null) {
                    if (CollectionUtils.isNotEmpty(mDataList)) {
                        for (TrendsEty entity : mDataList) {
                            if (entity.getId().equals(data.getId())) {
                                entity.setHasLike(data.isHasLike());
                                entity.setLikeNumber(data.getLikeNumber());
                                // On a match, the whole list is deep-copied through a Gson round
                                // trip into new objects and handed to the adapter. The for-each
                                // keeps walking the list it started with, since it holds its own
                                // iterator.
                                mDataList = new Gson().fromJson(new Gson().toJson(mDataList), new TypeToken<List<TrendsEty>>() {}.getType());
                                mAdapter.setNewData(mDataList);
                            }

                        }
                    }

                }
            }

        }
    }

    @Override
    public void itemLongClick(View itemView, int position) {
        // The position is kept for the mask actions. The cast below requires the item's root view
        // to be a FrameLayout, otherwise a ClassCastException is thrown.
        mItemLongClickPosition = position;
        mMaskHelper.setRootFrameLayout((FrameLayout) itemView);
    }

    @Override
    public void itemClick(View itemView, int position) {
        // Hides a mask left open by a long press.
        mMaskHelper.dismissMaskLayout();
    }

    @Override
    public void findSame() {
        TrendsEty item = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void collect() {
        TrendsEty item = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void harass() {
        TrendsEty item = mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void scrollChanged() {
        // Scrolling hides the long-press mask so it does not stay over an item that has moved.
        mMaskHelper.dismissMaskLayout();

    }

}
