/*
 * Builds the all-results tab of the search results pager from local sample data only. initView
 * creates one exampleEty and one chatMsgEty for each title entry. It shows the chat items in
 * goods_list through UserAdapter and gives shop_list a StoreAdapter that starts with no records.
 * getBundle logs the "channel" argument that SearchResultActivity sets before it adds this
 * fragment to the pager.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.search;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.utils.LogUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.StorePageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.chatMsgEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.StoreAdapter;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class AllTypeFragment extends BaseFragment {
    private final static String[] title = {"批发市场云南生菜", "批发市场樱桃小王子", "批发市场黑葡萄 5", "批发市场精品大菜", "批发市场云南生菜", "批发市场云南生菜"};
    @ViewInject(R.id.goods_list)
    private RecyclerView goods_list;
    private List<exampleEty> dataA = new ArrayList<>();
    private List<chatMsgEty> chatMsgEtyList;

    @ViewInject(R.id.shop_list)
    private RecyclerView shop_list;
    StoreAdapter dataAdapter;

    @Override
    protected void initView() {
        super.initView();

        //商品标签
        chatMsgEtyList = new ArrayList<>();

        // Both lists get one entry per title, six each. The exampleEty title adds the index to the
        // end, so index 2 gives the third title followed by "2".
        for (int i = 0; i < title.length; i++) {

            dataA.add(new exampleEty(i, title[i] + i, title[i], i));
            chatMsgEty chat = new chatMsgEty();
            chat.setMsg(title[i]);
            // Even indexes get type 1 and odd ones type 0, so entries 0, 2 and 4 are type 1 and
            // entries 1, 3 and 5 are type 0. UserAdapter receives each message with its type.
            if (i % 2 == 0) {
                chat.setType(1);
            } else {
                chat.setType(0);
            }
            chatMsgEtyList.add(chat);
        }

        adapter();

        UserAdapter userAdapter = new UserAdapter(chatMsgEtyList, mContext);
        goods_list.setLayoutManager(new LinearLayoutManager(mContext));
        goods_list.setAdapter(userAdapter);
    }


    //适配器
    private void adapter() {
        List<StorePageEty.RecordsDTO> dataB = new ArrayList<>();
        // dataB starts empty and is not kept in a field, so the store list shows no rows unless
        // the adapter's data is changed later.
        dataAdapter = new StoreAdapter(R.layout.item_basket_store, dataB, mContext);

        shop_list.setAdapter(dataAdapter);
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // getArguments is null when the fragment is created without setArguments, and then nothing
        // is logged.
        if (getArguments() != null) {
            String channel = getArguments().getString("channel");
            LogUtils.e(TAG, channel);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_all_type;
    }
}
