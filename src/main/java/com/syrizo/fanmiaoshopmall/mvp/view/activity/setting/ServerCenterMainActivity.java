/*
 * A help screen made of three independent flows. initData loads the first five FAQ records into
 * dataB, which the adapter shares and whose rows open by id. The image button asks for permission,
 * then lets the user pick one compressed gallery image; its local path is kept in imagePath and
 * previewed in the button. Submit checks the text, uploads that image when there is one, and only
 * after a successful upload posts the feedback with the returned list, so the two requests run in
 * that order.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ProgressDialogUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.databinding.ActivityServerCenterMainBinding;
import com.syrizo.fanmiaoshopmall.mvp.model.center.StroeCenterEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.syrizo.fanmiaoshopmall.mvp.util.FileUploadUtils2;
import com.syrizo.fanmiaoshopmall.mvp.util.FileUploadUtilsKt;
import com.syrizo.fanmiaoshopmall.mvp.util.ImageSelectUtil;
import com.syrizo.fanmiaoshopmall.mvp.util.OnPermissionResult;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.GlideEngine;
import com.syrizo.fanmiaoshopmall.mvp.widget.img.ImageFileCompressEngine;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Customer service centre: the first FAQ page (more on MoreQuestionActivity, details on
 * QuestionInfoActivity), a call button and a feedback form with one picture.
 */
public class ServerCenterMainActivity extends BaseActivity {
    private ActivityServerCenterMainBinding binding;
    private centerAdapter centerAdapter;
    /**
     * Owned here and handed to the adapter, so it is refilled in place; click positions index
     * straight into it.
     */
    private final List<StroeCenterEty.RecordsDTO> dataB = new ArrayList<>();
    /**
     * An empty value means no picture, and submit then skips the upload. The picker sets it and
     * nothing clears it, so a later submit reuses the same file.
     */
    private String imagePath = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_server_center_main;
    }

    @Override
    protected void initView() {
        super.initView();
        binding = ActivityServerCenterMainBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitle3("客服中心", R.mipmap.ic_back, "", this);
        centerAdapter = new centerAdapter(R.layout.item_question, dataB);
        binding.rvData.setAdapter(centerAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.tvQuestionMore.setOnClickListener(this);
        binding.ivSelectCall.setOnClickListener(this);
        binding.ivSelectImage.setOnClickListener(this);
        binding.btnSubmitData.setOnClickListener(this);
        // The FAQ record's id is passed as the extra for QuestionInfoActivity.
        centerAdapter.setOnItemClickListener((adapter, view, position) ->
                IntentUtil.get().goActivity(this, QuestionInfoActivity.class, dataB.get(position).getId()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        getFaqList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.iv_left) {
            finish();
        } else if (id == R.id.tv_question_more) {
            IntentUtil.get().goActivity(this, MoreQuestionActivity.class);
        } else if (id == R.id.iv_select_call) {
            // ACTION_DIAL with no number opens an empty dialer and needs no call permission, since
            // the user places the call.
            startActivity(new Intent(Intent.ACTION_DIAL));
        } else if (id == R.id.iv_select_image) {
            selectImg();
        } else if (id == R.id.btn_submit_data) {
            submit();
        }
    }

    private void getFaqList() {
        Map<String, Object> hashMap = new HashMap<>();
        // Asks for page 1 with 5 records and an empty filter object, sent as the JSON
        // {"current":1,"size":5,"param":{}}.
        hashMap.put("current", 1);
        hashMap.put("size", 5);
        hashMap.put("param", new HashMap<>());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(hashMap));
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class).ServiceGetFaqPage(body), new RetrofitPresenter.IResponseListener<BaseResponse<StroeCenterEty>>() {
            @Override
            public void onSuccess(BaseResponse<StroeCenterEty> mResponse) {
                // Only code 1 with data replaces the shown questions; any other answer leaves them
                // as they were.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    dataB.clear();
                    dataB.addAll(mResponse.getData().getRecords());
                    centerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String mResult) {
                // A failure is only logged, so on first load the question list simply stays empty.
                LogUtils.e(TAG, "=========" + mResult);
            }
        });
    }

    private void selectImg() {
        // The gallery opens only from onAgree; cancelling or refusing the permission request does
        // nothing further.
        ImageSelectUtil.requestPermission(this, new OnPermissionResult() {
            @Override
            public void onAgree() {
                // An images-only gallery in single-selection mode, without the camera tile; the
                // pick is compressed by ImageFileCompressEngine and thumbnails are loaded through
                // Glide.
                PictureSelector.create(ServerCenterMainActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE)
                        .isDisplayCamera(false)
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Single mode returns one item, so index 0 is the pick; a new pick
                                // replaces the path of an earlier one.
                                imagePath = FileUploadUtils2.INSTANCE.getPath(result.get(0));
                                ImgUtils.setImageGildeNoCrop(ServerCenterMainActivity.this, binding.ivSelectImage, imagePath, R.mipmap.img);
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
     * Uploads the picture first when one was chosen, then sends the feedback with its URL.
     */
    private void submit() {
        String content = binding.etAdvise.getText().toString().trim();
        // Text that is empty after trimming stops the submit here; the phone field is optional and
        // not checked.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showCenterToast(this, "请输入您的建议");
            return;
        }
        // With no picture the feedback goes out at once, its pics field serialized as an empty
        // JSON array.
        if (TextUtils.isEmpty(imagePath)) {
            addSuggest(content, new ArrayList<>());
            return;
        }
        // The dialog covers only the upload, and both callbacks dismiss it before doing anything
        // else.
        ProgressDialogUtil.showProgressDialog(this, "上传中。。。");
        // The one file goes to the suggest upload service, and the string list in the answer is
        // passed on unchanged as pics.
        FileUploadUtils2.INSTANCE.uploadFile(this, FileUploadUtilsKt.FILE_UPLOAD_SERVICE_suggest, Collections.singletonList(new File(imagePath)), new RetrofitPresenter.IResponseListener<BaseResponse<List<String>>>() {
            @Override
            public void onSuccess(BaseResponse<List<String>> mResponse) {
                ProgressDialogUtil.dismissProgressDialog();
                // Only code 1 with data goes on to addSuggest; otherwise the server's message is
                // shown and no feedback is sent.
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    addSuggest(content, mResponse.getData());
                } else {
                    ToastUtils.showCenterToast(ServerCenterMainActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                ProgressDialogUtil.dismissProgressDialog();
                // imagePath is kept, so pressing submit again retries the upload.
                ToastUtils.showCenterToast(ServerCenterMainActivity.this, "上传失败，请重试");
            }
        });
    }

    /**
     * Sends content, the trimmed phone and pics as one JSON object, for example
     * {"content":"slow","phone":"","pics":[]}. On code 1 it shows a toast and closes the screen.
     * Otherwise the screen stays open with the entered text and picture, so the user can submit
     * again.
     */
    private void addSuggest(String content, List<String> pics) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("phone", binding.etPhone.getText().toString().trim());
        map.put("pics", pics);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class).ServiceAddSuggest(body), new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> mResponse) {
                if (mResponse.getCode() == 1) {
                    ToastUtils.showCenterToast(ServerCenterMainActivity.this, "提交成功");
                    finish();
                } else {
                    ToastUtils.showCenterToast(ServerCenterMainActivity.this, mResponse.getExceptionMsg());
                }
            }

            @Override
            public void onFail(String mResult) {
                // Only a toast; the form keeps its text and picture for another attempt.
                ToastUtils.showCenterToast(ServerCenterMainActivity.this, "提交失败，请重试");
            }
        });
    }
}
