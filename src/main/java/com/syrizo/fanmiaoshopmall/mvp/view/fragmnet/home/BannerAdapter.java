/*
 * Gives a ViewPager one page per entry of data, each a new centre-cropped ImageView showing that
 * drawable resource. Pages are added to the container when created and removed when destroyed,
 * with no wrap-around past the last page.
 */
package com.syrizo.fanmiaoshopmall.mvp.view.fragmnet.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The home gallery's pages: one image each, from the local image ids it is given.
 */
public class BannerAdapter extends PagerAdapter {
    private final Context context;
    private final int[] data;

    public BannerAdapter(Context context, int[] data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the ImageView itself, so identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Entries are drawable resource ids, so each image is set directly with nothing loaded in
        // the background.
        imageView.setImageResource(data[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
