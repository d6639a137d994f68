/*
 * Backs a shopping-cart ExpandableListView whose groups are stores (RecordsBean) and whose
 * children are the products in each store's product list. The adapter reads the list it was given
 * on every call, and it never edits that list. Row actions are passed out through callbacks, which
 * the owner must register before rows are clicked: group and product check, quantity minus/plus or
 * typed count, delete, and collect. Group rows reuse their views through a tag holder, but each
 * child row is inflated and bound anew. A typed quantity needs a ComposeView set through
 * setComposeView; until then the number button does nothing.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.ToastUtils;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.compose.numberaddandsub.NumberAddAndSubSetContentUtils;
import com.syrizo.fanmiaoshopmall.mvp.compose.numberaddandsub.NumberAddAndSubViewModel;
import com.syrizo.fanmiaoshopmall.mvp.model.cart.CartListEty;
import com.syrizo.fanmiaoshopmall.mvp.util.StringUtils;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.details.StroeDetailsMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback.OnClickAddCloseListenter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback.OnClickDeleteListenter;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback.OnClickListenterCollect;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback.OnClickListenterModel;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.callback.OnViewItemClickListener;
import com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home.carts.widget.FrontViewToMove;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车适配器
 */
public class CartExpandAdapter extends BaseExpandableListAdapter {
    /**
     * Used to inflate rows, show toasts and start the store and goods detail screens.
     */
    private Context context;
    /**
     * Passed to each FrontViewToMove so the swipe-to-reveal front layer can work with the hosting
     * list.
     */
    private ListView listView;
    private OnViewItemClickListener mOnItemClickListener = null;
    private OnClickListenterModel onClickListenterModel = null;
    private OnClickListenterCollect onClickListenterCollect = null;
    private OnClickDeleteListenter onClickDeleteListenter = null;
    private OnClickAddCloseListenter onClickAddCloseListenter = null;
    /**
     * Held by reference, so changes the owner makes appear after notifyDataSetChanged without
     * passing the list in again.
     */
    private List<CartListEty.RecordsBean> list;


