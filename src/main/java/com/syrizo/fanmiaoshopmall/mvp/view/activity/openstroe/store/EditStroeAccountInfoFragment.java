/*
 * Shows a read-only summary of a store record that arrives in the fragment arguments under
 * "datas". It fills text fields and a logo, then picks a status icon from the record's current
 * status, and finally calls getStroeInfoData.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.utils.ImgUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.OpenstroeEty;

import org.xutils.view.annotation.ViewInject;

public class EditStroeAccountInfoFragment extends BaseFragment {
    @ViewInject(R.id.tv_name)
    private TextView tv_name;
    @ViewInject(R.id.iv_img)
    private ImageView iv_img;

    @ViewInject(R.id.tv_employee_num)
    private TextView tv_employee_num;
    @ViewInject(R.id.tv_phone)
    private TextView tv_phone;
    @ViewInject(R.id.tv_time)
    private TextView tv_time;
    @ViewInject(R.id.tv_address)
    private TextView tv_address;
    @ViewInject(R.id.tv_class_name)
    private TextView tv_class_name;
    @ViewInject(R.id.iv_status)
    private ImageView iv_status;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stroe_account_info;
    }

    /**
     * Starts as an empty record and is replaced by the argument when a Bundle is present; if
     * "datas" is absent the cast yields null and the first getter throws inside the try below.
     */
    OpenstroeEty openstroeEt = new OpenstroeEty();
    @Override
    protected void initView() {
        super.initView();
        Bundle bundles = getArguments();
        if (bundles != null) {
            openstroeEt = (OpenstroeEty) bundles.getSerializable("datas");
            try {
                tv_name.setText(openstroeEt.getName());
                tv_employee_num.setText(openstroeEt.getEmployeeStatic());
                tv_phone.setText(openstroeEt.getMobilePhone());
                // Delivery hours are joined with a hyphen, so a start of "8" and an end of "20"
                // display as "8-20".
                tv_time.setText(openstroeEt.getDeliStartTime()+"-" + openstroeEt.getDeliEndTime());
                ImgUtils.setImageGilde(mContext, iv_img, openstroeEt.getLogoUrl(), R.mipmap.img);
                // Area and detail addresses are concatenated with no separator between them.
                tv_address.setText(openstroeEt.getAreaAddress() + openstroeEt.getDetailsAddress());
                tv_class_name.setText(openstroeEt.getStMainName());
                //信息核验状态 备注：UNAUDITED：待审核 REJECTED：已拒绝   SIGNED ：已签约 UNSIGNED：未签约

                switch (openstroeEt.getCurrentStatus()) {
                    // UNAUDITED and REJECTED each get their own icon, and SIGNED and UNSIGNED
                    // share the pass icon; any other status leaves iv_status unchanged, and a null
                    // status throws into the catch.
                    case "UNAUDITED":
                        ImgUtils.setImageGilde(mContext, iv_status, null, R.mipmap.ic_audit);
                        break;
                    case "REJECTED":
                        ImgUtils.setImageGilde(mContext, iv_status, null, R.mipmap.ic_order_fail);
                        break;
                    case "SIGNED":
                    case "UNSIGNED":
                        ImgUtils.setImageGilde(mContext, iv_status, null, R.mipmap.ic_pass);
                        break;
                }
            } catch (Exception e) {
                // Any failure is only logged, so the views set before the failing line keep their
                // values and the later ones stay at their layout defaults.
                Log.d(TAG, "e: " + e);
            }
        }
        getStroeInfoData();
    }

    private void getStroeInfoData() {
    }
}
