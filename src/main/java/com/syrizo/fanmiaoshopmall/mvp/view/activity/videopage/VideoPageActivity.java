/*
 * Shows videos as full-screen vertical pages: initView fills a one-URL list, attaches a
 * PagerSnapHelper so every fling settles on one page, and binds an inner adapter whose holders
 * host a JZVideoLoopVideo player. A scroll listener compares the snapped page's position with
 * currentPosition and, when it differs, releases every player and starts the one in the newly
 * snapped holder; onPause also releases all players. Page 0 starts itself when bound, because no
 * scroll event fires for the first page. Each page also has a back button that finishes the
 * activity and an evaluate button that opens EvaluateDialog.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.rallafen.mall.common.base.BaseActivity;
import com.bumptech.glide.Glide;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.jzvideo.BaseRecAdapter;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.jzvideo.BaseRecViewHolder;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.jzvideo.JZVideoLoopVideo;
import com.syrizo.fanmiaoshopmall.mvp.view.dialogs.EvaluateDialog;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

///视频播放

public class VideoPageActivity extends BaseActivity {


    @ViewInject(R.id.rv_page2)
    private RecyclerView rvPage2;
    private ListVideoAdapter videoAdapter;
    private List<String> urlList;
    private PagerSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /*当前播放位置*/
    private int currentPosition;

    @Override
    protected void initView() {
        super.initView();
        // initdata creates snapHelper and layoutManager, which the listener added next reads
        // whenever scrolling stops.
        initdata();
        addListener();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private void initdata() {
        urlList = new ArrayList<>();
        urlList.add("https://gossv.cfp.cn/videos/mts_videos/medium/VCG42N1324777173.mp4");
        snapHelper = new PagerSnapHelper();
        // Snapping makes every fling stop on exactly one full-height item, which is what lets the
        // listener treat the snap view as the current page.
        snapHelper.attachToRecyclerView(rvPage2);
        // This resolves to the inner ListVideoAdapter below, which shadows the package's top-level
        // class of the same name.
        videoAdapter = new ListVideoAdapter(urlList);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvPage2.setLayoutManager(layoutManager);
        rvPage2.setAdapter(videoAdapter);
    }

    private void addListener() {
        rvPage2.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//如果换页了
                    View view = snapHelper.findSnapView(layoutManager);
                    int position = recyclerView.getChildAdapterPosition(view);
                    // currentPosition starts at 0, matching the page that onHolder auto-starts, so
                    // settling back on page 0 starts nothing; settling on page 1 releases page 0's
                    // player and starts page 1's.
                    if (currentPosition != position) {
                        //释放所有子项播放
                        JzvdStd.releaseAllVideos();
                        //拿到最新停顿的View
                        VideoViewHolder holder = (VideoViewHolder) recyclerView.getChildViewHolder(view);
                        holder.mp_video.startVideo();//开始播放
                    }
                    // Updated even when unchanged, so the stored value always equals the last
                    // settled page.
                    currentPosition = position;//更新当前位置
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        //页面暂停时释放播放器资源
        JzvdStd.releaseAllVideos();
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_page;
    }

    /**
     * Binds each URL to a full-screen page holding a player, a caption, a back button and an
     * evaluate button.
     */
    class ListVideoAdapter extends BaseRecAdapter<String, VideoViewHolder> {
        public ListVideoAdapter(List<String> mtList) {
            super(mtList);
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            return new VideoViewHolder(getViewByRes(R.layout.item_video_page));//绑定自定义布局
        }

        @Override
        public void onHolder(VideoViewHolder videoViewHolder, String url, int position) {
            ViewGroup.LayoutParams layoutParams = videoViewHolder.itemView.getLayoutParams();
            // Forcing both dimensions to MATCH_PARENT makes every item fill the RecyclerView, so
            // one item equals one snap page.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The player's title and the caption on the next lines are both built from the
            // position, e.g. position 2 gives "第2个视频".
            videoViewHolder.mp_video.setUp(url, "第" + position + "个视频", 0);
            if (position == 0) {//判断如果是展示的第一个视频，则自动播放
                videoViewHolder.mp_video.startVideo();
            }
            // The same URL is loaded by Glide into the player's thumbnail view, shown before
            // playback begins.
            Glide.with((Context) context).load(url).into(videoViewHolder.mp_video.thumbImageView);
            videoViewHolder.tv_left.setText("第" + position + "个视频");
            videoViewHolder.iv_left.setOnClickListener(view -> finish());
            // Each tap creates a new dialog and shows it under the tag "EvaluateDialog".
            videoViewHolder.tv_evaluate.setOnClickListener(view -> {
                EvaluateDialog evaluateDialog = new EvaluateDialog();
                evaluateDialog.showDialog(getSupportFragmentManager(),"EvaluateDialog");
            });

        }
    }

    //自定义ViewHolder 写法与传统无异
    public class VideoViewHolder extends BaseRecViewHolder {
        public View rootView;
        public JZVideoLoopVideo mp_video;
        public TextView tv_left;
        ImageView iv_left;

        public TextView tv_evaluate;

        /**
         * Views are looked up in the item_video_page layout; if an id is missing there,
         * findViewById returns null and the matching field stays null.
         */
        public VideoViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.mp_video = rootView.findViewById(R.id.mp_video);
            this.tv_left = rootView.findViewById(R.id.tv_left);
            this.iv_left = rootView.findViewById(R.id.iv_left);
            this.tv_evaluate = rootView.findViewById(R.id.tv_evaluate);
        }
    }
}
