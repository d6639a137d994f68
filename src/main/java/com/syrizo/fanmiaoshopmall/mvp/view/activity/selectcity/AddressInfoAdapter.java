/*
 * Binds each MapBean to one list row: the location line joins district and address with no
 * separator, the title shows the name, and the selection icon is visible only for selected items.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MapBean;

import java.util.List;

public class AddressInfoAdapter extends BaseQuickAdapter<MapBean, BaseViewHolder> {

    public AddressInfoAdapter(int layoutResId,
                              List<MapBean> data
    ) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MapBean item) {
        helper.setText(R.id.tv_location, item.getDistrict() + item.getAddress()).
                setText(R.id.tv_title, item.getName()).setVisible(R.id.iv_select_img, item.isSelect());
    }

}
