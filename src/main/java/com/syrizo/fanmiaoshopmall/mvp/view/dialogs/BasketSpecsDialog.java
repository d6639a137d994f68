/*
 * Product option picker shown as a bottom sheet. loadData parses the product from the
 * "BasketSpecsDialogData" JSON argument, fills the header and wires two lists. One holds the sale
 * SKUs (FirstAdapter); the other holds non-sale attribute groups parsed from the first
 * skuNoSaleList entry's name, each row with a nested list of options. Selections are kept in
 * shared fields: binding the selected SKU writes skuId, and binding each group's selected option
 * writes tagMap. Both then call getNumber, which loads the cart quantity for that combination into
 * count and et_num. Submit sends skuId, the ";"-joined tagMap values and the typed quantity to the
 * cart, then dismisses.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.StringUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rallafen.mall.common.utils.MyLog;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.AttributeEty;
import com.syrizo.fanmiaoshopmall.mvp.model.basket.ProductPageEty;
import com.syrizo.fanmiaoshopmall.mvp.model.stroes.GoodsDetailsEty;
import com.syrizo.fanmiaoshopmall.mvp.util.CollectionUtils;
import com.syrizo.fanmiaoshopmall.mvp.util.ShoppingCartDataProcessor;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class BasketSpecsDialog extends BaseBottomSheetDialog {
    ImageView iv_count_add;
    ImageView iv_count_reduce;
    ImageView iv_close;
    ImageView iv_img;
    RecyclerView list_specs;
    RecyclerView list_give;
    BiscuitButton bbtn_submit;
    TextView tv_name,tv_child_specs_name;
     EditText et_num;
    TextView tv_cost_price;
    TextView tv_sell_price;
    TextView tv_specs_name;

    /**
     * These defaults keep the bindings below working when parsing fails.
     */
    ProductPageEty.RecordsDTO recordsDTO = new ProductPageEty.RecordsDTO();
    List<GoodsDetailsEty.SkuNoSaleList> skuNoSaleList = new ArrayList<GoodsDetailsEty.SkuNoSaleList>();
    List<AttributeEty> attributeList = new ArrayList();
    String skuId = "";
    /**
     * Selected option per attribute group, keyed by the group's index in attributeList, each value
     * in the form "Name:option".
     */
    Map<Integer, String> tagMap = new HashMap<>();

    /**
     * Quantity shown in et_num. It starts at 1, the plus and minus buttons change it, and
     * getNumber overwrites it.
     */
    AtomicInteger count = new AtomicInteger(1);

    @Override
    protected int layoutResId() {
        return R.layout.dialog_specs;
    }

    @Override
    protected void initView(View view) {
    }


    @Override
    protected void loadData(Bundle bundle) {
        // A null bundle, malformed JSON or a badly formed attribute string is caught and logged.
        // Whatever was assigned before the failure is used below.
        try {
            String BasketSpecsDialogData = bundle.getString("BasketSpecsDialogData");
            recordsDTO = new Gson().fromJson(
                    BasketSpecsDialogData,
                    new TypeToken<ProductPageEty.RecordsDTO>() {
                    }.getType());
            skuNoSaleList = recordsDTO.getSkuNoSaleList();
            if (CollectionUtils.isNotEmpty(skuNoSaleList)) {
                attributeList = splitAttributes(skuNoSaleList.get(0).getName());
            }
        }catch (Exception e){
            Log.e("loadDataException",""+e);
        }
        // Views are looked up here because initView is empty; in the base lifecycle this runs
        // after initView.
        iv_count_add = findViewById(R.id.iv_count_add);
        iv_count_reduce = findViewById(R.id.iv_count_reduce);

        list_specs = findViewById(R.id.list_specs);
        list_give = findViewById(R.id.list_give);

        bbtn_submit = findViewById(R.id.bbtn_submit);
        iv_close = findViewById(R.id.iv_close);
        iv_img = findViewById(R.id.iv_img);
        tv_name = findViewById(R.id.tv_name);
        tv_sell_price = findViewById(R.id.tv_sell_price);
        tv_cost_price = findViewById(R.id.tv_cost_price);
        tv_specs_name = findViewById(R.id.tv_specs_name);
        tv_child_specs_name = findViewById(R.id.tv_child_specs_name);


        et_num = findViewById(R.id.et_num);
        tv_name.setText(recordsDTO.getName());
        if (recordsDTO.getSkuSaleList() != null && recordsDTO.getSkuSaleList().size() > 0) {
            // Prices start from the first SKU, matching FirstAdapter's initial selection at index
            // 0.
            tv_sell_price.setText(""+recordsDTO.getSkuSaleList().get(0).getSellPrice());
            tv_cost_price.setText("￥" + recordsDTO.getSkuSaleList().get(0).getOriginalPrice());
        }

        // Falls back to the main picture when the logo URL is empty.
        String imgUrl = StringUtils.isEmpty(recordsDTO.getLogoUrl()) ? recordsDTO.getMainFirstPicUrl() : recordsDTO.getLogoUrl();
        ImgUtils.setImageRoundGilde(mView.getContext(),iv_img,imgUrl,R.mipmap.ic_seat);

        com.google.android.flexbox.FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
        // 子项在交叉轴起点对齐
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        list_specs.setLayoutManager(layoutManager);
        // The SKU list may be null, in which case FirstAdapter reports zero items.
        FirstAdapter firstAdapter = new FirstAdapter(mView.getContext(), recordsDTO.getSkuSaleList());
        list_specs.setAdapter(firstAdapter);
        // 单列纵向排列
        list_give.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        TagDataAdapter reviewAdapter = new TagDataAdapter(R.layout.item_specs_no_sku, attributeList);
        list_give.setAdapter(reviewAdapter);
        // An AtomicInteger's string form is its current value, so this shows "1".
        et_num.setText("" + count);
        iv_count_add.setOnClickListener(view -> {
            count.addAndGet(1);
            et_num.setText("" + count);
        });
        iv_count_reduce.setOnClickListener(view -> {
            // The minus button never takes the quantity below 1; at 1 it only shows a toast.
            if (count.get() <= 1 ) {
                ToastUtils.showCenterToast(getActivity(),"宝贝不可以再减少咯");
                return;
            }
            count.addAndGet(-1);
            et_num.setText("" + count);
        });
        bbtn_submit.setOnClickListener(view -> {
            // The quantity is read from the editable field. Empty or non-numeric text counts as 0.
            int parsedNum;
            try {
                parsedNum = Integer.parseInt(et_num.getText().toString().trim());
            } catch (NumberFormatException e) {
                parsedNum = 0;
            }
            // The typed value is used here but not written back to count, so the next plus or
            // minus continues from count, not from the typed number.
            if (parsedNum <= 0){
                ToastUtils.showCenterToast(getActivity(),"请选择商品数量");
                return;
            }
            Integer finalNum = parsedNum;
            MyLog.e("tagMap.values().toString():"+tagMap.values().toString());
            StringBuilder stringBuilder = new StringBuilder();
            // Joins the selections in map iteration order with ";". For example, entries
            // "Color:Red" and "Size:L" give "Color:Red;Size:L", and no selections give an empty
            // string.
            for (Map.Entry entry : tagMap.entrySet()){
                if (TextUtils.isEmpty(stringBuilder.toString())){
                    stringBuilder.append((String) entry.getValue());
                }else {
                    stringBuilder.append(";" + (String) entry.getValue());
                }
            }
            // The sheet closes only when the cart call reports back through this callback.
            ShoppingCartDataProcessor.cartAddOrReduce(true, skuId, stringBuilder.toString(), finalNum, state -> {
                        dismiss();
            });

        });
        iv_close.setOnClickListener(view -> dismiss());
    }

    // 按 SKU 与规格名查询购物车中的数量并显示
    public void getNumber(String productSkuId, String saleAttributeValueNameStr){
        // Overwrites the quantity with the cart's current amount for this SKU and option string,
        // or 1 when the cart has none. Needs et_num to be looked up already.
        ShoppingCartDataProcessor.getNumBySkuIdAndSnsName(productSkuId, saleAttributeValueNameStr, 1,
                (ShoppingCartDataProcessor.OnBackListener<Integer>) bean -> {
                    // count follows the cart, so later plus and minus start from the stored
                    // amount.
                    count.set(bean);
                    et_num.setText("" + count);
                });
    }

    /**
     * Parses "Name:opt,opt;Name:opt" into one AttributeEty per ";" pair, with the name and options
     * trimmed. "Color: Red, Blue; Size: L" gives Color [Red, Blue] and Size [L]. Text after a
     * second colon in a pair is dropped. A pair with no colon, including empty input, makes
     * keyValue[1] throw ArrayIndexOutOfBoundsException.
     */
    public static List<AttributeEty> splitAttributes(String input) {
        MyLog.d("splitAttributes:" + input);
        List<AttributeEty> parsedAttributes = new ArrayList<>();
        String[] pairs = input.split(";");
        for (String pair : pairs) {
            String[] keyValue = pair.trim().split(":");
            String attributeName = keyValue[0].trim();
            String[] optionsString = keyValue[1].trim().split(",");
            Log.e("optionsString0",attributeName);
            List<String> options = new ArrayList<>();
            for (String option : optionsString) {
                options.add(option.trim());
                Log.e("optionsString",option.trim());
            }
            parsedAttributes.add(new AttributeEty(attributeName, options));
        }
        return parsedAttributes;
    }

    /**
     * Renders one row per attribute group: the group name and a nested flex list of its options.
     */
    public class TagDataAdapter extends BaseQuickAdapter<AttributeEty, BaseViewHolder> {


        public TagDataAdapter(int layoutResId,@Nullable List<AttributeEty> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, AttributeEty item) {
            helper.setText(R.id.tv_name,item.getName());
            RecyclerView rv_no_sku = helper.getView(R.id.rv_no_sku);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
            // 子项在交叉轴起点对齐
            layoutManager.setAlignItems(AlignItems.FLEX_START);
            rv_no_sku.setLayoutManager(layoutManager);
            // The group's position becomes the child adapter's index, which ties its selection to
            // the same key in tagMap and the same entry in attributeList.
            TagDataChildAdapter tagDataChildAdapter = new TagDataChildAdapter(R.layout.item_specs_no_sku_child, item.getOptions(),getItemPosition(item));
            rv_no_sku.setAdapter(tagDataChildAdapter);
        }
    }
    /**
     * Single-choice option list for one attribute group. position is the selected option and is 0
     * by default, so each group's first option is selected and recorded as soon as it is bound.
     */
    public class TagDataChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<String> data = new ArrayList<>();
        int index = 0;
        int position = 0;

        public TagDataChildAdapter(int layoutResId, @Nullable List<String> data,int index) {
            super(layoutResId, data);
            this.data = data;
            this.index = index;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            RadioButton radioButton = helper.getView(R.id.rb_child_name);
            radioButton.setText(item);
            // A click only stores the new position and rebinds every item; the selected item's
            // bind then records it.
            radioButton.setOnClickListener(view -> {
                position = helper.getAbsoluteAdapterPosition();
                notifyDataSetChanged();
            });
            if (position == helper.getAbsoluteAdapterPosition()) {
                // The selection is recorded during binding, overwriting the group's entry. Option
                // "L" in group 1 named "Size" stores "Size:L" under key 1, and the cart quantity
                // is then refreshed for the new combination.
                tagMap.put(index,attributeList.get(index).getName()+":"+data.get(position));
                getNumber(skuId, TextUtils.join(";", tagMap.values()));
                radioButton.setChecked(true);
                radioButton.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_13D066));
            } else {
                radioButton.setChecked(false);
                radioButton.setTextColor(ContextCompat.getColor(mContext, com.rallafen.mall.common.R.color.color_141414));
            }
            // Shows all selections separated by ", ", using the map values' list form with the
            // brackets removed: "[Color:Red, Size:L]" becomes "Color:Red, Size:L".
            tv_child_specs_name.setText(tagMap.values().toString().replace("[","").replace("]",""));
        }
    }

    /**
     * Single-choice list of sale SKUs. index is the selected row, 0 at first, and binding that row
     * publishes its id to skuId.
     */
    public class FirstAdapter extends RecyclerView.Adapter<FirstAdapter.MyViewHolder> {
        private Context context;
        private List<ProductPageEty.RecordsDTO.SkuSaleListBean> firstList;
        private ArrayList<String> secondList;
        int index = 0;

        public FirstAdapter(Context context, List<ProductPageEty.RecordsDTO.SkuSaleListBean> firstList) {
            this.context = context;
            this.firstList = firstList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title_type, null));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            int width = context.getResources().getDisplayMetrics().widthPixels;
            // Each option is at least a third of the screen width, for example 360 px on a 1080 px
            // screen.
            holder.rb_type.setMinimumWidth(width / 3);
            holder.rb_type.setText(firstList.get(position).getName() +"  "+firstList.get(position).getWeight()+"g");
            // Hides the radio circle so only the text color marks the selection.
            holder.rb_type.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            holder.rb_type.setOnClickListener(view -> {
                // Prices come from recordsDTO's SKU list, the same list this adapter was built
                // from, so position points to the same SKU.
                tv_sell_price.setText("" + recordsDTO.getSkuSaleList().get(position).getSellPrice());
                tv_cost_price.setText("￥" + recordsDTO.getSkuSaleList().get(position).getOriginalPrice());
                holder.rb_type.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_1879FF));
                index = position;
                notifyDataSetChanged();
            });
            // The selected row sets the specs label and skuId and reloads the cart quantity; every
            // other row is drawn unselected.
            if (index == position) {
                tv_specs_name.setText(firstList.get(position).getName() +" "+firstList.get(position).getWeight()+"g");
                skuId = firstList.get(position).getId();
                getNumber(skuId, TextUtils.join(";", tagMap.values()));
                holder.rb_type.setChecked(true);
                holder.rb_type.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_13D066));
                holder.iv_check.setVisibility(View.INVISIBLE);
            } else {
                holder.rb_type.setChecked(false);
                holder.rb_type.setTextColor(getResources().getColor(com.rallafen.mall.common.R.color.color_141414));
                holder.iv_check.setVisibility(View.INVISIBLE);
            }
        }


        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return firstList == null ? 0 : firstList.size();
        }


        class MyViewHolder extends RecyclerView.ViewHolder {
            RadioButton rb_type;
            ImageView iv_check;

            public MyViewHolder(View itemView) {
                super(itemView);
                rb_type = itemView.findViewById(R.id.rb_type);
                iv_check = itemView.findViewById(R.id.iv_check);
            }
        }

    }
}
