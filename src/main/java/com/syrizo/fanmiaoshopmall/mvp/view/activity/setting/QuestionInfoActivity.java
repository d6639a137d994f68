/*
 * Shows one FAQ entry. initData reads the question id passed through IntentUtil and requests its
 * detail from PersonCenterService.ServiceGetFaqDetail. The callback puts the problem text in
 * tv_problem and renders the answer as HTML with images in tv_answer. The back icon closes the
 * screen.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.RichTextUtils;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.center.QuestionEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.PersonCenterService;

import org.xutils.view.annotation.ViewInject;

/**
 * @des 问题详情
 */
public class QuestionInfoActivity extends BaseActivity {

    @ViewInject(R.id.tv_problem)
    private TextView tv_problem;

    @ViewInject(R.id.tv_answer)
    private TextView tv_answer;

    /**
     * Id of the question to show, read from the intent extra in initData.
     */
    String questionId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_question_info;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle3("问题详情", R.mipmap.ic_back, "",this);
        Utils.setStatusWhite(true, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The id is read before getDataInfo because the request sends questionId. The extra must
        // be a String for this cast.
        questionId = (String) IntentUtil.get().getSerializableExtra(this);
        getDataInfo();
    }

    private void getDataInfo() {

        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(PersonCenterService.class).ServiceGetFaqDetail(questionId), new RetrofitPresenter.IResponseListener<BaseResponse<QuestionEty>>() {
            @Override
            public void onSuccess(BaseResponse<QuestionEty> mResponse) {

                // Nothing is shown unless code is 1 and data is present. A null answer leaves
                // tv_answer as it was laid out, while the problem text is still set.
                if (mResponse.getCode() == 1) {

                    if (mResponse.getData() != null) {
                        tv_problem.setText(mResponse.getData().getProblem());
                        if (mResponse.getData().getAnswer() != null) {
                            // 以富文本显示答案
                            RichTextUtils.showRichHtmlWithImageContent(tv_answer, mResponse.getData().getAnswer());

                        }



                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                // Failures are only logged, so both views stay as laid out and the user sees no
                // message.
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.iv_left:
                finish();
                break;

        }

    }
}
