/*
 * Lets the user edit one order remark and hands it back to the caller. The DATA, INDEX and TYPE
 * extras come in; saving returns the edited text with the same INDEX and TYPE under RESULT_OK, so
 * the caller can tell which remark changed. A shortcut inserts a quick phrase at the cursor, and a
 * counter shows the length against 50.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.payment;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.utils.Utils;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import org.xutils.view.annotation.ViewInject;

/**
 * 备注界面
 */
public class RemarksActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_remarks;
    }

    @ViewInject(R.id.bll_delete)
    private BiscuitLinearLayout bll_delete;
    @ViewInject(R.id.tv_text_talk)
    private TextView tv_text_talk;
    @ViewInject(R.id.et_text)
    private EditText et_text;
    @ViewInject(R.id.tv_num)
    private TextView tv_num;
    private String remark;
    @ViewInject(R.id.remark_savedata)
    private BiscuitButton remark_savedata;
    /**
     * Both values are only echoed back in the result, untouched.
     */
    private int index = 0;
    private int type = 0;

    /**
     * 页面参数
     */
    @Override
    protected void initView() {
        super.initView();
        // 获取传递过来的数据
        Intent intent = getIntent();
        remark = intent.getStringExtra("DATA");
        index = intent.getIntExtra("INDEX", 0);
        type = intent.getIntExtra("TYPE", 0);


        // 设置状态栏文字颜色
        Utils.setStatusTextColor(true, this);
        setTitle3("订单备注", R.mipmap.ic_back, "", RemarksActivity.this);
        // 在光标处插入快捷文本
        bll_delete.setOnClickListener(view -> {
            int position = et_text.getSelectionStart();
            // Inserts the phrase at the cursor position rather than appending it, keeping text on
            // both sides.
            et_text.getText().insert(position, tv_text_talk.getText().toString());
        });

        remark_savedata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent returnedIntent = new Intent();

                returnedIntent.putExtra("DATA", et_text.getText().toString());
                returnedIntent.putExtra("TYPE", type);
                returnedIntent.putExtra("INDEX", index);

                // Setting the result before finish is what delivers the text to the caller.
                setResult(Activity.RESULT_OK, returnedIntent);
                finish();
            }
        });
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows only the current length against 50. No limit is enforced in this listener.
                tv_num.setText(s.length() + "/50");
            }
        });
        // The text is set after the watcher is attached, so the counter already shows the length
        // of the incoming remark.
        et_text.setText(remark);
    }

    /**
     * 页面点击监听
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //返回
            case R.id.iv_left:
                // Closing without setResult returns RESULT_CANCELED, so the caller keeps its old
                // remark.
                finish();
                break;
        }
    }
}
