/*
 * Wraps Glide loads into an ImageView, either plain, centre-cropped with rounded corners, or cut
 * to a circle, or delivers the image as a Bitmap to a callback. Glide.with ties each request to
 * the given context's lifecycle.
 */
package com.rallafen.mall.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide 图片显示
 */
public class GlideImageUtils {

    public interface BitmapCallBack {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * url 可以是地址，也可以是资源 id
     */
    public static void display(Context context, Object url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayRound(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners so the corners are cut on the cropped image;
        // radius is in pixels.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    public static void displayCircle(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).transform(new CircleCrop()).into(imageView);
    }

    public static void loadBitmap(Context context, String url, BitmapCallBack callBack) {
        // This method keeps no reference to the target; the callback fires once the bitmap is
        // ready, and nothing is reported on failure.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callBack.onBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}
