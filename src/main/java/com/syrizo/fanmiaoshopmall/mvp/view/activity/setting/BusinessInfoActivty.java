/*
 * Member profile screen. On every resume it fetches the member record and fills name, phone,
 * region, street address, avatar and sex, keeping the record in businessInfoEty and its id in
 * businessId. Taps open the gallery for a new avatar, a two-item sex picker, the region picker
 * (request code 7002), or the name and address editors, which receive the cached record. Each
 * change goes to updMember as a JSON body holding only the changed field plus the id. A "true"
 * reply triggers a fresh load, so the screen redraws from server data rather than from local
 * edits.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.BusinessInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.FileUploadUtils2;
import com.syrizo.fanmiaoshopmall.mvp.util.ImageSelectUtil;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store.SelectAreaActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.SlideDialog;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.GlideEngine;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.ImageFileCompressEngine;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.ImageFileCropEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

/**
 * 个人信息
 */
public class BusinessInfoActivty extends BaseActivity {

    @ViewInject(R.id.iv_head_img)
    private ImageView iv_head_img;
    @ViewInject(R.id.et_name)
    private TextView et_name;
    @ViewInject(R.id.et_phone)
    private TextView et_phone;
    @ViewInject(R.id.tv_sex)
    private TextView tv_sex;
    @ViewInject(R.id.tv_details_address)
    private TextView tv_details_address;
    @ViewInject(R.id.rv_address)
    private TextView rv_address;
    @ViewInject(R.id.tv_address)
    private TextView tv_address;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_business_info_activty;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle3("个人详情", R.mipmap.ic_back, "", this);
        Utils.setStatusWhite(true, this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        iv_head_img.setOnClickListener(this);
        et_name.setOnClickListener(this);
        tv_sex.setOnClickListener(this);
        tv_details_address.setOnClickListener(this);
        tv_address.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_head_img:
                selectImg();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.et_name:
                // Hands the cached record to the editor so it has the member id. Before the first
                // load completes, this is the empty instance created by the field initializer.
                IntentUtil.get().goActivity(BusinessInfoActivty.this, EditBusinessNameActivity.class, businessInfoEty);
                break;
            case R.id.tv_sex:
                SelectType();
                break;
            case R.id.tv_details_address:
                IntentUtil.get().goActivity(BusinessInfoActivty.this, EditBusinessAddressActivity.class, businessInfoEty);
                break;
            case R.id.tv_address:
                // The picked region comes back in onActivityResult under the same 7002 code.
                IntentUtil.get().goActivityResult(this, SelectAreaActivity.class, 7002);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getStroeInfo();
    }

    /**
     * Set on each successful load and empty until the first response arrives; updateHead and
     * getStroeUpdateInfo send it as the id.
     */
    String businessId = "";

