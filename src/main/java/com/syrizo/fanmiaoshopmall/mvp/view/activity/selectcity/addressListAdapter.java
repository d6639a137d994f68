/*
 * Renders saved addresses for AddressListActivity with the same select, delete and default
 * handling as the adapter inside SearchLocationActivity. Unlike that adapter, it shows only the
 * detail text and passes the address into the editor. Row actions never touch the adapter's list:
 * selecting a non-default address posts a code 1001 EventBus event, confirming deletion in a popup
 * posts code 1002, and subscribers elsewhere act on them. Editing first asks for the location
 * permission, then opens AddAddressActivity with the item and stores its coordinates in shared
 * preferences.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.selectcity;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.SharedPreferencesUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.EventbusEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.MyAddressEty;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;

import java.util.List;

public class addressListAdapter extends BaseQuickAdapter<MyAddressEty, BaseViewHolder> {
    List<MyAddressEty> data;
    /**
     * context is the owning activity itself. It is used both for colour lookups and as the host
     * for permission requests.
     */
    AddressListActivity context;
    Window window;

    public addressListAdapter(int layoutResId, List<MyAddressEty> data, AddressListActivity addressListActivity, Window window) {
        super(layoutResId, data);
        this.data = data;
        this.context = addressListActivity;
        this.window = window;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressEty item) {
        // Only the detail part is shown here, whereas the search screen puts the area text in
        // front of it.
        helper.setText(R.id.tv_title, item.getDetailsAddress());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        ImageView ivDefaultImg = helper.getView(R.id.iv_default_img);
        TextView tvDefaultAddress = helper.getView(R.id.tv_default_address);
        TextView tvDelete = helper.getView(R.id.tv_delete);
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        LinearLayout ll_select = helper.getView(R.id.ll_select);
        // Set again on each bind so the lambda sees the current item. The default address cannot
        // be chosen, and tapping it gets a toast instead.
        ll_select.setOnClickListener(view -> {
            if (!item.isHasDefault()) {
                EventbusEty eventbusEty = new EventbusEty();
                eventbusEty.setCode(1001);
                eventbusEty.setData(item);
                EventBus.getDefault().post(eventbusEty);
            } else {
                ToastUtils.showCenterToast(mContext, "默认地址不可修改");
            }

        });
        // Each branch sets both the colour and the icon, since otherwise recycled rows would keep
        // the previous item's look.
        if (item.isHasDefault()) {
            tvDefaultAddress.setTextColor(context.getResources().getColor(com.rallafen.mall.common.R.color.color_0DBC70));
            ivDefaultImg.setBackgroundResource(R.mipmap.ic_mr);

        } else {
            tvDefaultAddress.setTextColor(context.getResources().getColor(R.color.color_9B9C9C));
            ivDefaultImg.setBackgroundResource(R.mipmap.ic_mr2);

        }
        //删除
        tvDelete.setOnClickListener(view -> {
            showPopup(tvDelete, item);
        });
        //编辑按钮
        iv_edit.setOnClickListener(view -> {
            XXPermissionsUtil.requestPermission(context, "编辑地址信息，需要申请定位权限", new OnPermissionResult() {
                @Override
                public void onAgree() {
                    // After the permission is granted, the item goes to the editor as an extra and
                    // its getLatLong value is saved under the key "getLatLong". Refusing or
                    // cancelling leaves everything unchanged.
                    IntentUtil.get().goActivity(mContext, AddAddressActivity.class, item);
                    SharedPreferencesUtils.saveString(mContext, "getLatLong", item.getLatLong());
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION);
        });
    }

    /**
     * Popup centred over the anchor view. Confirm posts the delete event and then dismisses, while
     * close only dismisses.
     */
    private void showPopup(View parent, MyAddressEty item) {
        View popupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_confirm, null);
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        BiscuitButton bbtnClose = popupView.findViewById(R.id.bbtn_close);
        BiscuitButton bbtnSend = popupView.findViewById(R.id.bbtn_send);

        bbtnClose.setOnClickListener(view -> popupWindow.dismiss());
        bbtnSend.setOnClickListener(view -> {
            EventbusEty eventbusEty = new EventbusEty();
            eventbusEty.setCode(1002);
            eventbusEty.setData(item);
            EventBus.getDefault().post(eventbusEty);
            popupWindow.dismiss();
        });
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dims the activity window to half opacity. The dismiss listener below resets alpha to 1
        // whichever way the popup closes.
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1f;
                window.setAttributes(params);
            }
        });

    }
}
