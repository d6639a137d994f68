package com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.jzvideo;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The video page's player: a JzvdStd that starts the video again when it reaches its end.
 */
public class JZVideoLoopVideo extends JzvdStd {

    public JZVideoLoopVideo(Context context) {
        super(context);
    }

    public JZVideoLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        startVideo();
    }
}
