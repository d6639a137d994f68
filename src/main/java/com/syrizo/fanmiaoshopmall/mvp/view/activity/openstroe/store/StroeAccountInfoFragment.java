/*
 * Fragment that inflates fragment_stroe_account_info and binds its image and text views through
 * xUtils @ViewInject. initView calls getStroeInfoData, whose body is empty, so nothing here writes
 * to the views or to openstroeEt.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseFragment;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.OpenstroeEty;

import org.xutils.view.annotation.ViewInject;

public class StroeAccountInfoFragment extends BaseFragment {
    @ViewInject(R.id.iv_img)
    private ImageView iv_img;
    @ViewInject(R.id.tv_time)
    private TextView tv_time;
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.tv_phone)
    private TextView tv_phone;
    @ViewInject(R.id.tv_class_name)
    private TextView tv_class_name;
    @ViewInject(R.id.tv_address)
    private TextView tv_address;
    @ViewInject(R.id.tv_employee_num)
    private TextView tv_employee_num;
    @ViewInject(R.id.iv_status)
    private ImageView iv_status;

    /**
     * Created empty when the fragment is constructed; no code shown reads it or fills it.
     */
    OpenstroeEty openstroeEt = new OpenstroeEty();
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stroe_account_info;
    }

    @Override
    protected void initView() {
        super.initView();
        getStroeInfoData();
    }

    /**
     * Called once from initView after the base class has set up the view.
     */
    private void getStroeInfoData() {
    }


}
