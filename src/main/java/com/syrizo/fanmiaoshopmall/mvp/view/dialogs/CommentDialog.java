/*
 * Bottom sheet that lets a user write and send a text comment. The CommentEty passed in the bundle
 * serves as the request template. loadData fetches the member profile through getUserData, which
 * writes the author id and a parent id of "0" into that same object. Tapping send runs SubmitData,
 * which adds the trimmed text and the type "TEXT" and posts the object as JSON. On code 1 it posts
 * a "refresh" MessageEvent and closes the sheet. The send button's color tracks whether the input
 * holds any characters.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.BusinessInfoEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import de.greenrobot.event.EventBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * description：评论弹窗
 */
public class CommentDialog extends BaseBottomSheetDialog {
    /**
     * Behavior of the parent CoordinatorLayout sheet, read in initView so that the peek height can
     * be set on it.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    @Override
    protected void initView(View view) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();

        mBottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();
        // Setting the peek height to the sheet's full measured height makes the collapsed state
        // show the whole dialog, so the sheet opens fully rather than partly.
        mBottomSheetBehavior.setPeekHeight(parent.getMeasuredHeight());
    }

    /**
     * Replaced in loadData by the bundle's "CommentEty". getUserData and SubmitData both write
     * into this same object.
     */
    CommentEty commentEty = new CommentEty();
    EditText et_commnet;
    BiscuitButton bbtn_send;

    @Override
    protected void loadData(Bundle bundle) {
        commentEty = (CommentEty) bundle.getSerializable("CommentEty");
        et_commnet = findViewById(R.id.et_commnet);
        bbtn_send = findViewById(R.id.bbtn_send);
        /**
         * 输入框默认获取焦点
         */
        et_commnet.setFocusable(true);//设置输入框可聚焦
        et_commnet.setFocusableInTouchMode(true);//设置触摸聚焦
        et_commnet.requestFocus();//请求焦点
        // The member request is asynchronous. auId and parentId land in commentEty only if it
        // succeeds, and SubmitData sends commentEty as it stands at the moment send is tapped.
        getUserData();
        bbtn_send.setOnClickListener(v -> {
            // Empty or whitespace-only text is rejected here, matching the trim in SubmitData.
            if (et_commnet.getText().toString().trim().isEmpty()) {
                ToastUtils.showCenterToast(mView.getContext(), "评论内容不能为空");
                return;
            }
            SubmitData();
        });
        et_commnet.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters, so "  " turns the button green even though the click
                // handler then rejects that text after trimming.
                if (s.length() > 0) {
                    bbtn_send.setBackgroundColor(ContextCompat.getColor(mView.getContext(), com.rallafen.mall.common.R.color.color_13D066));
                } else {
                    bbtn_send.setBackgroundColor(ContextCompat.getColor(mView.getContext(), com.rallafen.mall.common.R.color.color_D1D4D5));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 提交评论
     */
    private void SubmitData() {
        // Trimmed here as well, so "  hi " is sent as "hi".
        commentEty.setContent(et_commnet.getText().toString().trim());
        commentEty.setResourceType("TEXT");
        String jsonParams = new Gson().toJson(commentEty);
        final RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), jsonParams);

        RetrofitPresenter.request(
                RetrofitPresenter.getAppApiProject(NoteService.class).addWorksComment(
                        requestBody
                ),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        // Null data ends handling only when the code is not 1.
                        if (mResponse.getData() == null && mResponse.getCode() != 1) {
                            return;
                        }
                        // Only code 1 counts as success: it shows a toast, posts the "refresh"
                        // MessageEvent to EventBus subscribers and closes the sheet. Any other
                        // code leaves the dialog open with no message.
                        if (mResponse.getCode() == 1) {
                            ToastUtils.showCenterToast(mView.getContext(), "评论成功");
                            EventBus.getDefault().post(new MessageEvent("refresh"));
                            dismiss();
                        }

                    }

                    // Failures show a toast. The dialog stays open with the typed text, so
                    // the user can resend.
                    @Override
                    public void onFail(String mResult) {
                        ToastUtils.showCenterToast(mView.getContext(), "评论失败");
                    }

                });
    }

    /**
     * 获取用户信息
     */
    private void getUserData() {
        RetrofitPresenter.request(
                RetrofitPresenter.getAppApiProject(PersonCenterService.class).getMember(),
                new RetrofitPresenter.IResponseListener<BaseResponse<BusinessInfoEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<BusinessInfoEty> mResult) {
                        // Both code 1 and non-null data are required before the id is read.
                        // Otherwise the server's exception message is only logged, and commentEty
                        // keeps whatever author fields the bundle gave it.
                        if (mResult.getCode() == 1 && mResult.getData() != null) {
                            commentEty.setAuId(mResult.getData().getId());
                            commentEty.setParentId("0");
                        } else {
                            LogUtils.e("this", mResult.getExceptionMsg());
                        }
                    }

                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e("TAG", "=========" + mResult);
                    }
                });
    }

    @Override
    protected int layoutResId() {
        // Layout that must contain the et_commnet and bbtn_send views that loadData looks up.
        return R.layout.dialog_comment;
    }

}