    private void getStroeInfo() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(
                PersonCenterService.class).getMember(), new RetrofitPresenter.IResponseListener<BaseResponse<BusinessInfoEty>>() {
            @Override
            public void onSuccess(BaseResponse<BusinessInfoEty> mResponse) {
                // Only code 1 with non-null data updates the views. Any other reply leaves the
                // previous values in place, and onFail only logs.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    et_name.setText(mResponse.getData().getNickName());
                    et_phone.setText(mResponse.getData().getPhone());
                    // An empty region shows the placeholder prompt; a non-empty one is shown with
                    // text colour #67686A. The colour is not switched back if the value later
                    // becomes empty.
                    if (mResponse.getData().getAreaAddress().length() == 0) {
                        tv_address.setText("请选择省份、市、区/县");
                    } else {
                        tv_address.setText(mResponse.getData().getAreaAddress());
                        tv_address.setTextColor(Color.parseColor("#67686A"));
                    }
                    // The address is trimmed only for this check, so whitespace-only counts as
                    // empty, but the untrimmed text is what gets displayed.
                    if (mResponse.getData().getAddress().trim().length() == 0) {
                        tv_details_address.setText("请输入楼道、楼栋、小区");
                    } else {
                        tv_details_address.setText(mResponse.getData().getAddress());
                        tv_details_address.setTextColor(Color.parseColor("#67686A"));
                    }
                    ImgUtils.setImageGildeNoCrop(mContext, iv_head_img, mResponse.getData().getHeaderPicUrl(), R.mipmap.ic_pic);
                    businessId = mResponse.getData().getId();
                    // This cached record is what the editors receive and what submitData takes the
                    // id from.
                    businessInfoEty = mResponse.getData();
                    // true is shown as male, matching SelectType, where position 0 (male) sets
                    // businessSex to true.
                    if (mResponse.getData().isSex()) {
                        tv_sex.setText("男");
                    } else {
                        tv_sex.setText("女");
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void selectImg() {
        //图片选择
        ImageSelectUtil.requestPermission(this, new OnPermissionResult() {
            @Override
            public void onAgree() {
                //-----------开启选择框-----------------
                PictureSelector.create(BusinessInfoActivty.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE) //选择模式 多选或单选。单选：SelectModeConfig.SINGLE，多选：SelectModeConfig.MULTIPLE
                        .isDisplayCamera(false)
                        .setCompressEngine(new ImageFileCompressEngine())//压缩
                        .setCropEngine(new ImageFileCropEngine(BusinessInfoActivty.this))//裁剪代码配置
                        .setImageEngine(GlideEngine.createGlideEngine())//加载框架
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                Log.i(TAG, "裁剪路径:" + result.get(0).getCutPath());
                                // Only the first result is used, which fits single-selection mode;
                                // FileUploadUtils2 derives the file path from the LocalMedia.
                                String path = FileUploadUtils2.INSTANCE.getPath(result.get(0));
                                List<File> images = new ArrayList<>();
                                // An empty path leaves the list empty, yet UploadImg is still
                                // called with it.
                                if (!TextUtils.isEmpty(path)) {
                                    images.add(new File(path));
                                }
                                UploadImg(images, path);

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

    private void UploadImg(List<File> images, String path) {
        // The progress dialog is dismissed in both onSuccess and onFail.
        ProgressDialogUtil.showProgressDialog(this, "上传中。。。");
        FileUploadUtils2.INSTANCE.uploadFile(this, "profilePicture/member/uploadFileBatch", images, new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
            @Override
            public void onSuccess(BaseResponse<List<String>> mResponse) {
                ProgressDialogUtil.dismissProgressDialog();
                // An empty URL list gives no toast and no avatar save; an error code shows the
                // server's exception message instead.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    List<String> imgs = mResponse.getData();
                    if (CollectionUtils.isNotEmpty(imgs)) {
                        ToastUtils.showCenterToast(BusinessInfoActivty.this, "上传成功");
                        // Shows the locally picked file right away; the reload triggered by
                        // updateHead later replaces it with the server's picture URL.
                        ImgUtils.setImageGildeNoCrop(BusinessInfoActivty.this, iv_head_img, path, R.mipmap.img);
                        updateHead(imgs.get(0));
                    }
                } else {
                    ToastUtils.showCenterToast(BusinessInfoActivty.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ToastUtils.showCenterToast(BusinessInfoActivty.this, "上传失败，请重试");
                ProgressDialogUtil.dismissProgressDialog();

            }
        });

    }

    /**
     * Saves only headerPic for businessId, using the first URL returned by the upload.
     */
    private void updateHead(String head) {
        Map<String, Object> map = new HashMap<>();
        map.put("headerPic", head);
        map.put("id", businessId);
        String jsonStr = new Gson().toJson(map);
        LogUtils.e(TAG, map.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(
                PersonCenterService.class).updMember(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    // The reply is compared through toString, so both a Boolean true and the
                    // string "true" pass; anything else means no reload and no message.
                    if (mResponse.getData().toString().equals("true")) {
                        getStroeInfo();
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * types picks the field: "photo" sends photo as headerPic, and any other value sends the
     * businessSex field and ignores photo. SelectType calls it with ("sex", "sex"), so businessSex
     * must already be set before the call.
     */
    private void getStroeUpdateInfo(String photo, String types) {
        Map<String, Object> map = new HashMap<>();
        if (types.equals("photo")) {
            map.put("headerPic", photo);
        } else {
            map.put("sex", businessSex);
        }
        map.put("id", businessId);
        String jsonStr = new Gson().toJson(map);
        LogUtils.e(TAG, map.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(
                PersonCenterService.class).updMember(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        ToastUtils.showCenterToast(BusinessInfoActivty.this, "修改成功");
                        getStroeInfo();
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    /**
     * Pending sex value for the next update, where true means male.
     */
    boolean businessSex = false;

    private void SelectType() {
        List<String> type = new ArrayList<>();
        type.add("男");
        type.add("女");
        // The list order fixes the mapping: pos 0 is male (男) and pos 1 is female (女).
        SlideDialog dg = new SlideDialog(BusinessInfoActivty.this, type, true, true);
        dg.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onCancel() {
                Toast.makeText(getApplication(), "未选择", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAgree(String txt, int pos) {
                Toast.makeText(getApplication(), txt, Toast.LENGTH_SHORT).show();
                // Example: choosing 女 gives pos 1, so businessSex becomes false and the update
                // sends sex false.
                if (pos == 0) {
                    businessSex = true;
                } else {
                    businessSex = false;
                }
                getStroeUpdateInfo("sex", "sex");
            }
        });
        dg.show();
    }

    /**
     * The default instance keeps this non-null if an editor is opened before the first load
     * finishes.
     */
    BusinessInfoEty businessInfoEty = new BusinessInfoEty();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, such as a cancelled pick, is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 7002:
                    List<exampleEty> list = new ArrayList<>();
                    list = (List<exampleEty>) data.getSerializableExtra("areaData");
                    // At least four levels are required. For example, titles A, B, C, D become
                    // "A,B,C,D"; shorter lists are dropped without a message.
                    if (list != null && list.size() > 3) {
                        exampleEty data5 = list.get(0);
                        exampleEty data6 = list.get(1);
                        exampleEty data7 = list.get(2);
                        exampleEty data8 = list.get(3);
                        String skd = data5.getTitle() + "," + data6.getTitle() + "," + data7.getTitle() + "," + data8.getTitle();
                        submitData(skd);
                    }
                    break;
            }
        }
    }

    /**
     * Sends the joined region as areaAddress with the cached record's id. A "true" reply reloads
     * the profile; a non-1 code shows the server's exception message.
     */
    private void submitData(String submitData) {
        Map<String, Object> map = new HashMap<>();
        map.put("areaAddress", submitData);
        map.put("id", businessInfoEty.getId());
        String jsonStr = new Gson().toJson(map);
        LogUtils.e(TAG, map.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(
                PersonCenterService.class).updMember(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().toString().equals("true")) {
                        getStroeInfo();
                    }
                } else {
                    ToastUtils.showCenterToast(BusinessInfoActivty.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }
}
