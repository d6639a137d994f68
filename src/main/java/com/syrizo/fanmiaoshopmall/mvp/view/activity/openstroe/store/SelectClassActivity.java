/*
 * Lets the user pick a category three levels deep and returns its full name and code to the
 * calling activity. Each level is a RecyclerView filled from the same getOperatelist request,
 * keyed by parentId: "0" for the first level, then the id of the highlighted row one level up.
 * Binding the highlighted row of a level fetches the level below it. So loading level one cascades
 * down to level three, with row 0 selected at each level. Taps update the shared name fields,
 * threeCode and the path label, and the select button returns the label and threeCode through
 * setResult.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.openstroe.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.addstroe.OperateClassEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.OpenStroeService;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class SelectClassActivity extends BaseActivity {

    @ViewInject(R.id.rv_one_class)
    private RecyclerView rv_one_class;
    @ViewInject(R.id.rv_two_class)
    private RecyclerView rv_two_class;
    @ViewInject(R.id.rv_three_class)
    private RecyclerView rv_three_class;
    @ViewInject(R.id.btv_select_name)
    private BiscuitTextView btv_select_name;
    @ViewInject(R.id.tv_class_name)
    private TextView tv_class_name;
    /**
     * threeName changes only when a third-level row is tapped, and tv_class_name is built from all
     * three names when a row is tapped.
     */
    String oneName, twoName, threeName;
    /**
     * Set by tapping a third-level row and cleared when a first- or second-level row is tapped.
     * The first two name parts follow the highlighted row at their level.
     */
    String threeCode;
    /**
     * The current list for each level. A code-1 response with at least one item replaces the list
     * whole; an empty or failed response leaves the previous list in place.
     */
    List<OperateClassEty> dataA = new ArrayList<OperateClassEty>();
    List<OperateClassEty> dataB = new ArrayList<OperateClassEty>();
    List<OperateClassEty> dataC = new ArrayList<OperateClassEty>();

    /**
     * A new adapter is created each time its level's data arrives, which resets that level's
     * highlighted index to 0.
     */
    dataAdapter dataAdapter;
    TowDataAdapter towDataAdapter;
    ThreeDataAdapter threeDataAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_class;
    }


    @Override
    protected void initView() {
        super.initView();
        // The first-level request is the only load started here; levels two and three load when
        // rows at the level above are bound or tapped.
        GetOneListData();
    }

    /**
     * Posts {"parentId":"0"} as a JSON body. Only a code-1 response with at least one item
     * replaces dataA and installs the first-level adapter, whose first bind of row 0 starts the
     * cascade. Failures are only logged.
     */
    private void GetOneListData() {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", "0");
        String jsonStr = new Gson().toJson(map);
        LogUtils.e(TAG, map.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OpenStroeService.class).getOperatelist(body), new RetrofitPresenter.IResponseListener<BaseResponse<List<OperateClassEty>>>() {
            @Override
            public void onSuccess(BaseResponse<List<OperateClassEty>> mResponse) {
                if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                    if (mResponse.getData().size() > 0) {
                        dataA = mResponse.getData();
                        adapter(dataA);
                    }
                }
            }

            @Override
            public void onFail(String mResult) {
                LogUtils.e(TAG, "=========" + mResult);
            }
        });

    }

    @Override
    protected void initListener() {
        super.initListener();
        btv_select_name.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Returns the trimmed label text as className and threeCode as code. threeCode is null
        // unless a third-level row was tapped after the last tap on level one or two. -1 is the
        // value of Activity.RESULT_OK.
        if (v.getId() == R.id.btv_select_name) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("className", tv_class_name.getText().toString().trim());
            bundle.putString("code", threeCode);
            intent.putExtras(bundle);
            setResult(-1, intent);
            finish();
        }
    }


    /**
     * In all three helpers the parameter named dataA is the list for that helper's own level, and
     * a fresh adapter is set in place of the old one.
     */
    private void adapter(List<OperateClassEty> dataA) {
        dataAdapter = new dataAdapter(R.layout.item_one_class, dataA);
        rv_one_class.setAdapter(dataAdapter);

    }
    private void TwoAdapter(List<OperateClassEty> dataA) {
        towDataAdapter = new TowDataAdapter(R.layout.item_one_class, dataA);
        rv_two_class.setAdapter(towDataAdapter);

    }
    private void threeAdapter(List<OperateClassEty> dataA) {
        threeDataAdapter = new ThreeDataAdapter(R.layout.item_one_class, dataA);
        rv_three_class.setAdapter(threeDataAdapter);

    }
    /**
     * Loads the children of nameId. TypeData "three" fills level three, and any other value fills
     * level two. Only the level-two branch shows the server's exception message as a toast when
     * the code is not 1. Both branches log transport failures.
     */
    private void GetListData(String nameId, String TypeData) {
        Map<String, Object> map = new HashMap<>();
        map.put("parentId", nameId);
        String jsonStr = new Gson().toJson(map);
        LogUtils.e(TAG, map.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonStr);
        if (TypeData.equals("three")){
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OpenStroeService.class).getOperatelist(body), new RetrofitPresenter.IResponseListener<BaseResponse<List<OperateClassEty>>>() {
                @Override
                public void onSuccess(BaseResponse<List<OperateClassEty>> mResponse) {
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        if (mResponse.getData().size() > 0) {
                            dataC = mResponse.getData();
                            threeAdapter(dataC);
                            threeDataAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onFail(String mResult) {
                    LogUtils.e(TAG, "=========" + mResult);
                }
            });
        }else {
            RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(OpenStroeService.class).getOperatelist(body), new RetrofitPresenter.IResponseListener<BaseResponse<List<OperateClassEty>>>() {
                @Override
                public void onSuccess(BaseResponse<List<OperateClassEty>> mResponse) {
                    if (mResponse.getCode() == 1 && mResponse.getData() != null) {
                        if (mResponse.getData().size() > 0) {
                            dataB = mResponse.getData();
                            TwoAdapter(dataB);
                        }
                    } else {
                        ToastUtils.showCenterToast(SelectClassActivity.this, mResponse.getExceptionMsg());
                    }
                }

                @Override
                public void onFail(String mResult) {
                    LogUtils.e(TAG, "=========" + mResult);
                }
            });
        }
    }

    class dataAdapter extends BaseQuickAdapter<OperateClassEty, BaseViewHolder> {
        /**
         * Index of the highlighted row. It starts at 0, so the first row is drawn selected without
         * a tap.
         */
        int position = 0;

        public dataAdapter(int layoutResId, @Nullable List<OperateClassEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OperateClassEty item) {

            TextView tv_line = helper.getView(R.id.tv_line);
            TextView tv_title_name = helper.getView(R.id.tv_title_name);
            ImageView iv_selects = helper.getView(R.id.iv_selects);
            LinearLayout ll_card_btn = helper.getView(R.id.ll_card_btn);
            tv_title_name.setText(item.getName());
            // The highlighted row shows the line indicator, the lighter background and blue text;
            // other rows hide the line and use black text.
            if (position == helper.getLayoutPosition()) {
                tv_line.setVisibility(View.VISIBLE);
                ll_card_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F7F9FA));
                tv_title_name.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_1D6CFF));
            } else {
                tv_line.setVisibility(View.INVISIBLE);
                ll_card_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_F0F1F2));
                tv_title_name.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
            // binding the selected item loads its second-level list
            if (position == helper.getLayoutPosition()) {
                oneName = item.getName();
                // notifyDataSetChanged rebinds every visible row, so after a tap the newly
                // highlighted row is rebound and sends this request again, in addition to the
                // request sent from the click handler.
                GetListData(item.getId(), "two");
            }
            helper.itemView.setOnClickListener(view -> {
                // The index is read when the tap happens, so it matches the row's current place in
                // the adapter. Clearing threeCode means a confirm returns no code until a
                // third-level row is picked again. The label is cut back to the first name with a
                // slash, for example "Food/".
                position = helper.getAbsoluteAdapterPosition();
                threeCode = null;
                GetListData(item.getId(), "two");
                oneName = item.getName();
                if (null != oneName) {
                    tv_class_name.setText(oneName +"/");
                }
                notifyDataSetChanged();

            });
        }
    }
    class TowDataAdapter extends BaseQuickAdapter<OperateClassEty, BaseViewHolder> {
        /**
         * Starts at 0 because each new second-level list is installed as a new adapter, so its
         * first row is highlighted and loads level three.
         */
        int position = 0;

        public TowDataAdapter(int layoutResId, @Nullable List<OperateClassEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OperateClassEty item) {

            TextView tv_line = helper.getView(R.id.tv_line);
            TextView tv_title_name = helper.getView(R.id.tv_title_name);
            ImageView iv_selects = helper.getView(R.id.iv_selects);
            LinearLayout ll_card_btn = helper.getView(R.id.ll_card_btn);
            tv_title_name.setText(item.getName());
            // The second level marks its selection only by background and text colour; its line
            // view is left as the layout defines it.
            if (position == helper.getLayoutPosition()) {
                ll_card_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tv_title_name.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_1D6CFF));

            } else {
                ll_card_btn.setBackgroundColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_F6F7F8));
                tv_title_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
            // binding the selected item loads its third-level list
            if (position == helper.getLayoutPosition()) {
                twoName = item.getName();
                GetListData(item.getId(), "three");
            }
            // The label becomes oneName/twoName/, for example "Food/Drinks/". oneName comes from
            // the last bind or tap on level one. As on level one, threeCode is cleared and level
            // three is reloaded for this row.
            helper.itemView.setOnClickListener(view -> {
                twoName = item.getName();
                if (null != twoName) {
                    tv_class_name.setText(oneName + "/" + twoName  + "/");

                }
                position = helper.getAbsoluteAdapterPosition();
                threeCode = null;
                GetListData(item.getId(), "three");
                notifyDataSetChanged();
            });
        }
    }
    class ThreeDataAdapter extends BaseQuickAdapter<OperateClassEty, BaseViewHolder> {
        /**
         * Row 0 is drawn with the check icon from the start, but threeCode stays null until a row
         * is actually tapped.
         */
        int position = 0;

        public ThreeDataAdapter(int layoutResId, @Nullable List<OperateClassEty> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, OperateClassEty item) {
            TextView tv_line = helper.getView(R.id.tv_line);
            TextView tv_title_name = helper.getView(R.id.tv_title_name);
            ImageView iv_selects = helper.getView(R.id.iv_selects);
            LinearLayout ll_card_btn = helper.getView(R.id.ll_card_btn);
            tv_title_name.setText(item.getName());
            if (position == helper.getLayoutPosition()) {
                iv_selects.setVisibility(View.VISIBLE);
                ll_card_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tv_title_name.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_1D6CFF));

            } else {
                iv_selects.setVisibility(View.INVISIBLE);
                ll_card_btn.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                tv_title_name.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
            // A tap is the only place threeCode and threeName are set. The label gains the third
            // name, for example "Food/Drinks/Tea". No request is sent because this is the last
            // level.
            helper.itemView.setOnClickListener(view -> {
                threeCode = item.getCode();
                threeName = item.getName();
                if (null != threeName) {
                    tv_class_name.setText(oneName + "/" + twoName  + "/" + threeName);
                }
                position = helper.getAbsoluteAdapterPosition();
                notifyDataSetChanged();
            });
        }
    }


}
