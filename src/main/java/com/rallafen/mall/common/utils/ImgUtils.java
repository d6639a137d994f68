/*
 * Loads a URL into an ImageView with Glide in one of five display styles, each built on
 * options(placeholder), so one drawable covers both the loading and the failed state.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载网络图片，placeholder 同时作为加载中和失败时的图
 */
public class ImgUtils {

    /**
     * Corner radius in pixels for setImageRoundGilde, the same on every screen density.
     */
    private static final int ROUND_RADIUS = 20;

    private static RequestOptions options(int placeholder) {
        // A new RequestOptions is built on each call, so one request's transform never carries
        // over to another.
        return new RequestOptions().placeholder(placeholder).error(placeholder);
    }

    /**
     * 居中裁剪
     */
    public static void setImageGilde(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).apply(options(placeholder).centerCrop()).into(imageView);
    }

    /**
     * 不裁剪，按 ImageView 自身的 scaleType 显示
     */
    public static void setImageGildeNoCrop(Context context, ImageView imageView, String url, int placeholder) {
        // dontTransform also turns off the transformation Glide would otherwise pick from the
        // ImageView's scaleType.
        Glide.with(context).load(url).apply(options(placeholder).dontTransform()).into(imageView);
    }

    /**
     * 居中裁剪后圆角
     */
    public static void setImageRoundGilde(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).apply(options(placeholder).transform(new CenterCrop(), new RoundedCorners(ROUND_RADIUS))).into(imageView);
    }

    /**
     * 圆形
     */
    public static void setImageGildeCircle(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url).apply(options(placeholder).transform(new CircleCrop())).into(imageView);
    }

    /**
     * 原图加载
     */
    public static void setImgUrl(Context context, ImageView imageView, String url, int placeholder) {
        // With no explicit transform, Glide picks one from the ImageView's scaleType, unlike
        // setImageGildeNoCrop.
        Glide.with(context).load(url).apply(options(placeholder)).into(imageView);
    }
}
