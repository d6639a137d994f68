/*
 * Wraps the views of R.layout.custom_info_window_rider in a holder with final, typed references to
 * a LinearLayout root, one ImageView and two TextViews. Callers either use an inflate method,
 * which ends in bind, or pass an already inflated root straight to bind. bind resolves the three
 * child ids in a fixed order and only then calls the private constructor, so a returned instance
 * never holds a null view.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

/**
 * 骑手信息
 */
public final class CustomInfoWindowRiderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRider;

    @NonNull
    public final TextView tvRiderDistance;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which has already checked that none of the three
     * views is null.
     */
    private CustomInfoWindowRiderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRider, @NonNull TextView tvRiderDistance, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivRider = ivRider;
        this.tvRiderDistance = tvRiderDistance;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomInfoWindowRiderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomInfoWindowRiderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the inflater use parent for layout parameters without adding the
        // view. The explicit addView below does the attaching, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_info_window_rider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomInfoWindowRiderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_rider;
            ImageView ivRider = ViewBindings.findChildViewById(rootView, id);
            if (ivRider == null) {
                break missingId;
            }
            id = R.id.tv_rider_distance;
            TextView tvRiderDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvRiderDistance == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            return new CustomInfoWindowRiderBinding((LinearLayout) rootView, ivRider, tvRiderDistance, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
