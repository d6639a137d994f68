/*
 * Merges one page of server results into a list shown by a RecyclerView adapter, starting over
 * when the first page arrives.
 */
package com.syrizo.fanmiaoshopmall.mvp.util;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrizo.fanmiaoshopmall.mvp.bean.page.PageEty;
import com.syrizo.fanmiaoshopmall.mvp.bean.page.PageParamBean;

import java.util.List;

public class PageLoadUtils {

    public static <T,K extends BaseQuickAdapter> void handlePageLoad(PageParamBean paramBean, K adapter, RecyclerView recyclerView, List<T> dataList, PageEty<T> page){
            // Page 1 marks a fresh load: it records the server's total and empties the shared
            // list, so a refresh does not append to stale rows.
            if (paramBean.getCurrent()==1){
                paramBean.setTotal(page.getTotal());
                dataList.clear();
                adapter.notifyDataSetChanged();
            }
            dataList.addAll(page.getRecords());
            adapter.setNewData(dataList);
    }
}
