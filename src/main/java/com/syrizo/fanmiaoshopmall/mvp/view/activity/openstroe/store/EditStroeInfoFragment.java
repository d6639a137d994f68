/*
 * Edit form for a store's basic details, filled in from an OpenstroeEty passed in the "datas"
 * argument. Edits to store name, phone, staff count and business hours are posted on EventBus as
 * MessageEventEty values tagged with an id. Category name, scroll lock state, area list and map
 * location come back as EventBus events, and the area also comes back through onActivityResult.
 * Clicks open picker screens with request codes 7001 to 7003, the gallery for one of two image
 * uploads, or a four-wheel popup for business hours. The fragment is registered on EventBus from
 * onCreate until onDestroy, so its subscribers only fire inside that window.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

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
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEventEty;
import com.syrizo.fanmiaoshopmall.mvp.model.address.LocationEty;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.OpenstroeEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.FileUploadUtils2;
import com.syrizo.fanmiaoshopmall.mvp.util.ImageSelectUtil;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.util.PermissionInterceptor;
import com.syrizo.fanmiaoshopmall.mvp.util.XXPermissionsUtil;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.location.SelectLocationActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.adapter.ArrayWheelAdapter;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.GlideEngine;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.ImageFileCompressEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class EditStroeInfoFragment extends BaseFragment {
    @ViewInject(R.id.tv_select_class)
    private TextView  tv_select_class;
    @ViewInject(R.id.et_phone)
    private EditText  et_phone;
    @ViewInject(R.id.et_store_name)
    private EditText  et_store_name;
    @ViewInject(R.id.tv_select_time)
   private TextView  tv_select_time;
    @ViewInject(R.id.iv_stroe_head)
    private ImageView iv_stroe_head;
    @ViewInject(R.id.tv_select_region)
    private TextView  tv_select_region;
    @ViewInject(R.id.iv_add_brand_image)
    private ImageView  iv_add_brand_image;
    /**
     * 选择经纬度位置
     */
    @ViewInject(R.id.iv_select_location)
    private ImageView iv_select_location;
    @ViewInject(R.id.et_address)
    private TextView  et_address;
    /**
     *员工数量
     */
    @ViewInject(R.id.et_staff_number)
    private EditText  et_staff_number;
    /**
     * 品牌选项
     */
    @ViewInject(R.id.cb_brand)
    private CheckBox cb_brand;
    @ViewInject(R.id.ll_brand_info)
    private LinearLayout ll_brand_info;
    List<String> imgdata = new ArrayList<>() ;
    @ViewInject(R.id.nestedScrollView)
    private NestedScrollView nestedScrollView;
    /**
     * Starts as an empty entity and is replaced in initView when arguments exist. If the "datas"
     * key is absent, getSerializable gives null and the reads below throw; the catch leaves the
     * fields blank.
     */
    OpenstroeEty openstroeEt=new OpenstroeEty();
    /**
     * Business-hour parts, each a two-digit string. They change only when a wheel selection fires
     * and are never reset. Confirming without moving a wheel therefore keeps "00" or the value
     * from an earlier popup.
     */
    String startHour="00";
    String startMin="00";
    String endHour="00";
    String endMin="00";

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
        // Nested scrolling starts off and is switched only by "scroll" events carrying "lock" or
        // "unlock".
        nestedScrollView.setNestedScrollingEnabled(false);
        Bundle arguments = getArguments();
        if(arguments!=null){
            openstroeEt= (OpenstroeEty) arguments.getSerializable("datas");
            try{
                tv_select_region.setText(openstroeEt.getAreaAddress());
                et_store_name.setText(openstroeEt.getName());
                tv_select_class.setText(openstroeEt.getStMainName());
                et_phone.setText(openstroeEt.getMobilePhone());
                et_address.setText(openstroeEt.getDetailsAddress());
                // Prefilled hours are joined with "-", while the popup writes "~", so the format
                // changes after the first edit.
                tv_select_time.setText(openstroeEt.getBusStartTime()+"-"+openstroeEt.getBusEndTime());
                et_staff_number.setText(openstroeEt.getStaffNum());
                // Glide is asked to load the logo only when a URL is present; otherwise the
                // layout's default image stays.
                if(openstroeEt.getLogoUrl()!=null){
                 Glide.with(mContext).load(openstroeEt.getLogoUrl()).into(iv_stroe_head);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        // The brand section is shown only while the brand checkbox is ticked and is GONE
        // otherwise.
        cb_brand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ll_brand_info.setVisibility(View.VISIBLE);
                }else{
                    ll_brand_info.setVisibility(View.GONE);
                }
            }
        });

        // Watchers are attached after the prefill, so the setText calls above post no EventBus
        // events for the initial values.
        initEdit();
        getStroeInfoData();
    }

    /**
     * Each watcher posts the field's full current text under its tag ("stroeName", "phone",
     * "number") on every change. Empty text posts nothing, so clearing a field leaves subscribers
     * holding the last non-empty value.
     */
    private void initEdit() {
        et_store_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>0) {
                    EventBus.getDefault().post(new MessageEventEty(s.toString(),"stroeName"));
                    LogUtils.e(TAG,s.toString());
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
                if (s.length()>0) {
                    EventBus.getDefault().post(new MessageEventEty(s.toString(),"phone"));
                    LogUtils.e(TAG,s.toString());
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
                if (s.length()>0) {
                    EventBus.getDefault().post(new MessageEventEty(s.toString(),"number"));
                    LogUtils.e(TAG,s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.iv_add_brand_image:
                selectImg(iv_add_brand_image, 1);
                break;
            case R.id.iv_select_location:
                // A region must be chosen before the map picker opens; a blank or whitespace-only
                // region only shows a toast.
                if(tv_select_region.getText().toString().trim().equals("")){
                    ToastUtils.showCenterToast(mContext,"请先选择区域");
                    return;
                }
                // The location screen opens only after fine-location permission is granted;
                // refusal or cancel does nothing. Its result is not read in onActivityResult and
                // arrives through onEventSelectLatLong.
                XXPermissionsUtil.requestPermission(getActivity(), "获取店铺位置信息，需要申请定位权限",new OnPermissionResult(){

                    @Override
                    public void onAgree() {
                        IntentUtil.get().goActivityResult(getActivity(), SelectLocationActivity.class, 7001);
                    }

                    @Override
                    public void onRefuse() {

                    }

                    @Override
                    public void onCancel() {

                    }
                }, Permission.ACCESS_FINE_LOCATION);


                break;
            case R.id.iv_stroe_head:
                // imgType 0 sends the image to the store-logo upload path; 1, above, sends it to
                // the brand-image path.
                selectImg(iv_stroe_head, 0);
                break;
            case R.id.tv_select_class:
                IntentUtil.get().goActivityResult(getActivity(), SelectClassActivity.class, 7003);
                break;
            case R.id.tv_select_region:
                IntentUtil.get().goActivityResult(getActivity(), SelectAreaActivity.class, 7002);
                break;
            case R.id.tv_select_time:
                popupSelectTime(tv_select_time);
                break;
        }
    }
    /**
     * Gets storage permission, opens a single-choice gallery without the camera and with
     * compression, then uploads the first picked file. The preview target is chosen later in
     * UploadImg from imgType.
     */
    private void selectImg(ImageView imageView, int imgType) {
        ImageSelectUtil.requestPermission(getActivity(), new OnPermissionResult() {
            @Override
            public void onAgree() {

                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDisplayCamera(false)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                            @Override
                            public void onResult(ArrayList<LocalMedia> list) {
                                // Single-selection mode is relied on here, so only the first
                                // result is read.
                                String path = FileUploadUtils2.INSTANCE.getPath(list.get(0));
                                List<File> listImg = new ArrayList<>();
                                if(!TextUtils.isEmpty(path)){
                                    listImg.add(new File(path));
                                }

                                // Called even when the path is empty, in which case files is an
                                // empty list.
                                UploadImg(listImg, path, imgType);
                            }

                            @Override
                            public void onCancel() {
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
     * Shows a progress dialog, then posts the files to the endpoint chosen by imgType. Both
     * callbacks dismiss the dialog before showing a toast.
     */
    private void UploadImg(List<File> files, String path, int imgType) {
        ProgressDialogUtil.showProgressDialog(mContext,"上传中。。。");
        if (imgType == 0) {
            FileUploadUtils2.INSTANCE.uploadFile(getActivity(), "profilePicture/mallStore/uploadFileBatch", files, new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
                @Override
                public void onSuccess(BaseResponse<List<String>> mResponse) {
                    ProgressDialogUtil.dismissProgressDialog();
                    // Success needs code 1 and non-null data. The preview is set only when the
                    // returned list is non-empty.
                    if (mResponse.getCode() == 1 && mResponse.getData()!=null){

                        if(CollectionUtils.isNotEmpty(mResponse.getData())){
                            ToastUtils.showCenterToast(getActivity(),"上传成功");
                            // The preview is drawn from the local file path. The URLs returned by
                            // the server are not stored anywhere in this class.
                            ImgUtils.setImageGildeNoCrop(getActivity(), iv_stroe_head, path, R.mipmap.img);
                        }

                    } else {
                        // Any other code shows the server's exception message.
                        ToastUtils.showCenterToast(getActivity(),mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ToastUtils.showCenterToast(getActivity(),"上传失败，请重试");
                    ProgressDialogUtil.dismissProgressDialog();

                }
            });
        } else if (imgType == 1) {
            FileUploadUtils2.INSTANCE.uploadFile(getActivity(), "mallStore/brand/uploadFileBatch", files, new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
                @Override
                public void onSuccess(BaseResponse<List<String>> mResponse) {
                    ProgressDialogUtil.dismissProgressDialog();
                    if (mResponse.getCode() == 1 && mResponse.getData()!=null){

                        if(CollectionUtils.isNotEmpty(mResponse.getData())){
                            ToastUtils.showCenterToast(getActivity(),"上传成功");
                            ImgUtils.setImageGildeNoCrop(getActivity(), iv_add_brand_image, path, R.mipmap.img);
                        }

                    } else {
                        ToastUtils.showCenterToast(getActivity(),mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    ToastUtils.showCenterToast(getActivity(),"上传失败，请重试");
                    ProgressDialogUtil.dismissProgressDialog();
                }
            });
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_stroe_info;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the area picker (7002) is handled here; the other request
        // codes are ignored.
        if(resultCode==Activity.RESULT_OK){
            if(requestCode==7002){
                List<exampleEty> areaData=new ArrayList<>();
                areaData = (List<exampleEty>) data.getSerializableExtra("areaData");
                // At least four levels are required and only the first four titles are used. For
                // example, titles A, B, C, D, E give "A,B,C,D".
                if(areaData!=null&&areaData.size()>3){
                    tv_select_region.setText(areaData.get(0).getTitle()+","+areaData.get(1).getTitle()+","+areaData.get(2).getTitle()+","+areaData.get(3).getTitle());
                }
            }
        }
    }
    /**
     * Handles the "className" and "scroll" ids; any other id is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)//在ui线程执行
    public void onEventMainThread(MessageEventEty event){
        Log.d("tester", "onEventMainThread收到了消息：" + event.getMessage());
        if(event!=null){
            switch (event.getId()){
                case "className":
                    tv_select_class.setText(event.getMessage());
                    break;
                case "scroll":
                    // Only the exact messages "unlock" and "lock" change scrolling; anything else
                    // leaves it as it was.
                    if(event.getMessage().equals("unlock")){
                        nestedScrollView.setNestedScrollingEnabled(true);
                    }else if(event.getMessage().equals("lock")){
                        nestedScrollView.setNestedScrollingEnabled(false);
                    }
                    break;
            }
        }
     }

    @Subscribe(threadMode = ThreadMode.MainThread)//在ui线程执行
    public void onEventSelectArea(List<exampleEty> exampleEtyList){
       if(exampleEtyList!=null){
         tv_select_region.setText(exampleEtyList.get(0).getTitle()+","+exampleEtyList.get(1).getTitle()+","+exampleEtyList.get(2).getTitle()+","+exampleEtyList.get(3).getTitle());
       }
     }
    @Subscribe(threadMode = ThreadMode.MainThread)//在ui线程执行
    public void onEventSelectLatLong(LocationEty locationEty){
       // Address text is province, city, snippet and title joined with commas.
       if(locationEty!=null){
         et_address.setText(locationEty.getProvinceName()+","+locationEty.getCityName()+","+locationEty.getSnippet()+","+locationEty.getTitle());
       }
     }
    /**
     * 选择营业时间
     * @param mView
     */
    private void popupSelectTime(TextView mView) {
        View popupView = LayoutInflater.from(mView.getContext()).inflate(R.layout.popup_select_time,null);
        PopupWindow mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        // 获取控件
        BiscuitButton bbtn_submit=popupView.findViewById(R.id.bbtn_submit);
        WheelView start_hour=popupView.findViewById(R.id.start_select_hour);
        WheelView start_minte=popupView.findViewById(R.id.start_select_minte);
        WheelView end_hour=popupView.findViewById(R.id.end_select_hour);
        WheelView end_minte=popupView.findViewById(R.id.end_select_minte);
        TextView  tv_cancel=popupView.findViewById(R.id.tv_cancel);
        TextView  tv_agree=popupView.findViewById(R.id.tv_agree);
        // Wheels stop at their ends instead of wrapping from the last value back to the first.
        start_hour.setCyclic(false);
        start_minte.setCyclic(false);
        end_hour.setCyclic(false);
        end_minte.setCyclic(false);
        //处理时分初始数据
        List<String> hours_start=new ArrayList<>();
        // Hours "00" to "23", zero-padded below 10.
        for(int i=0;i<24;i++){
            if(i<10){
                hours_start.add("0"+i);
            }else{
                hours_start.add(i+"");
            }
        }
        List<String> minutes=new ArrayList<>();
        // Twelve minute steps of five: i=1 gives "05", i=3 gives "15", and the last is "55".
        for(int i=0;i<12;i++){
            int a=i*5;
            if(a<10){
                minutes.add("0"+a);
            }else{
                minutes.add(a+"");
            }
        }

        start_hour.setAdapter(new ArrayWheelAdapter(hours_start));
        // Each listener maps the wheel index back to the same list that feeds its adapter, so the
        // index always matches the shown text.
        start_hour.setOnItemSelectedListener(index -> startHour=hours_start.get(index));
        start_minte.setAdapter(new ArrayWheelAdapter(minutes));
        start_minte.setOnItemSelectedListener(index -> startMin=minutes.get(index));
        end_hour.setAdapter(new ArrayWheelAdapter(hours_start));
        end_hour.setOnItemSelectedListener(index -> endHour=hours_start.get(index));
        end_minte.setAdapter(new ArrayWheelAdapter(minutes));
        end_minte.setOnItemSelectedListener(index -> endMin=minutes.get(index));

         tv_cancel.setOnClickListener(v -> {
             mPopWindow.dismiss();
         });
         // For example, 09, 00, 18 and 30 give "09:00~18:30" and then post "09:00" as startTime
         // and "18:30" as endTime. The end time is not checked against the start.
         tv_agree.setOnClickListener(v -> {
          mView.setText(startHour+":"+startMin+"~"+endHour+":"+endMin);
           EventBus.getDefault().post(new MessageEventEty(startHour+":"+startMin,"startTime"));
           EventBus.getDefault().post(new MessageEventEty(endHour+":"+endMin,"endTime"));
          mPopWindow.dismiss();
        });

        //设置动画
        mPopWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 控制popWindow点击外部是否消失
        mPopWindow.setFocusable(true);
        // Touches outside do not close the popup, so only cancel or confirm dismiss it.
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置背景半透明
        final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = 0.5f;
        getActivity().getWindow().setAttributes(params);
        mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0);
        //popWindow消失监听方法
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

    }
    private void getStroeInfoData() {
    }

}
