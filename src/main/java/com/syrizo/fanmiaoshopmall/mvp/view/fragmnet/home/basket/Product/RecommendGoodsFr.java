/*
 * Shows a two-column grid of recommended products that grows page by page as the user pulls up to
 * load more. fetchData calls getData for the current page, and each load-more raises page first.
 * getData posts a JSON body with the stored coordinates, page size and page number. A successful
 * response appends its records to the list the adapter shares. A failure rolls the page counter
 * back, so the next pull asks for the same page again. Both paths stop the load-more animation and
 * show or hide the empty view based on the adapter's item count.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket.Product;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.fmcommon.fragment.BaseFr;
import com.example.fmcommon.utils.PaceItemDecoration2;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.databinding.FrRecommendGoodsBinding;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 为你推荐的商品
 */
public class RecommendGoodsFr extends BaseFr<FrRecommendGoodsBinding> {
    private RecommentGoodAdapter adapter;
    /**
     * The adapter holds this same list, so adding to it and then notifying is how new rows appear.
     */
    private List<ProductPageEty.RecordsDTO> mlist = new ArrayList<>();
    /**
     * A 1-based page index sent as "current". It goes up before each load-more request and back
     * down on failure.
     */
    private int page = 1;
    private int pageSize = 20;

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListeningEvent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only loading more is enabled, since nothing here resets page or clears mlist for a fresh
        // reload.
        mbinding.smartRefreshLayout.setEnableRefresh(false);
        mbinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getData();
            }
        });
        adapter = new RecommentGoodAdapter(mlist);
        mbinding.recyclerView.setAdapter(adapter);
        mbinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        mbinding.recyclerView.addItemDecoration(new PaceItemDecoration2(getActivity(), 12));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }

    @Override
    protected void fetchData() {
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        Map<String, String> map1 = new HashMap<>();
        // Reads the saved location from MMKV, falling back to the MyApplication values when the
        // key is absent.
        map1.put("lon", MMKV.defaultMMKV().decodeString("Location_Lon_key", MyApplication.LocationLon));
        map1.put("lat", MMKV.defaultMMKV().decodeString("Location_Lat_key", MyApplication.LocationLat));
        map.put("param", map1);
        map.put("size", pageSize);
        map.put("current", page);

        // Gives a JSON object whose param holds lon and lat, with size 20 and current equal to
        // page, for example 2 on the first load-more.
        String s = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), s);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class).goodGoodRecommentList(requestBody), new RetrofitPresenter.IResponseListener<BaseResponse<ProductPageEty>>() {
            @Override
            public void onSuccess(BaseResponse<ProductPageEty> mResponse) {
                // Only code 1 counts as success. Other codes append nothing but still end the
                // loading state below.
                if (mResponse.getCode() == 1) {
                    if (mResponse.getData() != null) {
                        // Appends instead of replacing, so page 2's records follow page 1's 20 in
                        // the grid.
                        mlist.addAll(mResponse.getData().getRecords());
                        adapter.notifyDataSetChanged();
                    }
                }
                // Checked after the append, so the empty view shows only while no record has ever
                // been added.
                mbinding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                mbinding.smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onFail(String mResult) {
                // Page never drops below 1. Failing on page 3 sets it back to 2, and the next pull
                // requests page 3 again.
                if (page > 1) {
                    page--;
                }
                mbinding.smartRefreshLayout.finishLoadMore();
                mbinding.emptyView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }
        });
    }
}