    public CartExpandAdapter(Context context, ListView listView, List<CartListEty.RecordsBean> list) {

        this.context = context;
        this.listView = listView;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null or empty list yields zero groups, so the list shows nothing instead of failing.
        return list != null && list.size() > 0 ? list.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same null/empty guard as getGroupCount, then returns the size of that store's
        // product list.
        return list != null && list.size() > 0 ? list.get(groupPosition).getProductList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getProductList().get(childPosition);
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated once per recycled view; later calls only rebind through the ViewHolder kept
            // in the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.cart_list_group_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Binding runs inside a try, so a bad record only prints a stack trace and the view is
            // still returned.
            CartListEty.RecordsBean group = (CartListEty.RecordsBean) getGroup(groupPosition);
            holder.textView.setText(group.getStoreName());
            holder.checkBox.setChecked(group.isChecked());
            // Gives the listener the box's new state, then refreshes every row so child checkboxes
            // show what the listener changed.
            holder.checkBox.setOnClickListener(view -> {
                mOnItemClickListener.onItemClick(holder.checkBox.isChecked(), view, groupPosition);
                notifyDataSetChanged();
            });
            holder.textView.setOnClickListener(view -> {
                // Tapping the store name opens that store's detail screen by its store id.
                IntentUtil.get().goActivity(context, StroeDetailsMainActivity.class, group.getStoreId());
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Every group and child id is 0; this works only because hasStableIds returns false, so
        // ids are never used to match rows.
        return 0;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    class ViewHolder {
        TextView textView;
        CheckBox checkBox;

        public ViewHolder(View view) {
            textView = view.findViewById(R.id.shop_name);
            checkBox = view.findViewById(R.id.check_box);
        }
    }


    @Override
    public View getChildView(final int groupPosition, final int position, boolean isLastChild, View convertView, ViewGroup parent) {
        // The convertView is ignored, so each child starts from layout defaults. That is why the
        // struck-through price and the status overlay only need to be switched on when they apply,
        // never switched off.
        View view = LayoutInflater.from(context).inflate(R.layout.cart_list_child_item, null);
        ViewHolder1 viewHolder1 = new ViewHolder1(view, groupPosition, position);


        // 数据填充
        if (groupPosition < list.size() && position < list.get(groupPosition).getProductList().size()) {


            // Items in an activity also show the original price with a strike-through line, beside
            // the sell price.
            if (list.get(groupPosition).getProductList().get(position).isHasActivity()) {
                viewHolder1.item_shopcar_item_cost.setVisibility(View.VISIBLE);
                viewHolder1.item_shopcar_item_cost.setText("¥ " + list.get(groupPosition).getProductList().get(position).getOriginalPrice());
                viewHolder1.item_shopcar_item_cost.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中间横线
            }
            // skuStatus 0 hides the status label and the grey cover; 1 shows "sold out", 2 shows
            // "expired". Any other value keeps the layout's defaults.
            if (list.get(groupPosition).getProductList().get(position).getSkuStatus() == 0) {
                viewHolder1.tvGoodStatus.setVisibility(View.GONE);
                viewHolder1.ivCover.setVisibility(View.GONE);
            } else if (list.get(groupPosition).getProductList().get(position).getSkuStatus() == 1) {
                viewHolder1.tvGoodStatus.setText("已售空");
                viewHolder1.tvGoodStatus.setVisibility(View.VISIBLE);
                viewHolder1.ivCover.setVisibility(View.VISIBLE);
            } else if (list.get(groupPosition).getProductList().get(position).getSkuStatus() == 2) {
                viewHolder1.tvGoodStatus.setText("已失效");
                viewHolder1.tvGoodStatus.setVisibility(View.VISIBLE);
                viewHolder1.ivCover.setVisibility(View.VISIBLE);
            }


            FrontViewToMove frontViewToMove = new FrontViewToMove(viewHolder1.frontView, listView, 450);
            viewHolder1.textView.setText(list.get(groupPosition).getProductList().get(position).getProductName());
            viewHolder1.checkBox.setChecked(list.get(groupPosition).getProductList().get(position).isCheck());
            viewHolder1.tvMoney.setText("¥ " + list.get(groupPosition).getProductList().get(position).getSellPrice());
            viewHolder1.btnNum.setText("" + list.get(groupPosition).getProductList().get(position).getNumber());
            // Opens the Compose quantity editor with the current count. If composeView was never
            // set, the tap is ignored.
            viewHolder1.btnNum.setOnClickListener(v -> {
                if (composeView != null) {
                    NumberAddAndSubViewModel numberAddAndSubViewModel = new NumberAddAndSubViewModel();
                    CartListEty.RecordsBean.ProductListBean mBean = list.get(groupPosition).getProductList().get(position);
                    NumberAddAndSubSetContentUtils.INSTANCE.setContent(numberAddAndSubViewModel, composeView, mBean.getNumber(), numberCallback -> {
                        // The new count takes the +/- buttons' path: the fragment sends it once and,
                        // on success, sets the row's number and refreshes the totals.
                        onClickAddCloseListenter.onItemClick(v, numberCallback < mBean.getNumber() ? 1 : 2, groupPosition, position, numberCallback);
                    });
                    // The view model is switched on only after setContent has bound it to the
                    // ComposeView.
                    numberAddAndSubViewModel.get_uiState().setValue(true);
                }
            });


            // Spec text joins ssName, the weight converted by convertG2KG, and snsName; a null
            // snsName becomes empty instead of the text "null".
            viewHolder1.item_chlid_content.setText("规格：" + list.get(groupPosition).getProductList().get(position).getSsName() + " " + StringUtils.convertG2KG(list.get(groupPosition).getProductList().get(position).getWeight()) + " " + StringUtils.nullToEmpty(list.get(groupPosition).getProductList().get(position).getSnsName()));
            viewHolder1.checkBox.setChecked(list.get(groupPosition).getProductList().get(position).isCheck());

            // Loads the product logo without cropping and uses ic_seat as the placeholder.
            ImgUtils.setImageGildeNoCrop(context, viewHolder1.item_chlid_image, list.get(groupPosition).getProductList().get(position).getLogoUrl(), R.mipmap.ic_seat);
            viewHolder1.flIma.setOnClickListener((v) -> {
                // Bounds are checked again at tap time because the list may have shrunk since this
                // row was bound.
                if (groupPosition < list.size() && position < list.get(groupPosition).getProductList().size()) {
                    IntentUtil.get().goActivity(context, GoodsDetailsActivity.class, list.get(groupPosition).getProductList().get(position).getProductId());

                }
            });

            if (list.get(groupPosition).getProductList().size() > position) {
                // Only the last product of a store gets the shopcart_lastbg background, which
                // closes that store's card.
                if (position == list.get(groupPosition).getProductList().size() - 1) {
                    viewHolder1.frontView.setBackgroundResource(R.drawable.shopcart_lastbg);
                }
            }

        }

        // Passes the product box's new state. Unlike the group box, nothing is refreshed here, so
        // the listener must call notifyDataSetChanged itself.
        viewHolder1.checkBox.setOnClickListener((v) -> {
            onClickListenterModel.onItemClick(viewHolder1.checkBox.isChecked(), v, groupPosition, position);

        });


        viewHolder1.button.setOnClickListener(v -> {

            // The delete callback takes a list of cart ids; a single swipe-delete sends a
            // one-element list holding this row's id.
            List<String> list1 = new ArrayList<>();
            list1.add(list.get(groupPosition).getProductList().get(position).getId());
            onClickDeleteListenter.onItemClick(v, groupPosition, position, list1);
            FrontViewToMove frontViewToMove = new FrontViewToMove(viewHolder1.frontView, listView, 450);
            // After the callback, the front layer slides back to offset 0 so the revealed delete
            // and collect buttons close again.
            frontViewToMove.generateRevealAnimate(viewHolder1.frontView, 0);


        });

        viewHolder1.btn_collet.setOnClickListener((v) -> {
            // Collecting sends the product id, not the cart-entry id that delete uses.
            onClickListenterCollect.onItemClick(v, groupPosition, position, list.get(groupPosition).getProductList().get(position).getProductId());
        });


        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable as a whole; every interaction goes through the widgets inside
        // them.
        return false;
    }


    /**
     * Holds the row's widgets plus the group and child positions fixed at binding time. Those
     * positions stay correct only because a new holder is made for each getChildView call.
     */
    class ViewHolder1 implements View.OnClickListener {
        private TextView textView;
        private CheckBox checkBox;
        private Button button;
        private Button btn_collet;
        private View frontView;
        private TextView tvMoney;
        private Button btnAdd, btnClose;
        private Button btnNum;
        private int groupPosition, position;
        private ImageView item_chlid_image;
        private TextView item_chlid_content;
        private FrameLayout flIma;
        private TextView item_shopcar_item_cost;
        private ImageView ivCover;
        private TextView tvGoodStatus;

        public ViewHolder1(View view, int groupPosition1, int position1) {
            groupPosition = groupPosition1;
            position = position1;
            textView = view.findViewById(R.id.item_chlid_name);
            item_shopcar_item_cost = view.findViewById(R.id.item_shopcar_item_cost);
            checkBox = view.findViewById(R.id.item_chlid_check);
            button = view.findViewById(R.id.btn_delete);
            btn_collet = view.findViewById(R.id.btn_collet);
            frontView = view.findViewById(R.id.id_front);
            tvMoney = view.findViewById(R.id.item_chlid_money);
            btnAdd = view.findViewById(R.id.item_chlid_add);
            // The minus and plus buttons both go to onClick, which tells them apart by view id.
            btnAdd.setOnClickListener(this);
            btnNum = view.findViewById(R.id.item_chlid_num);
            btnClose = view.findViewById(R.id.item_chlid_close);
            item_chlid_image = view.findViewById(R.id.item_chlid_image);
            item_chlid_content = view.findViewById(R.id.item_chlid_content);
            flIma = view.findViewById(R.id.fl_ima);
            ivCover = view.findViewById(R.id.iv_cover);
            tvGoodStatus = view.findViewById(R.id.tv_good_status);
            btnClose.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The current count is read back from the number button's text, which was set from
            // getNumber when the row was bound.
            Integer num = Integer.valueOf(btnNum.getText().toString());
            int id = view.getId();
            if (id == R.id.item_chlid_close) {
                // At 1 the minus button shows a toast and sends nothing, so the buttons never ask
                // for a count below 1. From 3, minus sends code 1 with 2 and plus sends code 2
                // with 4.
                if (num == 1) {
                    ToastUtils.showCenterToast(context, "宝贝不可以再减少咯");
                    return;
                }
                onClickAddCloseListenter.onItemClick(view, 1, groupPosition, position, num - 1);
            } else if (id == R.id.item_chlid_add) {
                onClickAddCloseListenter.onItemClick(view, 2, groupPosition, position, num + 1);
            }

        }
    }


    /**
     * Called with each group checkbox tap; must be set before group rows are clicked.
     */
    public void setOnItemClickListener(OnViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * Receives product checkbox taps with the row's group and child positions.
     */
    public void setOnClickListenterModel(OnClickListenterModel listener) {
        this.onClickListenterModel = listener;
    }

    /**
     * Despite the name, this only stores the collect listener used by the collect button.
     */
    public void OnClickListenterCollect(OnClickListenterCollect listener) {
        this.onClickListenterCollect = listener;
    }

    /**
     * Receives swipe-delete requests along with the list of cart ids to remove.
     */
    public void setOnClickDeleteListenter(OnClickDeleteListenter listener) {
        this.onClickDeleteListenter = listener;
    }

    /**
     * Shared by the minus/plus buttons and the typed-count editor; code 1 means a lower count and
     * 2 a higher or equal one.
     */
    public void setOnClickAddCloseListenter(OnClickAddCloseListenter listener) {
        this.onClickAddCloseListenter = listener;
    }

    /**
     * One ComposeView is shared by all child rows, and each number-button tap replaces its content
     * with the editor for that row.
     */
    private ComposeView composeView;

    public void setComposeView(ComposeView composeView) {
        this.composeView = composeView;
    }
}
