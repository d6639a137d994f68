/*
 * Binds each published work record into a list row: the title, nickname and like count go into
 * text views, and the record's picture URL is loaded into two image views. Each row also gets an
 * image carousel. The carousel is set up first, and only afterwards given the record's resources,
 * when it has any. Because of that order, the adapter, loop timing and indicator are already in
 * place when the data arrives. Both the card button and a carousel click open the article screen
 * with the record's id.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.person;

import android.widget.ImageView;

import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.PersonTrendsListEty;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.article.ArtcleMainActivity;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class PersonHomeAdapter  extends BaseQuickAdapter<PersonTrendsListEty.RecordsDTO, BaseViewHolder> {

    /**
     * Reassigned on every convert call, so it refers to the carousel of the row bound most
     * recently; setBanner reads it and depends on it being set just before the call.
     */
    Banner banner;
    /**
     * Starting list given to each new BannerImageAdapter; nothing in this class adds to it, so a
     * carousel shows images only once setDatas supplies the record's resources.
     */
    List<String> list_path = new ArrayList<>();

    public PersonHomeAdapter(int layoutResId, List<PersonTrendsListEty.RecordsDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonTrendsListEty.RecordsDTO item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_nickname, item.getNickName());
        helper.setText(R.id.tv_like, item.getLikeNumber());

        BiscuitLinearLayout cardBtn = helper.getView(R.id.bll_card_btn);

        ImageView imgView = helper.getView(R.id.iv_img);
        // Same picture URL feeds both image views, each falling back to R.mipmap.img.
        ImgUtils.setImgUrl(mContext, imgView, item.getPictureUrl(), R.mipmap.img);

        ImageView img = helper.getView(R.id.iv_main_img);
        ImgUtils.setImgUrl(mContext, img, item.getPictureUrl(), R.mipmap.img);

        // Must be assigned before setBanner, which configures whatever carousel this field holds.
        banner = helper.getView(R.id.banner);

        setBanner(item);

        // A null or empty resource list skips setDatas, so the carousel keeps the starting list
        // from setBanner.
        if (item.getResourceList() != null && item.getResourceList().size() > 0) {
            banner.setBannerRound(0);
            banner.setDatas(item.getResourceList());
        }

        // Each bind replaces the listener, so a click uses the item most recently bound to this
        // row.
        cardBtn.setOnClickListener(v -> IntentUtil.get().goActivity(mContext, ArtcleMainActivity.class, item.getId()));
    }

    private void setBanner(PersonTrendsListEty.RecordsDTO item) {
        // A fresh adapter per bind; onBindView loads each URL string with Glide into the holder's
        // image view.
        banner.setAdapter(new BannerImageAdapter<String>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(mContext)
                        .load(data)
                        .into(holder.imageView);
            }
        });
        // Auto-loops every 4000 ms with a circle indicator, opaque white for the selected dot and
        // square corners; start() runs only after all settings are applied.
        banner.isAutoLoop(true);
        banner.setLoopTime(4000);
        banner.setIndicator(new CircleIndicator(mContext));
        banner.setScrollBarFadeDuration(500);
        banner.setIndicatorSelectedColor(0xffffffff);
        banner.setBannerRound(0);//圆角
        banner.start();

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Captures this record, so a click on any carousel page opens the article for the record's
        // id whatever the position.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                 IntentUtil.get().goActivity(mContext, ArtcleMainActivity.class, item.getId()); //轮播图点击
            }
        });
    }

}
