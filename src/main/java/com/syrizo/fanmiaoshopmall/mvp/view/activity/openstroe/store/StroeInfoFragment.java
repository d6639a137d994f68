/*
 * Collects the details for opening a store: name, phone, staff count, business category, region,
 * map location, business hours, a store head image and a brand authorisation image. The text
 * fields and the hours popup post each value to EventBus as a MessageEventEty tagged with an id
 * string, so other subscribers can gather the form. Each image goes through a permission request,
 * a single-image gallery pick and an upload to an endpoint chosen by image type. The fragment also
 * subscribes to EventBus for results and control messages (category name, area list, location,
 * scroll lock), registering in onCreate and unregistering in onDestroy.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.rallafen.mall.common.base.BaseFragment;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.contrarywind.view.WheelView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEventEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.LocationEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.FileUploadUtils2;
import com.syrizo.fanmiaoshopmall.mvp.util.ImageSelectUtil;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.location.SelectLocationActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.ArrayWheelAdapter;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.GlideEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class StroeInfoFragment extends BaseFragment {
    // image types passed to selectImg / UploadImg
    private static final int HEAD_IMAGE = 0;
    private static final int MAJOR_IMAGE = 1;

    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;
    @ViewInject(R.id.tv_select_class)
    private TextView tv_select_class;//选择经营类目
    @ViewInject(R.id.tv_select_region)
    private TextView tv_select_region;//选择区域
    @ViewInject(R.id.tv_select_time)
    private TextView tv_select_time;
    @ViewInject(R.id.iv_stroe_head)
    private ImageView iv_stroe_head;

    @ViewInject(R.id.iv_add_brand_image)
    private ImageView iv_add_brand_image;

    @ViewInject(R.id.ll_brand_info)
    private LinearLayout ll_brand_info;//品牌信息
    @ViewInject(R.id.cb_brand)
    private CheckBox cb_brand;

    @ViewInject(R.id.et_store_name)
    private EditText et_store_name;
    @ViewInject(R.id.et_address)
    private TextView et_address;
    @ViewInject(R.id.iv_select_location)
    private ImageView iv_select_location;
    @ViewInject(R.id.et_staff_number)
    private EditText et_staff_number;
    @ViewInject(R.id.et_phone)
    private EditText et_phone;

    /**
     * Nothing shown in this fragment reads or fills this list.
     */
    List<String> imgdata = new ArrayList<>();

    @Override
    protected void initListener() {
        super.initListener();
        tv_select_class.setOnClickListener(this);
        iv_stroe_head.setOnClickListener(this);
        tv_select_time.setOnClickListener(this);
        iv_add_brand_image.setOnClickListener(this);
        tv_select_region.setOnClickListener(this);
        iv_select_location.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Inner nested scrolling starts disabled; only a "scroll" event with message "unlock"
        // turns it on, and "lock" turns it off again.
        nestedScrollView.setNestedScrollingEnabled(false);


        // The brand info block is shown only while the checkbox is ticked and hidden with GONE
        // otherwise, so it takes no layout space when unticked.
        cb_brand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    ll_brand_info.setVisibility(View.VISIBLE);
                } else {
                    ll_brand_info.setVisibility(View.GONE);
                }
            }
        });
        // Watchers are attached after the views are injected, so the first post happens on the
        // user's first edit, not on setup.
        initEdit();
    }

    private void initEdit() {
        et_store_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every change is posted, including an empty field, so subscribers see a cleared
                // value. The same holds for the phone and staff-number watchers below.
                EventBus.getDefault().post(new MessageEventEty(s.toString(), "stroeName"));
                // Logging is skipped for an empty field, but the post above has already gone out
                // with the empty string.
                if (s.length() > 0) {
                    LogUtils.e(TAG, s.toString());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern as the store name watcher, tagged "phone".
                EventBus.getDefault().post(new MessageEventEty(s.toString(), "phone"));
                if (s.length() > 0) {
                    LogUtils.e(TAG, s.toString());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et_staff_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same pattern again, tagged "number" for the staff count.
                EventBus.getDefault().post(new MessageEventEty(s.toString(), "number"));
                if (s.length() > 0) {
                    LogUtils.e(TAG, s.toString());

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stroe_info;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_add_brand_image://品牌授权
                // MAJOR_IMAGE sends the pick to the brand upload endpoint, and that branch posts
                // no EventBus message.
                selectImg(iv_add_brand_image, MAJOR_IMAGE);
                break;
            case R.id.iv_select_location://获取店铺位置信息

                // A location can be picked only after a region has been chosen; a blank or
                // whitespace-only region text shows a toast instead of asking for the location
                // permission.
                if (!tv_select_region.getText().toString().trim().equals("")) {
                    XXPermissionsUtil.requestPermission(getActivity(), "获取店铺位置信息，需要申请定位权限", new OnPermissionResult() {
                        @Override
                        public void onAgree() {
                            // Request code 7001 is started on the host activity. This fragment's
                            // onActivityResult reacts only to 7002, and the address text is filled
                            // by onEventSelectLatLong.
                            IntentUtil.get().goActivityResult(getActivity(), SelectLocationActivity.class,7001);
                        }

                        @Override
                        public void onRefuse() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }, Manifest.permission.ACCESS_FINE_LOCATION);
                }else {
                    ToastUtils.showCenterToast(mContext,"请先选择区域");
                }

                break;

            case R.id.iv_stroe_head:
                // HEAD_IMAGE sends the pick to the profile-picture endpoint, and a successful
                // upload posts the returned URL with id "0".
                selectImg(iv_stroe_head, HEAD_IMAGE);
                break;
            case R.id.tv_select_class://选择经营类目
                // Request code 7003 is used for category selection. The category text in this
                // fragment is set by a "className" event in onEventMainThread.
                IntentUtil.get().goActivityResult(getActivity(), SelectClassActivity.class, 7003);
                break;
            case R.id.tv_select_region://选择区域
                // Request code 7002 is the one onActivityResult turns into the region text.
                IntentUtil.get().goActivityResult(getActivity(), SelectAreaActivity.class, 7002);

                break;
            case R.id.tv_select_time:
                // The popup writes its result back into this same TextView.
                popupSelectTime(tv_select_time);
                break;
            default:
                break;
        }
    }

    /**
     * Runs permission request, then the picker, then UploadImg. The ImageView parameter is not
     * used; UploadImg picks the target view from imgType.
     */
    private void selectImg(ImageView imageView, int imgType) {
        ImageSelectUtil.requestPermission(getActivity(), new OnPermissionResult() {
            @Override
            public void onAgree() {
                // SINGLE selection mode means the result list holds one item, which is why only
                // index 0 is read below.
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                String path = FileUploadUtils2.INSTANCE.getPath(result.get(0));
                                List<File> list = new ArrayList<>();
                                // When no usable path comes back, the file list stays empty but
                                // UploadImg is still called with it.
                                if (!TextUtils.isEmpty(path)) {
                                    File file = new File(path);
                                    list.add(file);
                                }
                                UploadImg(list, path, imgType);
                            }

                            @Override
                            public void onCancel() {
                                // 取消
                            }
                        });
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }
        });
    }

    /**
     * 上传图片
     */
    private void UploadImg(List<File> files, String path, int imgType) {
        // One progress dialog covers both branches, and each branch's success and failure
        // callbacks dismiss it.
        ProgressDialogUtil.showProgressDialog(mContext, "上传中。。。");
        if (imgType == HEAD_IMAGE) {
            FileUploadUtils2.INSTANCE.uploadFile(getActivity(), "profilePicture/mallStore/uploadFileBatch", files, new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
                @Override
                public void onSuccess(BaseResponse<List<String>> mResponse) {
                    ProgressDialogUtil.dismissProgressDialog();
                    // A code of 1 with a non-null, non-empty data list counts as success. A code
                    // of 1 with an empty list only closes the dialog, with no toast. Any other
                    // code shows the server's exception message.
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        if (CollectionUtils.isNotEmpty(mResponse.getData())) {
                            ToastUtils.showCenterToast(getActivity(), "上传成功");

                            // The preview uses the local file path, not the uploaded URL, so it
                            // shows without another download.
                            ImgUtils.setImageGildeNoCrop(getActivity(), iv_stroe_head, path, R.mipmap.img);
                            // The first returned URL is posted with id "0" so a subscriber can
                            // keep the uploaded head image address.
                            EventBus.getDefault().post(new MessageEventEty(mResponse.getData().get(0), "0"));
                        }
                    } else {
                        ToastUtils.showCenterToast(getActivity(), mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ToastUtils.showCenterToast(getActivity(), "上传失败，请重试");
                    ProgressDialogUtil.dismissProgressDialog();
                }
            });
        } else if (imgType == MAJOR_IMAGE) {
            FileUploadUtils2.INSTANCE.uploadFile(getActivity(), "mallStore/brand/uploadFileBatch", files, new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
                @Override
                public void onSuccess(BaseResponse<List<String>> mResponse) {
                    ProgressDialogUtil.dismissProgressDialog();
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        if (CollectionUtils.isNotEmpty(mResponse.getData())) {
                            ToastUtils.showCenterToast(getActivity(), "上传成功");
                            // Brand upload success only updates the preview; the returned URL is
                            // not posted or stored here.
                            ImgUtils.setImageGildeNoCrop(getActivity(), iv_add_brand_image, path, R.mipmap.img);


                        }
                    } else {
                        ToastUtils.showCenterToast(getActivity(), mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ToastUtils.showCenterToast(getActivity(), "上传失败，请重试");
                    ProgressDialogUtil.dismissProgressDialog();
                }
            });

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from creation to destruction, so events from the selection screens
        // reach the fragment while it exists. Unregistering in onDestroy stops delivery to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the region request code is handled; a cancelled result or any other code is
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 7002) {
            List<exampleEty> exampleEtyList = new ArrayList<>();
            exampleEtyList = (List<exampleEty>) data.getSerializableExtra("areaData");
            // At least four entries are required because the text joins titles at indices 0 to 3,
            // for example "A,B,C,D"; shorter lists leave the region text unchanged.
            if (exampleEtyList != null && exampleEtyList.size() > 3) {
                tv_select_region.setText(exampleEtyList.get(0).getTitle() + "," + exampleEtyList.get(1).getTitle() + "," + exampleEtyList.get(2).getTitle() + "," + exampleEtyList.get(3).getTitle());

            }


        }
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEventEty event) {

        Log.d("tobin", "onEventMainThread收到了消息：" + event.getMessage());
        // Dispatch is on the event id; ids not listed here, including the ones this fragment
        // itself posts, fall through with no effect.
        if (event != null) {
            switch (event.getId()) {
                case "className":
                    tv_select_class.setText(event.getMessage());
                    break;
                case "scroll":

                    // Any message other than "unlock" or "lock" leaves nested scrolling as it is.
                    if (event.getMessage().equals("unlock")) {
                        nestedScrollView.setNestedScrollingEnabled(true);

                    } else if (event.getMessage().equals("lock")) {
                        nestedScrollView.setNestedScrollingEnabled(false);
                    }
                    break;


            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventSelectArea(List<exampleEty> exampleEtyList) {

        if (exampleEtyList != null) {
            // The same four titles as in onActivityResult are joined with commas, here with no
            // size check, so the list must hold at least four entries.
            tv_select_region.setText(exampleEtyList.get(0).getTitle() + "," + exampleEtyList.get(1).getTitle() + "," + exampleEtyList.get(2).getTitle() + "," + exampleEtyList.get(3).getTitle());

        }
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventSelectLatLong(LocationEty locationEty) {

        if (locationEty != null) {
            // The address line is province, city, snippet and title joined by commas, e.g.
            // "P,C,S,T".
            et_address.setText(locationEty.getProvinceName() + "," + locationEty.getCityName() + "," + locationEty.getSnippet() + "," + locationEty.getTitle());

        }
    }


    /**
     * The last chosen start and end times live in these fields between popup openings. They are
     * two-digit strings taken from the wheel lists, so indexOf can find them again when the popup
     * reopens.
     */
    String startHour = "00";
    String startMin = "00";
    String endHour = "00";
    String endMin = "00";

    /**
     * 弹出选择时间窗
     */
    private void popupSelectTime(TextView textView) {
        // The popup has no parent view, so the layout is inflated with a null root.
        View contentView = LayoutInflater.from(textView.getContext()).inflate(R.layout.popup_select_time, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        WheelView startWheelHourView = contentView.findViewById(R.id.start_select_hour);
        WheelView startWheelMinteView = contentView.findViewById(R.id.start_select_minte);
        WheelView endWheelHourView = contentView.findViewById(R.id.end_select_hour);
        WheelView endWheelMinteView = contentView.findViewById(R.id.end_select_minte);
        TextView tvGtCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvGtAgree = contentView.findViewById(R.id.tv_agree);
        // Non-cyclic wheels stop at the ends instead of wrapping from 23 back to 00.
        startWheelHourView.setCyclic(false);
        startWheelMinteView.setCyclic(false);
        endWheelHourView.setCyclic(false);
        endWheelMinteView.setCyclic(false);
        List<String> hours = new ArrayList<>();
        // Hours are zero-padded to two digits: 0 gives "00", 9 gives "09", 23 gives "23", 24
        // entries in all.
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }
        List<String> mintes = new ArrayList<>();
        // Twelve minute steps of five: i=1 gives m=5 and "05", i=11 gives m=55 and "55", so the
        // wheel offers only multiples of five.
        for (int i = 0; i < 12; i = i + 1) {
            int m = i * 5;

            if (m < 10) {
                mintes.add("0" + m);
            } else {
                mintes.add(m + "");
            }
        }

        startWheelHourView.setAdapter(new ArrayWheelAdapter(hours));
        // Each wheel writes its choice into the fields as soon as it changes. Cancel does not undo
        // this, so the text keeps the old time while the next opening shows the values that were
        // scrolled to.
        startWheelHourView.setOnItemSelectedListener(index -> startHour = hours.get(index));
        startWheelMinteView.setAdapter(new ArrayWheelAdapter(mintes));
        startWheelMinteView.setOnItemSelectedListener(index -> startMin = mintes.get(index));

        endWheelHourView.setAdapter(new ArrayWheelAdapter(hours));
        endWheelHourView.setOnItemSelectedListener(index -> endHour = hours.get(index));
        endWheelMinteView.setAdapter(new ArrayWheelAdapter(mintes));
        endWheelMinteView.setOnItemSelectedListener(index -> endMin = mintes.get(index));
        // With the default "00" values, indexOf returns 0 and every wheel opens at the top.
        startWheelHourView.setCurrentItem(hours.indexOf(startHour));
        startWheelMinteView.setCurrentItem(mintes.indexOf(startMin));
        endWheelHourView.setCurrentItem(hours.indexOf(endHour));
        endWheelMinteView.setCurrentItem(mintes.indexOf(endMin));

        tvGtCancel.setOnClickListener(v -> {

            popupWindow.dismiss();
        });

        // Confirm writes text such as "09:30~18:00" and posts the start and end separately as
        // "09:30" with id "startTime" and "18:00" with id "endTime". Nothing checks that the end
        // comes after the start.
        tvGtAgree.setOnClickListener(v -> {
            textView.setText(startHour + ":" + startMin + "~" + endHour + ":" + endMin);
            EventBus.getDefault().post(new MessageEventEty(startHour + ":" + startMin, "startTime"));
            EventBus.getDefault().post(new MessageEventEty(endHour + ":" + endMin, "endTime"));

            popupWindow.dismiss();
        });
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.setFocusable(true);
        // The popup has focus and does not close on outside touches, so the user has to tap cancel
        // or confirm.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The host window is dimmed to half opacity while the popup shows. The dismiss listener
        // below sets it back to full opacity.
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(textView, Gravity.BOTTOM, 0, 0);
        /*给pop设置消失监听*/
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });

    }
}
