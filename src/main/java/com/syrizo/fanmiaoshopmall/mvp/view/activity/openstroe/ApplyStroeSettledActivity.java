/*
 * Builds the store-application screen from fixed data. Three RecyclerViews list the benefits, the
 * entry requirements and common questions, each filled from parallel arrays in initData before its
 * adapter is set. Both open-store buttons lead to VerifyPhoneActivity, and the back icon closes
 * the screen. Each list has its own BaseQuickAdapter inner class that binds an exampleEty to its
 * row layout.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.SpacesItemDecoration;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store.MaterialsListActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store.VerifyPhoneActivity;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 申请开店页面
 */
public class ApplyStroeSettledActivity extends BaseActivity {
    @ViewInject(R.id.bbtn_open_stroe)
    BiscuitButton bbtn_open_stroe;
    @ViewInject(R.id.bbtn_open_stroe_bottom)
    BiscuitButton bbtn_open_stroe_bottom;
    @ViewInject(R.id.iv_left)
    ImageView ivLeft;
    @ViewInject(R.id.rv_equity)
    RecyclerView rv_equity;
    @ViewInject(R.id.rv_require)
    RecyclerView rv_require;
    @ViewInject(R.id.rv_questions)
    RecyclerView rv_questions;
    /**
     * Read from the launching intent in initData. The value is cast to String, so the extra has to
     * be a String or absent.
     */
    String mobilePhone = "";
    private List<exampleEty> dataB = new ArrayList<>();
    private List<exampleEty> dataRequire = new ArrayList<>();
    private List<exampleEty> dataQuestion = new ArrayList<>();
    /**
     * title and img are read with the same index, so they must keep the same length and order.
     * Each image resource goes into the exampleEty number slot, which dataAdapter shows as the
     * icon.
     */
    private static final String title[] = {"新店排名特权", "最快1小时开店", "1对1运营特权", "免费店铺设计", "广告代金券", "推广免佣券"};
    private static final int img[] = {R.mipmap.ic_xdpm, R.mipmap.ic_zkkd, R.mipmap.ic_yy, R.mipmap.ic_dpsj, R.mipmap.ic_djq, R.mipmap.ic_tg};
    /**
     * titleRequire and titleContent are paired by index, and each holds three entries.
     */
    private static final String titleRequire[] = {"拥有线下实体门店", "拥有相关经营资质", "经营品类在以下范围"};
    private static final String titleContent[] = {"需有线下实体店铺，若无实体店无法通过审核", "需提供符合国家法律规定的经营者身份、行政许可等信息，包括但不限于营业执照、各类许可证；违者无法合作", "美食、甜点、饮品、水果、厨房生鲜、商店超市、鲜花绿植、医药健康等"};
    /**
     * Paired by index with the seven string resources built in initData, so both must keep the
     * same count.
     */
    private static final String titleQuestion[] = {"1、在嘉马上开店是如可收费的?", "2、申请开店需要哪些材料？", "3、想找个业务经理帮我开店，如何联系?", "4、开店审核需要多久?", "5、提交申请后，如何查询审核结果?", "6、无实体店或单证可以上线吗?", "7、开店成功后是否均可获得开店权益?"};

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_apply_stroe_settled;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Built here rather than as a static field because getString needs the activity's
        // resources.
        String titleContent1[] = {getString(R.string.test_content1), getString(R.string.test_content2), getString(R.string.test_content3), getString(R.string.test_content4),
                getString(R.string.test_content5), getString(R.string.test_content6), getString(R.string.test_content7)};
        for (int i = 0; i < title.length; i++) {
            // Benefit rows pass the title as both title and content. Only the title and the image
            // number are bound.
            dataB.add(new exampleEty(img[i], title[i], title[i], i));
        }
        for (int i = 0; i < titleRequire.length; i++) {
            // Requirement numbers start at 1, so the row badges read 01, 02 and 03.
            dataRequire.add(new exampleEty(i + 1, titleRequire[i], titleContent[i], i));
        }
        for (int i = 0; i < titleQuestion.length; i++) {
            dataQuestion.add(new exampleEty(i, titleQuestion[i], titleContent1[i], i));
        }
        mobilePhone=(String)IntentUtil.get().getSerializableExtra(this);
        // The adapters are created after the lists are filled, so they start with every row and
        // need no change notification.
        equityAdapter();
        requireAdapter();
        questionAdapter();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle3("申请开店", R.mipmap.ic_back, "", this);
        Utils.setStatusTextColor(true, this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        bbtn_open_stroe_bottom.setOnClickListener(this);
        bbtn_open_stroe.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both open-store buttons lead to the same phone check.
            case R.id.bbtn_open_stroe:
            case R.id.bbtn_open_stroe_bottom:
                IntentUtil.get().goActivity(this, VerifyPhoneActivity.class);
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Binds a benefit row. Here item.getNum() holds an image resource id, not a count.
     */
    class dataAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public dataAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_name, item.getTitle());
            ImageView iv_img = helper.getView(R.id.iv_img);
            iv_img.setImageResource(item.getNum());
        }
    }

    /**
     * 您将享受的权益
     */
    private void equityAdapter() {
        rv_equity.setNestedScrollingEnabled(false);
        // Two columns lay the six benefits out as three rows.
        rv_equity.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        dataAdapter dataAdapter = new dataAdapter(R.layout.item_equity, dataB);
        rv_equity.setAdapter(dataAdapter);
        // The count check keeps a repeated call from adding the spacing twice.
        if (rv_equity.getItemDecorationCount() == 0) {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(7);
            rv_equity.addItemDecoration(spacesItemDecoration);
        }
    }

    class dataRequireAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public dataRequireAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_content, item.getContent());
            TextView tv_line = helper.getView(R.id.tv_line);
            TextView tv_data = helper.getView(R.id.tv_data);
            BiscuitTextView tv_num = helper.getView(R.id.tv_num);
            // Prefixing "0" gives two-digit labels only for numbers below 10, which holds for the
            // three requirements.
            tv_num.setText("0" + item.getNum());
            // Only the second requirement, the one about licences, makes tv_data visible as an
            // underlined link to the materials list. The click listener is attached on every row,
            // but the link is shown only on this one.
            if (1 == helper.getLayoutPosition()) {
                tv_data.setVisibility(View.VISIBLE);
                TextPaint textPaint = tv_data.getPaint();
                textPaint.setFlags(textPaint.getFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            tv_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.get().goActivity(ApplyStroeSettledActivity.this, MaterialsListActivity.class);
                }
            });
            // The last of the three rows hides its connector line with INVISIBLE, so the row keeps
            // its height.
            if (2 == helper.getLayoutPosition()) {
                tv_line.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 申请条件
     */
    private void requireAdapter() {
        rv_require.setNestedScrollingEnabled(false);
        // A single-column staggered grid lays the requirements out as a plain vertical list.
        rv_require.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        dataRequireAdapter dataRequireAdapter = new dataRequireAdapter(R.layout.item_require, dataRequire);
        rv_require.setAdapter(dataRequireAdapter);
        if (rv_require.getItemDecorationCount() == 0) {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(1);
            rv_require.addItemDecoration(spacesItemDecoration);
        }
    }

    /**
     * Question rows bind only the title and the content; the number passed in for each question is
     * not bound.
     */
    class dataQuesttionAdapter extends BaseQuickAdapter<exampleEty, BaseViewHolder> {

        public dataQuesttionAdapter(int layoutResId, List<exampleEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, exampleEty item) {
            helper.setText(R.id.tv_title, item.getTitle());
            helper.setText(R.id.tv_content, item.getContent());

        }
    }

    /**
     * 常见问题
     */
    private void questionAdapter() {
        // Nested scrolling is turned off for all three lists, so none of them hands nested scrolls
        // on to a scrolling parent.
        rv_questions.setNestedScrollingEnabled(false);
        rv_questions.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        dataQuesttionAdapter dataQuesttionAdapter = new dataQuesttionAdapter(R.layout.item_questions, dataQuestion);
        rv_questions.setAdapter(dataQuesttionAdapter);
        if (rv_questions.getItemDecorationCount() == 0) {
            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(1);
            rv_questions.addItemDecoration(spacesItemDecoration);
        }
    }
}
