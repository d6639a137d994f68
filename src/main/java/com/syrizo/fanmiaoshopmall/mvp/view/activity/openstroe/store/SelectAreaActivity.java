/*
 * Runs a step-by-step area picker for province, city, district and street or township, and returns
 * the picked chain to the calling screen. The list dataB holds one entry per level reached, with a
 * placeholder at the open level. operate is the index of that open level, and becomes 4 once the
 * street slot is filled. Each successful fetch in GetAreaListData rebuilds both lists: the
 * breadcrumb of dataB, and the child areas of the given parent id, starting from "0". Tapping an
 * area fills the open slot and fetches its children. Tapping a breadcrumb row reopens that level
 * and drops every deeper entry.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.address.areaEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OpenStroeService;
import com.lzj.sidebar.SideBarLayout;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class SelectAreaActivity extends BaseActivity {
    @ViewInject(R.id.iv_back)
    private ImageView ivBack;
    @ViewInject(R.id.cp_city_recyclerview)
    private RecyclerView recyclerView;
    @ViewInject(R.id.bll_search_address)
    private BiscuitLinearLayout bll_search_address;
    @ViewInject(R.id.btv_choose)
    private BiscuitTextView btv_choose;

    @ViewInject(R.id.rv_address)
    private RecyclerView rv_address;
    @ViewInject(R.id.sidebar)
    private SideBarLayout sidebarView;
    /**
     * -1 means no scroll is being tracked. Otherwise it holds the last RecyclerView scroll state,
     * so the sidebar letter follows the list until the list comes to rest.
     */
    private int mScrollState = -1;
    private LinearLayoutManager mLayoutManager;
    SortAdapter mSortAdaper;
    AdderssAdapter dataAdapter;
    List<areaEty> proviceEtyList;
    private List<exampleEty> dataB = new ArrayList<>();
    /**
     * Arrays.asList gives a fixed-size list. It is only read here, to seed dataB with one province
     * placeholder.
     */
    private List<String> mDataList = Arrays.asList("请选择省份");
    /**
     * Level index: 0 province, 1 city, 2 district, 3 street open, 4 street picked. It also equals
     * the index of the highlighted breadcrumb row.
     */
    int operate = 0;//联动层级标记

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Starts dataB with a single placeholder entry whose id string is empty, so confirming is
        // refused until real picks replace it.
        for (int i = 0; i < mDataList.size(); i++) {//产生省数据
            exampleEty area = new exampleEty(i, mDataList.get(i), "", i);
            dataB.add(area);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择工作地点", R.mipmap.ic_back, "确定", this);
        Utils.setStatusWhite(true, this);
        // Parent id "0" asks for the top level, the provinces.
        GetAreaListData("0");

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_stroe_select_address;
    }

    @Override
    protected void initListener() {
        super.initListener();
        bll_search_address.setOnClickListener(this);
        btv_choose.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bll_search_address://跳转搜索地址
                IntentUtil.get().goActivity(SelectAreaActivity.this, SearchAddressActivity.class);
                break;
            case R.id.btv_choose://点击选择
                // Placeholders carry an empty id, so any unfilled level blocks the result. A
                // placeholder stays at the end of dataB until a street is picked (operate 4), so
                // only a full four-level chain passes.
                for (exampleEty bean : dataB) {
                    if (bean.getContent().isEmpty()) {
                        ToastUtils.showCenterToast(SelectAreaActivity.this, "地址需要选择到街道乡镇");
                        return;
                    }
                }

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // dataB is an ArrayList, which is Serializable. The caller reads it back under the
                // key "areaData".
                bundle.putSerializable("areaData", (Serializable) dataB);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initAdapter() {
        // Built anew on each successful fetch over the same dataB list, so the breadcrumb always
        // shows the latest picks and the current operate.
        dataAdapter = new AdderssAdapter(R.layout.item_stroe_select_address, dataB);
        rv_address.setAdapter(dataAdapter);
    }

    /*省市区街道联动*/
    private void OperateSetting(areaEty bean) {
        // Fills the open slot with the tapped area and, below level 3, appends the next
        // placeholder. For example, at operate 1 tapping a city writes it to index 1, appends the
        // district placeholder at index 2 and moves operate to 2. Levels 3 and 4 both write index
        // 3, so re-picking a street just replaces it. The children of the picked id are then
        // fetched.
        switch (operate) {
            case 0:
                operate = 1;
                dataB.set(0, new exampleEty(operate, bean.getName(), bean.getId(), operate));
                dataB.add(new exampleEty(operate, "请选择城市", "", operate));
                break;
            case 1:
                operate = 2;
                dataB.set(1, new exampleEty(operate, bean.getName(), bean.getId(), operate));
                dataB.add(new exampleEty(operate, "请选择区县", "", operate));
                break;
            case 2:
                operate = 3;
                dataB.set(2, new exampleEty(operate, bean.getName(), bean.getId(), operate));
                dataB.add(new exampleEty(operate, "请选择街道乡镇", "", operate));
                break;
            case 3:
            case 4:
                operate = 4;
                dataB.set(3, new exampleEty(operate, bean.getName(), bean.getId(), operate));
                break;
        }
        // Also fired after a street pick; an empty result then hides the area list.
        GetAreaListData(bean.getId());
    }

    private void connectData() {
        // 侧边栏监听更新
        sidebarView.setSideBarLayout(new SideBarLayout.OnSideBarLayoutListener() {
            @Override
            public void onSideBarScrollUpdateItem(String sideBarText) {
                for (int i = 0; i < proviceEtyList.size(); i++) { // 找到首字母跟获取到的字母相同的位置时，跳转
                    if (proviceEtyList.get(i).getWord().equals(sideBarText)) {
                        recyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        });

        // RecyclerView的滚动状态变化监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only scrolls that follow a state change update the sidebar. Reaching idle clears
                // the flag, so later layout passes do not update it.
                if (mScrollState != -1) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    int firstPosition = 0;
                    if (layoutManager instanceof LinearLayoutManager) {
                        firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    }

                    // Indexes proviceEtyList by the first visible position, so it relies on the
                    // list showing exactly that data.
                    String currentWord = proviceEtyList.get(firstPosition).getWord();
                    sidebarView.onItemScrollUpdateSideBarText(currentWord);

                    if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        mScrollState = -1;
                    }
                }
            }
        });
    }

    /*获取地址列表*/
    private void GetAreaListData(String pid) {
        LogUtils.e(TAG, pid);
        // Success needs code 1 and non-null data. The area list is shown only for a non-empty
        // result. It is hidden on empty data, on any other code, and on failure.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OpenStroeService.class).GetAreaList(pid), new RetrofitPresenter.IResponseListener<BaseResponse<List<areaEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<areaEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    initAdapter();
                    if (mResponse.getData().size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                        proviceEtyList = mResponse.getData();

                        // The adapter captures the level at build time, so each tap can be checked
                        // against the current level later.
                        mSortAdaper = new SortAdapter(R.layout.itemview_sort, proviceEtyList, operate);
                        recyclerView.setLayoutManager(new LinearLayoutManager(SelectAreaActivity.this));
                        recyclerView.setAdapter(mSortAdaper);
                        recyclerView.setNestedScrollingEnabled(false);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(String mResult) {
                recyclerView.setVisibility(View.GONE);
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /*地址列表*/
    class SortAdapter extends BaseQuickAdapter<areaEty, BaseViewHolder> {
        /**
         * Value of operate when this list was fetched.
         */
        private int operateNum;

        public SortAdapter(int layoutResId, @Nullable List<areaEty> data, int num) {
            super(layoutResId, data);
            this.operateNum = num;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, areaEty bean) {
            // The letter header is hidden on the first row and shown on every other row.
            if (helper.getLayoutPosition() == 0) {
                helper.getView(R.id.tv_key).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_key).setVisibility(View.VISIBLE);
            }
            helper.setText(R.id.tv_key, bean.getWord());
            helper.setText(R.id.tv_name, bean.getName());
            RelativeLayout relativeLayout = helper.getView(R.id.rl_card);

            relativeLayout.setOnClickListener(v -> {
                // After a tap, operate has already moved on while the old list is still on screen.
                // Further taps are ignored until the next level's list arrives. At level 4 taps
                // pass anyway, so a street can be picked again from the street list.
                if (operateNum != operate && operate != 4) {
                    return;
                }
                OperateSetting(bean);
            });
        }

        public int getSectionForPosition(int position) {
            // Returns the char code of the word's first character; for example, "b" gives 98.
            String s = getData().get(position).getWord();
            return s.charAt(0);
        }

        /**
         * Scans for the first entry whose upper-cased word starts with the given char code; for
         * example, 66 matches a word starting with "b". Returns -1 when none does.
         */
        public int getPositionForSection(int section) {
            for (int i = 0; i < getData().size(); i++) {
                String letter = getData().get(i).getWord().toUpperCase();
                int firstChar = letter.charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }
            return -1;
        }

    }

    /*选择地址显示*/
    class AdderssAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public AdderssAdapter(int layoutResId, @Nullable List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, exampleEty bean) {
            TextView tv_line = helper.getView(R.id.tv_line);
            TextView tv_line1 = helper.getView(R.id.tv_line1);
            TextView btv_drop = helper.getView(R.id.btv_drop);
            TextView tv_address = helper.getView(R.id.tv_address);
            FrameLayout rl_item = helper.getView(R.id.rl_item);
            ImageView iv_right = helper.getView(R.id.iv_right);
            if (helper.getLayoutPosition() == 0) {
                tv_line.setVisibility(View.INVISIBLE);
            }
            // Rows past the open level are hidden and get no click listener. The open row is
            // highlighted and its arrow is hidden. Earlier rows show the filled marker and the
            // arrow. At operate 4 every row is a filled one, and row 3, the last, has no trailing
            // connector.
            if (helper.getLayoutPosition() > operate) {
                rl_item.setVisibility(View.GONE);
                return;
            } else {
                tv_address.setText(bean.getTitle());
                if (helper.getLayoutPosition() == operate) {
                    tv_address.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_1D6CFF));
                    tv_line1.setVisibility(View.INVISIBLE);
                    btv_drop.setBackgroundColor(ContextCompat.getColor(mContext, com.chinaums.pppay.R.color.transparent));
                    iv_right.setVisibility(View.GONE);
                } else {
                    if (operate == 4 && helper.getLayoutPosition() == 3) {
                        tv_line1.setVisibility(View.INVISIBLE);
                    }
                    btv_drop.setBackgroundColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_1D6CFF));
                    tv_address.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                    iv_right.setVisibility(View.VISIBLE);
                }
            }
            rl_item.setOnClickListener(v -> {
                // pid is the id of the row above, which is the parent of the reopened level, or
                // "0" for the province row. For example, tapping row 2 with a province and city
                // picked reloads the districts under the city id.
                int posistion = helper.getAbsoluteAdapterPosition();
                String pid = posistion > 0 ? dataB.get(posistion - 1).getContent() : "0";
                switch (posistion) {
                    case 0:
                        operate = 0;
                        dataB.set(0, new exampleEty(operate, "请选择省份", "", operate));
                        break;
                    case 1:
                        operate = 1;
                        dataB.set(1, new exampleEty(operate, "请选择城市", "", operate));
                        break;
                    case 2:
                        operate = 2;
                        dataB.set(2, new exampleEty(operate, "请选择区县街道乡镇", "", operate));
                        break;
                    case 3:
                        operate = 3;
                        dataB.set(3, new exampleEty(operate, "请选择街道乡镇", "", operate));
                        break;
                }
                // Computed after operate is set, so it covers every entry below the reopened row.
                // For example, reopening row 1 of four leaves only rows 0 and 1.
                List<exampleEty> temp = dataB.subList(operate + 1, dataB.size());
                dataB.removeAll(temp);
                notifyDataSetChanged();
                GetAreaListData(pid);
            });
        }
    }
}
