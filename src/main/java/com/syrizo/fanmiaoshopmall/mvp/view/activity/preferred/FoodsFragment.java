/*
 * Shows a two-column staggered list of twenty placeholder strings, and turns the list's nested
 * scrolling on or off when a MessageEvent carrying "unlock" or "lock" arrives over EventBus.
 * initData fills mDataList, and adapter(), called from initView, hands that list to the adapter.
 * Scrolling starts disabled until the first "unlock" arrives.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.preferred;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class FoodsFragment extends BaseFragment {
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    private List<String> mDataList;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Entries are numbered 0 to 19, and set(1, ...) then swaps entry 1 for a longer text; set
        // needs at least two items, which the loop guarantees.
        mDataList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            mDataList.add("新疆红提 1000g 脆甜吹 -- " + i);
        }
        mDataList.set(1, "新疆红提 1000g 脆甜吹 -- 新疆红提 1000g  -- 新疆红提 1000g  --");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events stop reaching the fragment once
        // it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread because it changes the RecyclerView. Only the exact strings "unlock"
     * and "lock" act; any other message is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent event) {
        Log.d("foods_event", "onEventMainThread收到了消息：" + event);
        if (null != event) {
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

        adapter();
    }

    private void adapter() {
        // Starts locked; MenuFoodsFragment posts "unlock" once its outer scroll passes its anchor.
        list_data.setNestedScrollingEnabled(false);
        //创建一个2列的竖向瀑布流式布局
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 给recycler设置layout管理器
        list_data.setLayoutManager(staggeredGridLayoutManager);

        foodsAdapter foodsAdapter = new foodsAdapter(R.layout.item_menu_foods, mDataList);
        list_data.setAdapter(foodsAdapter);

        // Without this check, each extra run of adapter() on the same RecyclerView would stack
        // another 10-unit spacing decoration.
        if (list_data.getItemDecorationCount() == 0) {
            SpacesItemDecoration decoration = new SpacesItemDecoration(10);
            list_data.addItemDecoration(decoration);
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_foods;
    }
}
