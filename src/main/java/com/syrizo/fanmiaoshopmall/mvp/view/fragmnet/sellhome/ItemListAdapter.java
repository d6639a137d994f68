/*
 * Binds TrendsEty items to one of four registered layouts, chosen by each item's view type. Type 0
 * is a goods card, 1 an image banner and 3 a note card drawn partly by a Compose view; 2 has a
 * layout but no binding code. Taps open the goods detail, note detail or article screens directly
 * through IntentUtil. Long presses on goods cards are passed out through OnItemClickCallback so
 * the hosting screen can show its mask.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.sellhome;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.NotesListIndexItem;
import com.syrizo.fanmiaoshopmall.mvp.compose.businesnotes.detail.BusinessNotesDetailActivity;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.NoteListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.exampleEty;
import com.syrizo.fanmiaoshopmall.mvp.model.main.TrendsEty;
import com.syrizo.fanmiaoshopmall.mvp.util.AdaptiveImageView;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.article.ArtcleMainActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.morestore.GoodsDetailsActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class ItemListAdapter extends BaseMultiItemQuickAdapter<TrendsEty, BaseViewHolder> {


    /**
     * View-type keys paired with layouts in the constructor. convert switches on the literal
     * values 0, 1 and 3, so changing these numbers also means changing those cases.
     */
    public static int TYPE_ONE=0;
    public static int TYPE_TWO=1;
    public static int TYPE_THREE=2;
    public static int TYPE_FORE =3;
    private List<exampleEty> mDataList = new ArrayList<>();
    Context context;

    public ItemListAdapter(List<TrendsEty> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_ONE,R.layout.item_list_layout);
        addItemType(TYPE_TWO,R.layout.item_mian_banner);
        addItemType(TYPE_THREE,R.layout.item_mian_three);
        addItemType(TYPE_FORE, R.layout.item_menu_foods);
    }


    @Override
    protected void convert(BaseViewHolder helper, TrendsEty item) {

      if (item.getReturnType().equals("BUSINESS"))
      {
      }

      // The view type comes from the item and decides which layout's views exist on this holder,
      // so each case may only look up ids from its own layout.
      int itemViewType=helper.getItemViewType();
        switch (itemViewType)
        {
            case 0:

                TextView tv_cost_price = helper.getView(R.id.tv_cost_price);
                BiscuitFrameLayout bll_btn_item_info=helper.getView(R.id.bll_btn_item_info);
                ImageView iv_logo_url = helper.getView(R.id.iv_logo_url);
                iv_logo_url.setVisibility(View.VISIBLE);
                ImgUtils.setImageGilde(mContext, iv_logo_url, item.getPictureUrl(), R.mipmap.ic_seat);
                ImageView iv_img = helper.getView(R.id.iv_img);
                helper.setText(R.id.tv_name,item.getTitle());
                // setFlags replaces the whole flag set, so the price paint keeps only
                // strike-through and anti-aliasing.
                tv_cost_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);//设置画上中间划线并且抗锯齿
                // The position is captured when the item is bound, so the long-press callback
                // reports the position as of the last bind.
                int positions = helper.getLayoutPosition();
                helper.itemView.setOnLongClickListener(view -> {
                        if (mItemClickCallback != null) {
                            mItemClickCallback.itemLongClick(helper.itemView, positions);
                        }
                            // Returning true consumes the long press, so the click listener below
                            // does not also fire.
                            return true;
                        });
                helper.itemView.setOnClickListener(view -> {
                    // Opens the goods detail screen with the tapped item's id.
                    IntentUtil.get().goActivity(context, GoodsDetailsActivity.class, item.getId());
                });


                break;

            case 1:
                Banner banner_item= helper.getView(R.id.banner_item);
                // Banner pages come from the item's resource list, one image URL per page.
                setBanner(banner_item, item.getResourceList());
                break;

            case 3:




                TextView tv_img_state = helper.getView(R.id.tv_img_state);
                AdaptiveImageView img_main = helper.getView(R.id.img_main);
                androidx.compose.ui.platform.ComposeView composeView = helper.getView(R.id.composeView);
                // The click handler ignores the value Compose passes in and converts the bound
                // item itself through a Gson round trip. Only fields whose JSON names match
                // RecordsDTO reach the detail screen.
                NotesListIndexItem.INSTANCE.setContent(composeView, item, (dto) -> {

                    NoteListEty.RecordsDTO target = new Gson().fromJson(new Gson().toJson(item), new TypeToken<NoteListEty.RecordsDTO>() {}.getType());
                    IntentUtil.get().goActivity(mContext, BusinessNotesDetailActivity.class, target);


                });
                ImageView iv_logo_url2 = helper.getView(R.id.iv_logo_url);
                iv_logo_url2.setVisibility(View.VISIBLE);
                ImgUtils.setImageGilde(mContext, iv_logo_url2, item.getPictureUrl(), R.mipmap.ic_seat);
                helper.setText(R.id.item_title, item.getTitle());
                helper.setText(R.id.tv_name, item.getNickName());
                helper.setText(R.id.tv_colect_num, item.getLikeNumber());
                ImageView iv_collect_img = helper.getView(R.id.iv_collect_img);

                // Resource type PICTURE hides the state label; any other type shows it.
                if (item.getResourceType().equals("PICTURE"))
                {
                    tv_img_state.setVisibility(View.GONE);
                }else
                {
                    tv_img_state.setVisibility(View.VISIBLE);
                }


                // Picks the pressed icon for items the user has collected and the plain one
                // otherwise.
                if (item.isHasCollect())
                {
                    iv_collect_img.setImageResource(R.mipmap.ic_press_like2);

                }else
                {
                    iv_collect_img.setImageResource(R.mipmap.ic_like2);

                }

                BiscuitFrameLayout bll_btn_item_info2= helper.getView(R.id.bll_btn_item_info);
                // The info area opens the article screen with the item's id.
                bll_btn_item_info2.setOnClickListener((view)->{

                    IntentUtil.get().goActivity(mContext, ArtcleMainActivity.class, item.getId());

                });



                break;

        }
    }

    private void setBanner(Banner dots_item, List<String> mDatas) {

        // A new image adapter is set on every bind, so a recycled banner shows the current item's
        // list; Glide loads each image from its URL.
        dots_item.setAdapter(new BannerImageAdapter<String>(mDatas) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(mContext).load(data).into(holder.imageView);
            }
        });

        // The banner loops automatically, uses a circle indicator with a white selected dot and
        // 12-unit rounded corners, and starts playing once configured.
        dots_item.isAutoLoop(true);
        dots_item.setIndicator(new CircleIndicator(context));
        dots_item.setScrollBarFadeDuration(1000);
        dots_item.setIndicatorSelectedColor(Color.WHITE);
        dots_item.setBannerRound(12);
        dots_item.start();

        //矩形用setBannerRound(0);
        //圆角 setBannerRound(12);
        //圆形   setBannerRound(200);


        //设置监听事件
        dots_item.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Any banner tap opens the goods detail screen without passing the tapped image or
                // its position.
                IntentUtil.get().goActivity(context,GoodsDetailsActivity.class);
            }
        });

    }

    /**
     * Null until setOnItemClickCallback is called; the long-press listener checks for null before
     * calling it.
     */
    private OnItemClickCallback mItemClickCallback;

    public void setOnItemClickCallback(OnItemClickCallback itemClickCallback) {
        mItemClickCallback = itemClickCallback;
    }

    /**
     * Package-private, so only classes in this package, such as HomeSellFragment, can implement
     * it.
     */
    interface OnItemClickCallback {
        void itemLongClick(View itemView, int position);
        void itemClick(View itemView, int position);
    }
}
