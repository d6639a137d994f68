/*
 * Shows one article (a "works" item) whose id comes from the launching intent, and lets the user
 * like, collect, follow the author and comment on it. initData reads the id and starts the detail,
 * linked-goods and first comment-page requests to NoteService; their callbacks fill the views, the
 * banner and two list adapters. The reply handlers write into the adapters made in adapter(), so
 * those adapters must exist before any reply lands. The flags and counters set from the detail
 * reply feed SetStutasData, which redraws the like, collect and follow controls, and each toggle
 * request updates the same state. Comment paging is shared among page, size and
 * commnetListEtyList, which the load-more listener, the EventBus "refresh" handler and
 * getComnetData all read and change.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.article;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rallafen.mall.common.base.BaseActivity;
import com.rallafen.mall.common.base.BaseResponse;
import com.rallafen.mall.common.utils.ImgUtils;
import com.rallafen.mall.common.utils.IntentUtil;
import com.rallafen.mall.common.utils.LogUtils;
import com.rallafen.mall.common.utils.ToastUtils;
import com.rallafen.mall.common.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.constant.MyApplication;
import com.syrizo.fanmiaoshopmall.mvp.model.MessageEvent;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommentEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.CommnetListEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.DetailsEty;
import com.syrizo.fanmiaoshopmall.mvp.model.articles.GoodsListEty;
import com.syrizo.fanmiaoshopmall.mvp.presenter.RetrofitPresenter;
import com.syrizo.fanmiaoshopmall.mvp.presenter.service.NoteService;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.login.LoginActivity;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.CommentDialog;
import com.google.gson.Gson;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.xutils.view.annotation.ViewInject;

public class ArtcleMainActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    @ViewInject(R.id.fresh_data)
    private SwipeRefreshLayout fresh_data;
    @ViewInject(R.id.iv_left)
    private ImageView iv_left;
    @ViewInject(R.id.tv_content)
    private TextView tv_content;
    @ViewInject(R.id.iv_left_img)
    private ImageView iv_left_img;
    @ViewInject(R.id.tv_left_title)
    private TextView tv_left_title;
    @ViewInject(R.id.tv_locations)
    private TextView tv_locations;
    @ViewInject(R.id.tv_time)
    private TextView tv_time;
    @ViewInject(R.id.banner_top)
    private Banner banner_top;
    @ViewInject(R.id.tv_goods_title)
    private TextView tv_goods_title;
    @ViewInject(R.id.rv_goods)
    private RecyclerView rv_goods;
    @ViewInject(R.id.tv_commnet_num)
    private TextView tv_commnet_num;
    @ViewInject(R.id.list_data)
    private RecyclerView list_data;
    @ViewInject(R.id.tv_likes)
    private TextView tv_likes;
    @ViewInject(R.id.tv_collects)
    private TextView tv_collects;
    @ViewInject(R.id.bll_comment)
    private BiscuitLinearLayout bll_comment;
    @ViewInject(R.id.bll_follow)
    private BiscuitLinearLayout bll_follow;
    @ViewInject(R.id.iv_follow)
    private ImageView iv_follow;
    @ViewInject(R.id.tv_follow)
    private TextView tv_follow;
    @ViewInject(R.id.ll_person_card)
    private LinearLayout ll_person_card;
    @ViewInject(R.id.tv_position)
    private TextView tv_position;
    @ViewInject(R.id.tv_count)
    private TextView tv_count;
    @ViewInject(R.id.tv_comments)
    private TextView tv_comments;
    /**
     * Stays empty until initData fills it from the intent; every request on this screen is keyed
     * by it.
     */
    String worksId="";
    /**
     * The goods adapter is built over this first list; later data reaches it through setNewData
     * rather than by changing this reference.
     */
    List<GoodsListEty> goodsListEtyList=new ArrayList<>();
    /**
     * The banner adapter captures this initial empty list; the detail reply swaps the reference
     * and pushes the new URLs with setDatas.
     */
    List<String> list_path=new ArrayList<>();
    /**
     * Comment records gathered across pages. An empty list tells getComnetData to replace its
     * contents with the reply, and a non-empty one tells it to append.
     */
    List<CommnetListEty.RecordsDTO> commnetListEtyList=new ArrayList<>();
    /**
     * These three flags mirror the server's state for the current user and are only turned into
     * visuals by SetStutasData.
     */
    boolean is_collect=false;
    boolean is_Like=false;
    boolean is_follow=false;
    /**
     * The author's id from the detail reply; it is the target of the follow toggle.
     */
    String userId="";
    ArticleGoodsAdapter ArticleGoodsAdapter;
    ArtcleEvaluateAdapter evaluateAdapter;
    /**
     * page is the 1-based page sent as "current"; size is both the page size sent to the server
     * and the threshold the load-more listener checks.
     */
    int page=1;
    int size=10;
    /**
     * Local counters let a toggle change the shown number without refetching. For example,
     * collectNum 12 plus a "true" collect reply shows 13.
     */
    private int collectNum=0;
    private int likeNum=0;
    /**
     * Filled with the works id and author id from the detail reply, then handed to CommentDialog
     * when the comment bar is tapped.
     */
    CommentEty commentEty =new CommentEty();
    @Override
    protected void initData(Bundle bundledata) {
        super.initData(bundledata);
        // The extra is cast to String, so the caller must put the works id in as a String.
        worksId=(String) IntentUtil.get().getSerializableExtra(this);
        getDetailsData();
        getComnetData();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the "refresh" subscriber only gets
        // events while the activity exists.
        EventBus.getDefault().register(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventMainThread(MessageEvent messageEvent){
        // Only a "refresh" message reloads comments. The list is cleared first so the reply goes
        // through the replace branch rather than the append branch. page is reset, so the
        // reload asks for the first page again.
        if(messageEvent!=null&&messageEvent.getMessage().equals("refresh")){
            if(commnetListEtyList!=null){
                commnetListEtyList.clear();
                evaluateAdapter.setNewData(null);
            }
            page=1;
            getComnetData();
        }
    }
    @Override
    protected void initView() {
        super.initView();
        Utils.setStatusWhite(true,ArtcleMainActivity.this);
        setBanner();
        adapter();
    }
    private void getComnetData(){
        // The JSON body has the shape {"current":page,"size":size,"param":{"worksId":id}}; for
        // page 2 that is current 2 and size 10.
        Map<String, Object> map = new HashMap();
        map.put("worksId",worksId);
        Map<String, Object> params = new HashMap();
        params.put("current",page);
        params.put("size",size);
        params.put("param",map);
        String str = new Gson().toJson(params);
        LogUtils.e(TAG,str);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),str);
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .getWorksCommentPage(requestBody),
                new RetrofitPresenter.IResponseListener<BaseResponse<CommnetListEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<CommnetListEty> mResponse) {
                        // The reply can arrive after the screen is gone; with no context, the
                        // views are not touched.
                        if (mContext == null) {
                            return;
                        }
                        // The refresh spinner stops on every reply that reaches the views, even
                        // one whose data is later ignored.
                        fresh_data.setRefreshing(false);
                        if(mResponse.getData()!=null&&mResponse.getData().getRecords()!=null){
                            if(mResponse.getCode()==1){
                                tv_commnet_num.setText(mResponse.getData().getTotal()+"条评论");
                                tv_comments.setText(mResponse.getData().getTotal());
                                // A non-empty page on top of earlier data is appended. On an empty
                                // list the reply list itself becomes commnetListEtyList, so later
                                // pages are appended into that object. Example: the first 10
                                // records take the replace branch, and a later page 2 of 10 takes
                                // the append branch, giving 20.
                                if (mResponse.getData().getRecords().size()> 0) {
                                    if(commnetListEtyList!=null&&commnetListEtyList.size()>0){
                                        evaluateAdapter.loadMoreComplete();
                                        commnetListEtyList.addAll(mResponse.getData().getRecords());
                                    }else {
                                        evaluateAdapter.loadMoreEnd();
                                        commnetListEtyList=mResponse.getData().getRecords();
                                    }
                                    evaluateAdapter.loadMoreComplete();
                                    // The adapter always receives the whole accumulated list, not
                                    // just the newest page.
                                    evaluateAdapter.setNewData(commnetListEtyList);
                                } else {
                                    // An empty page after earlier data means no more pages. page
                                    // is decremented so that, for instance, an empty page 3 leaves
                                    // page at 2 and a later load-more asks for 3 again.
                                    if(commnetListEtyList!=null&&commnetListEtyList.size()>0){
                                        evaluateAdapter.loadMoreEnd();
                                        page--;
                                    }else {
                                        // An empty first page is reported to the adapter as a
                                        // failed load rather than as the end.
                                        evaluateAdapter.loadMoreFail();
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onFail(String mResult) {
                        fresh_data.setRefreshing(false);
                    }
                });
    }
    private void getDetailsData(){
        // The detail and goods requests are independent, and their replies may come back in either
        // order.
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .getWorksDetail(worksId),
                new RetrofitPresenter.IResponseListener<BaseResponse<DetailsEty>>() {
                    @Override
                    public void onSuccess(BaseResponse<DetailsEty> mResponse) {
                        // Unlike the comment callback, the spinner is stopped before the context
                        // check.
                        fresh_data.setRefreshing(false);
                        if (mContext == null) {
                            return;
                        }
                        if(mResponse.getCode()==1&&mResponse.getData()!=null){
                            // The collect count comes as a string and is parsed so the collect
                            // toggle can add to it and subtract from it.
                            collectNum=Integer.parseInt(mResponse.getData().getCollectNumber());
                            likeNum=mResponse.getData().getLikeNumber();
                            // The works id and author id are stored for the comment dialog, which
                            // is opened with whatever commentEty holds at tap time.
                            commentEty.setWorksId(mResponse.getData().getId());
                            commentEty.setRuId(mResponse.getData().getUserId());
                            tv_left_title.setText(mResponse.getData().getNickName());
                            ImgUtils.setImageGilde(mContext,iv_left_img,mResponse.getData().getPictureUrl(),R.mipmap.ic_seat);
                            tv_goods_title.setText(mResponse.getData().getTitle());
                            tv_content.setText(mResponse.getData().getContent());
                            tv_likes.setText(mResponse.getData().getLikeNumber()+"");
                            tv_collects.setText(mResponse.getData().getCollectNumber());
                            tv_comments.setText(mResponse.getData().getCommentNumber());
                            tv_locations.setText(mResponse.getData().getLocation());
                            tv_time.setText(mResponse.getData().getCreateTime());
                            // The banner and the "/N" count label are updated only for a non-empty
                            // list; an empty or null list leaves the banner as it was.
                            list_path=mResponse.getData().getResourceList();
                            if(list_path!=null&&list_path.size()>0){
                                banner_top.setBannerRound(0);
                                banner_top.setDatas(list_path);
                                tv_count.setText("/"+list_path.size());
                            }
                            is_collect=mResponse.getData().isHasCollect();
                            is_Like=mResponse.getData().isHasLike();
                            is_follow=mResponse.getData().isHasFollow();
                            userId=mResponse.getData().getUserId();
                            // Redraws the like, collect and follow controls from the flags just
                            // read.
                            SetStutasData();
                        }
                    }
                    @Override
                    public void onFail(String mResult) {
                        fresh_data.setRefreshing(false);
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .getProductLinkList(worksId),
                new RetrofitPresenter.IResponseListener<BaseResponse<List<GoodsListEty>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<GoodsListEty>> mResponse) {
                        if(mResponse.getCode()==1){
                            if(mResponse.getData()!=null&&mResponse.getData().size()>0){
                                goodsListEtyList= mResponse.getData();
                                // The size check guarantees index 0 exists, and only the first
                                // linked product is shown.
                                ArticleGoodsAdapter.setNewData(goodsListEtyList.subList(0,1));
                            }
                        }
                    }
                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }
    /**
     * Turns is_Like, is_collect and is_follow into the top drawables of the like and collect
     * labels and the text, icon and colours of the follow button. It is called after the detail
     * reply and after each toggle reply.
     */
    private void SetStutasData() {
        Drawable drawable;
        if(is_Like){
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_press_like);
        }else {
            drawable = ContextCompat.getDrawable(this, R.mipmap.ic_z);
        }
        tv_likes.setCompoundDrawablesWithIntrinsicBounds(null,drawable,null,null);
        Drawable drawable2;
        if(is_collect){
            drawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_press_wish);
        }else {
            drawable2 = ContextCompat.getDrawable(this, R.mipmap.ic_shouc);
        }
        tv_collects.setCompoundDrawablesWithIntrinsicBounds(null,drawable2,null,null);
        // Followed hides the plus icon and uses grey text and stroke; not followed shows the icon
        // with orange text and stroke.
        if(is_follow){
            tv_follow.setText("已关注");
            iv_follow.setVisibility(View.GONE);
            bll_follow.getViewHelper().setStrokeColor(ContextCompat.getColor(this, R.color.color_E5E7E7));
            tv_follow.setTextColor(ContextCompat.getColor(this, R.color.color_9B9C9C));
        }else {
            tv_follow.setText("未关注");
            iv_follow.setVisibility(View.VISIBLE);
            tv_follow.setTextColor(ContextCompat.getColor(this, R.color.color_F96E2A));
            bll_follow.getViewHelper().setStrokeColor(ContextCompat.getColor(this, R.color.color_F96E2A));
        }
    }
    @Override
    protected void initListener() {
        super.initListener();
        // The activity itself handles these clicks, and onClick dispatches them by view id.
        iv_left.setOnClickListener(this);
        tv_likes.setOnClickListener(this);
        tv_collects.setOnClickListener(this);
        tv_follow.setOnClickListener(this);
        ll_person_card.setOnClickListener(this);
        bll_comment.setOnClickListener(this);
        fresh_data.setOnRefreshListener(this);
    }
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bll_comment:
                // An empty Authorization counts as logged out: the user gets a toast and is sent
                // to LoginActivity with jumpType "normal" instead of seeing the comment dialog.
                if (MyApplication.Authorization.equals("")) {
                    ToastUtils.showCenterToast(this, "登录信息过期，请重新登录");
                    MyApplication.jumpType = "normal";
                    IntentUtil.get().goActivity(this, LoginActivity.class);
                } else {
                    Bundle bundle=new Bundle();
                    // The dialog reads the comment target under the key "CommentEty".
                    bundle.putSerializable("CommentEty", commentEty);
                    new CommentDialog().showDialog(getSupportFragmentManager(),bundle,"CommentDialog");
                }
                break;
            case R.id.tv_collects:
                submitCollect();
                break;
            case R.id.tv_likes:
                submitLikes();
                break;
            case R.id.tv_follow:
                submitFollow();
                break;
        }
    }
    /**
     * The server toggles the follow state and reports the new one. A data value whose string form
     * is "true" means now followed, and any other value means not followed.
     */
    private void submitFollow() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .addOrCancelFollow(userId),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        if(mResponse.getCode()==1&&mResponse.getData()!=null){
                            is_follow=mResponse.getData().toString().equals("true");
                            SetStutasData();
                        }
                    }
                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }


    /**
     * Toggles the collect state. The counter moves in the direction the server reports, so
     * collectNum 5 with reply "true" shows 6, and with any other value shows 4.
     */
    private void submitCollect() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .addOrCancelWorksCollect(worksId),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        if(mResponse.getCode()==1&&mResponse.getData()!=null){
                            if(mResponse.getData().toString().equals("true")){
                                is_collect=true;
                                tv_collects.setText(String.valueOf(collectNum+=1));
                            }else {
                                is_collect=false;
                                tv_collects.setText(String.valueOf(collectNum-=1));
                            }
                            SetStutasData();
                        }
                    }
                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }
    /**
     * The same as submitCollect but for likes, using likeNum and is_Like.
     */
    private void submitLikes() {
        RetrofitPresenter.request(RetrofitPresenter.getAppApiProject(NoteService.class)
                        .addOrCancelWorksLike(worksId),
                new RetrofitPresenter.IResponseListener<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> mResponse) {
                        if(mResponse.getCode()==1&&mResponse.getData()!=null){
                            if(mResponse.getData().toString().equals("true")){
                                is_Like=true;
                                tv_likes.setText(String.valueOf(likeNum+=1));
                            }else {
                                is_Like=false;
                                tv_likes.setText(String.valueOf(likeNum-=1));
                            }
                            SetStutasData();
                        }
                    }
                    @Override
                    public void onFail(String mResult) {
                        LogUtils.e(TAG, "=========" + mResult);
                    }
                });
    }
    private void adapter() {
        // Both adapters are bound to the field lists as they are at this moment; later replies
        // reach them through setNewData.
        ArticleGoodsAdapter = new ArticleGoodsAdapter(R.layout.item_artcle_goods, goodsListEtyList,this);
        rv_goods.setAdapter(ArticleGoodsAdapter);
        evaluateAdapter = new ArtcleEvaluateAdapter(R.layout.item_evaluate, commnetListEtyList,this);
        list_data.setAdapter(evaluateAdapter);
        evaluateAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Waits 800 ms, then checks the accumulated count, not the last page. For example,
                // 7 comments is below size 10, so the list ends with no request, while 10 or 15
                // asks for the next page.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (commnetListEtyList.size() >= size) {
                            page = page + 1;
                            getComnetData();
                        } else {
                            evaluateAdapter.loadMoreEnd();
                        }
                    }
                }, 800);
            }
        }, list_data);
    }
    private void setBanner() {
        // For each URL, the image is loaded once as is, then again as a bitmap. That bitmap is
        // blurred with GPUImage at radius 5 and set as the view background, and the image is
        // finally reloaded fitCenter on top, so the blurred copy fills the space around it.
        banner_top.setAdapter(new BannerImageAdapter<String>(list_path) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(mContext).load(data).into(holder.imageView);
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
                Glide.with(mContext)
                        .asBitmap()
                        .load(data)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                GPUImage gpuImage = new GPUImage(mContext);
                                gpuImage.setImage(resource);
                                gpuImage.setFilter(new GPUImageGaussianBlurFilter(5));
                                Bitmap bitmap = gpuImage.getBitmapWithFilterApplied();
                                BitmapDrawable bitmapDrawable= new BitmapDrawable(mContext.getResources(),bitmap);//模糊背景
                                holder.imageView.setBackground(bitmapDrawable);
                                Glide.with(mContext).load(data).fitCenter().into(holder.imageView);
                            }
                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }
        });
        banner_top.isAutoLoop(true);
        // Auto-plays every 4000 ms with a white circle indicator for the current page.
        banner_top.setLoopTime(4000);
        banner_top.setIndicator(new CircleIndicator(this));
        banner_top.setScrollBarFadeDuration(500);
        banner_top.setIndicatorSelectedColor(Color.WHITE);
        banner_top.setBannerRound( 0);
        banner_top.start();
        // Until the detail reply arrives, the labels read "1" and "/0" because list_path is still
        // empty.
        tv_position.setText("1");
        tv_count.setText("/"+list_path.size());
        banner_top.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position label is updated during scrolling and is shown 1-based, so page
                // index 0 shows "1".
                tv_position.setText(""+(position+1));
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageSelected(int position) {
            }
        });
        banner_top.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
            }
        });
    }
    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads only the detail and goods data after 800 ms; comments are
        // reloaded only through the "refresh" event or load-more.
        new Handler().postDelayed(() -> getDetailsData(), 800);
    }
    @Override
    protected int getLayoutResId() {
        // Supplies the layout whose ids the @ViewInject fields above are bound to.
        return R.layout.activity_artcle_main;
    }
}
