/*
 * Shows twenty placeholder strings in a two-column staggered grid. A long press stores the item's
 * position and lays a mask over that item through ItemLongClickMaskHelper. A tap on an item or any
 * scroll of the list dismisses the mask. EventBus "lock" and "unlock" messages turn the list's
 * nested scrolling off and on, with registration tied to onCreate and onDestroy.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.odds;

import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product.ItemLongClickMaskHelper;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class OddsFragment extends BaseFragment implements
        ItemListAdapter.OnItemClickCallback,
        ItemLongClickMaskHelper.ItemMaskClickListener,
        ScrollCallbackRecyclerView.ScrollCallbackListener {

    private List<String> mDataList;
    @ViewInject(R.id.rv_datas)
    private ScrollCallbackRecyclerView rv_datas;
    private ItemListAdapter mAdapter;
    private ItemLongClickMaskHelper mMaskHelper;
    /**
     * Set by itemLongClick and read by the mask actions, so it refers to the most recently
     * long-pressed item.
     */
    private int mItemLongClickPosition;
    private int current = 1;
    private int size = 10;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_sell;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mDataList = new ArrayList<>();
        // Fills indices 0 to 19, so the set at index 1 below is always in range.
        for (int i = 0; i < 20; i++) {
            mDataList.add("水果大杂烩，苹果奶油蛋糕" + " -- " + (i));
        }
        // Index 1 gets a text about twice as long as the others.
        mDataList.set(1, "水果大杂烩，苹果奶油蛋糕" + " -- " + "水果大杂烩，苹果奶油蛋糕" + " -- ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        if (event != null) {
            if (event.getMessage().equals("unlock")) {
                rv_datas.setNestedScrollingEnabled(true);
            } else if (event.getMessage().equals("lock")) {
                rv_datas.setNestedScrollingEnabled(false);
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        rv_datas.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // Scroll events come back through scrollChanged, which closes any open mask.
        rv_datas.setScrollCallbackListener(this);
        mMaskHelper = new ItemLongClickMaskHelper(mContext);
        mMaskHelper.setMaskItemListener(this);
        mAdapter = new ItemListAdapter();
        // The adapter receives the same list instance built in initData.
        mAdapter.setData(mDataList, mContext);
        rv_datas.setAdapter(mAdapter);
        // Nested scrolling starts off until an "unlock" event arrives.
        rv_datas.setNestedScrollingEnabled(false);
        mAdapter.setOnItemClickCallback(this);
        // Guard so that running initView again does not add a second 10-unit spacing decoration.
        if (rv_datas.getItemDecorationCount() == 0) {
            SpacesItemDecoration itemDecoration = new SpacesItemDecoration(10);
            rv_datas.addItemDecoration(itemDecoration);
        }
    }

    @Override
    public void itemLongClick(View item, int position) {
        mItemLongClickPosition = position;
        // The cast needs the item's root view to be a FrameLayout; any other root throws
        // ClassCastException.
        mMaskHelper.setRootFrameLayout((FrameLayout) item);
    }

    @Override
    public void itemClick(View item, int position) {
        // A plain tap only closes the mask and does not open anything.
        mMaskHelper.dismissMaskLayout();
    }

    @Override
    public void findSame() {
        mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void collect() {
        mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void harass() {
        mAdapter.getItem(mItemLongClickPosition);
    }

    @Override
    public void scrollChanged() {
        // Any scroll closes the mask, so it is never left over an item that has moved.
        mMaskHelper.dismissMaskLayout();
    }

}
