/*
 * Binds one store card per record: name, minimum order, average delivery time, praise count,
 * monthly sales, logo, promotion and service tags, brand badge, distance and delivery fee. Tags
 * are shown twice, once merged into a single colour-coded label row and once split into three
 * group rows, each hidden when it has nothing to show. Tapping the card opens the store details
 * screen with the store id. Each card also hosts a horizontal product strip driven by the inner
 * dataAdapter, whose tiles open the goods details screen with the product id.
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

import androidx.annotation.Nullable;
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
import java.util.Objects;

public class BasketStoreAdapter extends BaseQuickAdapter<StorePageEty.RecordsDTO, BaseViewHolder> {
    Context context;
    /**
     * Reassigned on every card bind, so it refers to the product adapter of whichever card was
     * bound most recently.
     */
    dataAdapter dataAdapter;

    public BasketStoreAdapter(int layoutResId, @Nullable List<StorePageEty.RecordsDTO> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Every visibility below is set in both branches because card views are recycled between
     * stores; dropping an else would leave the previous store's state showing.
     */
    @Override
    protected void convert(BaseViewHolder helper, StorePageEty.RecordsDTO item) {
        helper.setText(R.id.tv_title,item.getName());
//        43元起送
        helper.setText(R.id.tv_avg_delivery_cost, "起送:￥" + item.getStartAmount());
//        25分钟
        helper.setText(R.id.tv_avg_delivery_time, item.getAvgDeliveryTime() + "分钟");
//        赞
        helper.setText(R.id.tv_praise, item.getPraise() + "");
//        月售197件
        helper.setText(R.id.tv_sale, "月售" + item.getSale());
//        头像
        ImageView iv_store = helper.getView(R.id.iv_store);
        ImgUtils.setImageGildeNoCrop(mContext, iv_store, item.getLogoUrl(), R.mipmap.ic_seat);
//         有品牌事业部标签
        TextView tv_hasbrand = helper.getView(R.id.tv_hasbrand);

        BiscuitLinearLayout bll_card_btn=helper.getView(R.id.bll_card_btn);
        //            全部标签
        LabelsView lab_all_packet = helper.getView(R.id.lab_all_packet);


        // Merges the three tag groups in a fixed order, red activities, then activities, then
        // store services, marking each with type "1", "2" or "3" so allTag can colour it; a null
        // label map leaves the list empty.
        List<TagBean> listTag = new ArrayList<>();
        if (item.getStoreLabelMap() != null && CollectionUtils.isNotEmpty(item.getStoreLabelMap().getRedActivity())) {
            for (StorePageEty.RecordsDTO.StoreLabelMapDTO.REDACTIVITYDTO r : item.getStoreLabelMap().getRedActivity()) {
                TagBean tagBean = new TagBean();
                tagBean.setTagType("1");
                tagBean.setTagName(r.getName());
                listTag.add(tagBean);
            }
        }
        if (item.getStoreLabelMap() != null && CollectionUtils.isNotEmpty(item.getStoreLabelMap().getActivity())) {
            for (StorePageEty.RecordsDTO.StoreLabelMapDTO.StoreActivity r : item.getStoreLabelMap().getActivity()) {
                TagBean tagBean = new TagBean();
                tagBean.setTagType("2");
                tagBean.setTagName(r.getName());
                listTag.add(tagBean);
            }
        }
        if (item.getStoreLabelMap() != null && CollectionUtils.isNotEmpty(item.getStoreLabelMap().getStoreService())) {
            for (StorePageEty.RecordsDTO.StoreLabelMapDTO.STORESERVICEDTO r : item.getStoreLabelMap().getStoreService()) {
                TagBean tagBean = new TagBean();
                tagBean.setTagType("3");
                tagBean.setTagName(r.getName());
                listTag.add(tagBean);
            }
        }
        allTag(lab_all_packet,listTag);
        // The labels are set even when the list is empty; the row is then hidden with GONE so it
        // takes no space in the card.
        if(CollectionUtils.isEmpty(listTag)){
            lab_all_packet.setVisibility(View.GONE);
        }else{
            lab_all_packet.setVisibility(View.VISIBLE);
        }

//      01  红包
        LabelsView lab_red_packet = helper.getView(R.id.lab_red_packet);
        LinearLayout ll_red_packet = helper.getView(R.id.ll_red_packet);
//        02活动
        LabelsView lab_activity = helper.getView(R.id.lab_activity);
        LinearLayout ll_activity = helper.getView(R.id.ll_activity);
//        03服务标签
        LabelsView lab_service = helper.getView(R.id.lab_service);
        LinearLayout ll_serve = helper.getView(R.id.ll_serve);

        // A null label map hides all three group rows at once; otherwise each row is shown only
        // when its own list is non-empty.
        if (item.getStoreLabelMap() != null) {

//       01  红包

            if (CollectionUtils.isNotEmpty(item.getStoreLabelMap().getRedActivity())) {
                redPacket(lab_red_packet, item.getStoreLabelMap().getRedActivity());
                ll_red_packet.setVisibility(View.VISIBLE);
            } else {
                ll_red_packet.setVisibility(View.GONE);
            }


//        02活动

            if (CollectionUtils.isNotEmpty(item.getStoreLabelMap().getActivity())) {
                redEnvelope(lab_activity, item.getStoreLabelMap().getActivity());
                ll_activity.setVisibility(View.VISIBLE);

            } else {
                ll_activity.setVisibility(View.GONE);
            }
//        03服务标签
            if (CollectionUtils.isNotEmpty(item.getStoreLabelMap().getStoreService())) {
                StroeService(lab_service, item.getStoreLabelMap().getStoreService());
                ll_serve.setVisibility(View.VISIBLE);

            } else {
                ll_serve.setVisibility(View.GONE);
            }
        } else {
            ll_red_packet.setVisibility(View.GONE);
            ll_activity.setVisibility(View.GONE);
            ll_serve.setVisibility(View.GONE);
        }
//        品牌事业部标签
        if (item.isHasBrand()) {
            tv_hasbrand.setVisibility(View.VISIBLE);
        } else {
            tv_hasbrand.setVisibility(View.GONE);
        }
//        1.5km
        TextView tv_distance = helper.getView(R.id.tv_distance);
        // The value is shown as metres turned into km: above 500 it is divided by 1000 and
        // formatted with at most one decimal, so 1530 shows "1.5km" and 2000 shows "2km"; 500 and
        // below show "<500m".
        if (item.getSortValue() > 500) {
            double distance = Double.valueOf(item.getSortValue()) / 1000;
            DecimalFormat df = new DecimalFormat("#.#");
            String result = df.format(distance);
            tv_distance.setText(result + "km");
        } else {
            tv_distance.setText("<500m");
        }
//        配送费
        TextView tv_fee = helper.getView(R.id.tv_fee);
        // A null or unrecognised status leaves tv_fee empty. Only FREE changes the text
        // colour.
        if (tv_fee.getTag(R.id.tv_fee) == null) {
            // The view's original text colours are saved once in its own tag and restored on every
            // bind, so the fixed colour set for FREE does not carry over when the view is recycled
            // for a store with another status.
            tv_fee.setTag(R.id.tv_fee, tv_fee.getTextColors());
        }
        tv_fee.setTextColor((ColorStateList) tv_fee.getTag(R.id.tv_fee));
        tv_fee.setText("");
        if (item.getFrStatus() != null) {
            switch (item.getFrStatus()) {
                case "DEFAULT":
                    tv_fee.setText("配送费" + item.getAvgDeliveryCost());
                    break;
                // frAmount is shown as it comes, directly followed by the free-fee text, with no
                // currency sign.
                case "FULL_REDUCE":
//                    满多少减多少费
                    tv_fee.setText(item.getFrAmount() + "免配送费");
                    break;
                case "FREE":
                    tv_fee.setTextColor(Color.parseColor("#F96E2A"));
                    tv_fee.setText("免配送费");
                    break;
            }
        }
        // The listener is replaced on each bind, so it carries the id of the store currently shown
        // in this card.
        bll_card_btn.setOnClickListener(v->{
            IntentUtil.get().
                    goActivity(mContext, StroeDetailsMainActivity.class,item.getId());
        });

        RecyclerView list_child = helper.getView(R.id.list_child);
        childAdapter(list_child, item.getProductList());
    }

    /**
     * 所有标签
     */
    private void allTag(LabelsView labRedPacket, List<TagBean> data) {
        // Types "1" and "2" get the same red text; type "3" gets green text and a green background
        // drawable; any other type is left unstyled by this callback. The returned tag name
        // becomes the label text.
        labRedPacket.setLabels(data, (label, position, data1) -> {
            if (data1.getTagType().equals("1")) {
                label.setTextColor(Color.parseColor("#F55555"));
            } else if (data1.getTagType().equals("2")) {
                label.setTextColor(Color.parseColor("#F55555"));
            } else if (data1.getTagType().equals("3")) {
                label.setTextColor(Color.parseColor("#0FD06A"));
                label.setBackground(mContext.getDrawable(R.drawable.label_green_bg));
            }
            return data1.getTagName();
        });
    }

    /**
     * 01  红包,
     */
    private void redPacket(LabelsView labRedPacket, List<StorePageEty.RecordsDTO.StoreLabelMapDTO.REDACTIVITYDTO> data) {
        // Group rows show only item names, with no per-label styling.
        labRedPacket.setLabels(data, (label, position, data1) -> data1.getName());
    }

    /**
     * 02活动
     */
    private void redEnvelope(LabelsView labActivity, List<StorePageEty.RecordsDTO.StoreLabelMapDTO.StoreActivity> data) {
        labActivity.setLabels(data, (label, position, data1) -> data1.getName());
    }

    /**
     * 03服务标签
     */
    private void StroeService(LabelsView labelService, List<StorePageEty.RecordsDTO.StoreLabelMapDTO.STORESERVICEDTO> data) {
        labelService.setLabels(data, (label, position, data1) -> data1.getName());
    }

    /**
     * 盒子子类adapter适配
     */
    private void childAdapter(RecyclerView list_child, List<StorePageEty.RecordsDTO.ProductListDTO> listProduct) {
        // A new layout manager and a new product adapter are created on every bind rather than
        // reused, and the product list is handed over as is, so the strip shows the current
        // store's products.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        list_child.setLayoutManager(manager);
        list_child.setAdapter(dataAdapter = new dataAdapter(R.layout.item_basket_store_child, listProduct));
    }

    /**
     * Renders one product tile per product: name, sell price with the currency sign,
     * struck-through original price and main image.
     */
    public class dataAdapter extends BaseQuickAdapter<StorePageEty.RecordsDTO.ProductListDTO, BaseViewHolder> {

        public dataAdapter( int layoutResId, @Nullable List<StorePageEty.RecordsDTO.ProductListDTO> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StorePageEty.RecordsDTO.ProductListDTO item) {
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_sell_price, "￥" + item.getSellPrice());
            TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
            // The original price is set as text as it comes, without the currency sign added to
            // the sell price.
            tv_cost_price.setText(item.getOriginalPrice());
            // setFlags replaces the paint's flags with exactly strike-through and anti-aliasing,
            // so the original price is drawn crossed out.
            tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            try {
                // The struck-through price shows only when it differs from the sell price and is
                // not "-1". It is INVISIBLE rather than GONE, so tiles keep the same height. A
                // null sell price is compared like any other value.
                if (!Objects.equals(item.getSellPrice(), item.getOriginalPrice()) && !"-1".equals(item.getOriginalPrice())) {
                    //                        划线价
                    tv_cost_price.setVisibility(View.VISIBLE);
                } else {
                    tv_cost_price.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
            }

            ImageView iv_icon = helper.getView(R.id.iv_icon);
            ImgUtils.setImageGildeNoCrop(mContext, iv_icon, item.getMainFirstPicUrl(), R.mipmap.ic_seat);


            LinearLayout ll_card_btn=helper.getView(R.id.ll_card_btn);
            // Tapping a product tile opens the goods details screen with that product's id,
            // separate from the card's link to the store.
            ll_card_btn.setOnClickListener(v->{
                IntentUtil.get().
                        goActivity(mContext, GoodsDetailsActivity.class,item.getId());
            });
        }
    }
}
