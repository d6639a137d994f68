/*
 * Binds one store record per list row, showing its name, minimum order, delivery time, praise
 * count, monthly sales, logo, brand badge, distance, delivery fee and tag rows, plus a nested
 * horizontal row of the store's products. convert fills the row from the record and hands the tag
 * lists to the private LabelsView helpers. childAdapter then builds a fresh inner product adapter
 * on every bind. Because rows are recycled, convert resets visibility and the fee colour and text
 * before setting them. Tapping the card opens the store details screen with the store id, and
 * tapping a product opens goods details with the product id.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.basket;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.bean.TagBean;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.StorePageEty;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<StorePageEty.RecordsDTO, BaseViewHolder> {
    Context context;

    public StoreAdapter(int layoutResId, List<StorePageEty.RecordsDTO> data, Context mContext) {
        super(layoutResId, data);
        context = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, StorePageEty.RecordsDTO item) {
        //标题
        helper.setText(R.id.tv_title, item.getName());

        //起送价格
        helper.setText(R.id.tv_avg_delivery_cost, "起送:￥" + item.getStartAmount());

        //时间
        helper.setText(R.id.tv_avg_delivery_time, item.getAvgDeliveryTime() + "分钟");

        //点赞数
        helper.setText(R.id.tv_praise, item.getPraise()+"");

        //月售
        helper.setText(R.id.tv_sale, "月售" + item.getSale());

        //封面
        ImageView ivStore = helper.getView(R.id.iv_store);
        // mContext is the context field inherited from BaseQuickAdapter; the logo and product
        // images both load through it, with ic_seat as the placeholder.
        ImgUtils.setImageGildeNoCrop(mContext, ivStore, item.getLogoUrl(), R.mipmap.ic_seat);
        //品牌
        TextView tvHasBrand = helper.getView(R.id.tv_hasbrand);
        BiscuitLinearLayout bllCardBtn = helper.getView(R.id.bll_card_btn);

        // Both branches are needed because a recycled row may still show the badge from the store
        // it displayed before.
        if (item.isHasBrand()) {
            tvHasBrand.setVisibility(View.VISIBLE);
        } else {
            tvHasBrand.setVisibility(View.GONE);
        }

        //距离
        TextView tvDistance = helper.getView(R.id.tv_distance);
        // sortValue is shown as a distance. Above 500 it is divided by 1000 and formatted with at
        // most one decimal: 1234 becomes 1.234 and shows "1.2km", while 2000 shows "2km" with no
        // trailing zero. A value of 500 or less shows the fixed text "<500m".
        if (item.getSortValue() > 500) {
            double num = item.getSortValue();
            double num2 = num / 1000;
            DecimalFormat df = new DecimalFormat("#.#");
            tvDistance.setText(df.format(num2) + "km");
        } else {
            tvDistance.setText("<500m");
        }
        //配送费
        TextView tvFee = helper.getView(R.id.tv_fee);
        // Fee text is set only for DEFAULT (average delivery cost), FULL_REDUCE (threshold amount)
        // and FREE (orange text). A null status or any other status leaves the fee text empty.
        if (tvFee.getTag(R.id.tv_fee) == null) {
            // On the first bind of this view, its layout text colours are stored in a tag keyed by
            // its own id, so later binds can restore them.
            tvFee.setTag(R.id.tv_fee, tvFee.getTextColors());
        }
        // The colour and text are restored first, so that a recycled view painted orange for a
        // FREE store does not carry that colour or its old fee text into the next store.
        tvFee.setTextColor((ColorStateList) tvFee.getTag(R.id.tv_fee));
        tvFee.setText("");
        if (item.getFrStatus() != null) {
            switch (item.getFrStatus()) {
                case "DEFAULT":
                    tvFee.setText("配送费" + item.getAvgDeliveryCost());
                    break;
                case "FULL_REDUCE":
                    tvFee.setText(item.getFrAmount() + "免配送费");
                    break;
                case "FREE":
                    tvFee.setTextColor(Color.parseColor("#F96E2A"));
                    tvFee.setText("免配送费");
                    break;
            }
        }
        //for循环
        //  标签数据1 红包   2活动  3服务
        LabelsView labAllPacket = helper.getView(R.id.lab_all_packet);
        // The combined tag list keeps a fixed order: red-packet names (type "1") first, then
        // activities ("2"), then services ("3"). Null or empty sub-lists add nothing.
        List<TagBean> list = new ArrayList<>();
        if (item.getStoreLabelMap() != null) {
            if (CollectionUtils.isNotEmpty(item.getStoreLabelMap().getRedActivity())) {
                for (StorePageEty.RecordsDTO.StoreLabelMapDTO.REDACTIVITYDTO redactivitydto : item.getStoreLabelMap().getRedActivity()) {
                    TagBean bean = new TagBean();
                    bean.setTagType("1");
                    bean.setTagName(redactivitydto.getName());
                    list.add(bean);
                }
            }
            if (CollectionUtils.isNotEmpty(item.getStoreLabelMap().getActivity())) {
                for (StorePageEty.RecordsDTO.StoreLabelMapDTO.StoreActivity activity : item.getStoreLabelMap().getActivity()) {
                    TagBean bean = new TagBean();
                    bean.setTagType("2");
                    bean.setTagName(activity.getName());
                    list.add(bean);
                }
            }
            if (CollectionUtils.isNotEmpty(item.getStoreLabelMap().getStoreService())) {
                for (StorePageEty.RecordsDTO.StoreLabelMapDTO.STORESERVICEDTO storeservicedto : item.getStoreLabelMap().getStoreService()) {
                    TagBean bean = new TagBean();
                    bean.setTagType("3");
                    bean.setTagName(storeservicedto.getName());
                    list.add(bean);
                }
            }
        }
        allTag(labAllPacket, list);
        // An empty combined list hides the whole label view, whether the label map was null or all
        // three lists were empty.
        if (CollectionUtils.isEmpty(list)) {
            labAllPacket.setVisibility(View.GONE);
        } else {
            labAllPacket.setVisibility(View.VISIBLE);
        }


        //标签
        LabelsView labRedPacket = helper.getView(R.id.lab_red_packet);
        LinearLayout llRedPacket = helper.getView(R.id.ll_red_packet);
        LabelsView labActivity = helper.getView(R.id.lab_activity);
        LinearLayout llActivity = helper.getView(R.id.ll_activity);
        LabelsView labService = helper.getView(R.id.lab_service);
        LinearLayout llServe = helper.getView(R.id.ll_serve);

        // All three rows are hidden before any is shown, so a recycled row never keeps rows from
        // its previous store. A row becomes visible whenever its list is non-null, including when
        // that list is empty.
        llRedPacket.setVisibility(View.GONE);
        llActivity.setVisibility(View.GONE);
        llServe.setVisibility(View.GONE);
        if (item.getStoreLabelMap() != null) {
            if (item.getStoreLabelMap().getRedActivity() != null) {
                redPacket(labRedPacket, item.getStoreLabelMap().getRedActivity());
                llRedPacket.setVisibility(View.VISIBLE);
            }
            if (item.getStoreLabelMap().getActivity() != null) {
                redEnvelope(labActivity, item.getStoreLabelMap().getActivity());
                llActivity.setVisibility(View.VISIBLE);
            }
            if (item.getStoreLabelMap().getStoreService() != null) {
                StroeService(labService, item.getStoreLabelMap().getStoreService());
                llServe.setVisibility(View.VISIBLE);
            }
        }
        // The listener is replaced on every bind, so it always captures the id of the store
        // currently shown in the row.
        bllCardBtn.setOnClickListener(v -> IntentUtil.get()
                .goActivity(mContext, StroeDetailsMainActivity.class, item.getId()));

        //子列表
        RecyclerView list_child = helper.getView(R.id.list_child);
        // A new layout manager and adapter are set on each bind, so a recycled row shows only this
        // store's products.
        childAdapter(list_child, item.getProductList());
    }

    /**
     * Holds the inner adapter created by the most recent bind; each call to childAdapter
     * overwrites it.
     */
    dataAdapter dataAdapter;

    /**
     * Each label's text is the tag name. Types "1", "2" and "3" all get the same orange colour,
     * and any other type keeps whatever colour the label view already has.
     */
    private void allTag(LabelsView labRedPacket, List<TagBean> data) {
        labRedPacket.setLabels(data, (view, i, bean) -> {
            if (bean.getTagType().equals("1")) {

                view.setTextColor(Color.parseColor("#F96E2A"));
            } else if (bean.getTagType().equals("2")) {

                view.setTextColor(Color.parseColor("#F96E2A"));
            } else if (bean.getTagType().equals("3")) {

                view.setTextColor(Color.parseColor("#F96E2A"));

            }
            return bean.getTagName();
        });
    }

    //子列表
    public class dataAdapter extends BaseQuickAdapter<StorePageEty.RecordsDTO.ProductListDTO, BaseViewHolder> {

        public dataAdapter(int layoutResId, List<StorePageEty.RecordsDTO.ProductListDTO> data) {
            super(layoutResId, data);
        }

        /**
         * Fills one product cell with its name, sell price, struck-through original price and main
         * picture, and makes the cell open goods details for that product's id.
         */
        @Override
        protected void convert(BaseViewHolder helper, StorePageEty.RecordsDTO.ProductListDTO item) {

            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_sell_price, item.getSellPrice());
            TextView tvCostPrice = helper.getView(R.id.tv_cost_price);

            tvCostPrice.setText(item.getOriginalPrice());
            // setFlags replaces every paint flag at once, so anti-alias is passed again alongside
            // strike-through to keep the text smooth.
            tvCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            //图片
            ImageView ivIcon = helper.getView(R.id.iv_icon);
            ImgUtils.setImageGildeNoCrop(mContext, ivIcon, item.getMainFirstPicUrl(), R.mipmap.ic_seat);

            LinearLayout llCardBtn = helper.getView(R.id.ll_card_btn);
            llCardBtn.setOnClickListener(v -> IntentUtil.get()
                    .goActivity(mContext, GoodsDetailsActivity.class, item.getId()));
        }

    }

    //标签-红包
    private void redPacket(LabelsView labRedPacket, List<StorePageEty.RecordsDTO.StoreLabelMapDTO.REDACTIVITYDTO> data) {
        // Each label's text is the red-packet name, with no colour handling.
        labRedPacket.setLabels(data, (view, i, redactivitydto)
                -> redactivitydto.getName());
    }

    //标签-红包
    public class RedEnvelopeAdapter extends BaseQuickAdapter<StorePageEty.RecordsDTO.StoreLabelMapDTO.REDACTIVITYDTO, BaseViewHolder> {

        /**
         * Binds each red-packet entry's name into tv_red_packet_prince of the given layout.
         */
        public RedEnvelopeAdapter(int layoutResId, List<StorePageEty.RecordsDTO.StoreLabelMapDTO.REDACTIVITYDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StorePageEty.RecordsDTO.StoreLabelMapDTO.REDACTIVITYDTO item) {
            helper.setText(R.id.tv_red_packet_prince, item.getName());
        }
    }


    //标签-活动
    private void redEnvelope(LabelsView labActivity, List<StorePageEty.RecordsDTO.StoreLabelMapDTO.StoreActivity> data) {
        // Fills the activity row: each label's text is the activity name.
        labActivity.setLabels(data, (view, i, activity)
                -> activity.getName());
    }

    //标签-服务
    public static class StoreServiceAdapter extends BaseQuickAdapter<StorePageEty.RecordsDTO.StoreLabelMapDTO.STORESERVICEDTO, BaseViewHolder> {

        /**
         * Static nested adapter that binds each service entry's name into tv_red_packet_prince,
         * the same view id the red-packet adapter uses.
         */
        public StoreServiceAdapter(int layoutResId, List<StorePageEty.RecordsDTO.StoreLabelMapDTO.STORESERVICEDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StorePageEty.RecordsDTO.StoreLabelMapDTO.STORESERVICEDTO item) {
            helper.setText(R.id.tv_red_packet_prince, item.getName());
        }
    }


    //标签-服务
    private void StroeService(LabelsView labelService, List<StorePageEty.RecordsDTO.StoreLabelMapDTO.STORESERVICEDTO> data) {
        // Fills the service row: each label's text is the service name.
        labelService.setLabels(data, (view, i, storeservicedto)
                -> storeservicedto.getName());
    }

    /**
     * A null productList is passed straight into the new adapter.
     */
    private void childAdapter(RecyclerView list_child, List<StorePageEty.RecordsDTO.ProductListDTO> productList) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_child.setLayoutManager(manager); //横向展示
        // The assignment also stores the new adapter in the outer dataAdapter field, replacing
        // whatever the previous bind left there.
        list_child.setAdapter(dataAdapter = new dataAdapter(R.layout.item_basket_store_child, productList));
    }
}
