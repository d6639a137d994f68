/*
 * Binds R.layout.dialog_delicer to a holder with a BiscuitLinearLayout root and sixteen children.
 * These are a BiscuitButton, another BiscuitLinearLayout, three RecyclerViews, two ImageViews,
 * three LinearLayouts, five TextViews and a SeekBar. inflate feeds the inflated root to bind,
 * which checks sixteen ids one after another and reaches the constructor only if none is missing.
 * The fields are final and public, so callers read and configure the views directly but cannot
 * replace them.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * 选择配送方式
 */
public final class DialogDelicerBinding implements ViewBinding {
    @NonNull
    private final BiscuitLinearLayout rootView;

    /**
     * Each public field is assigned once in the constructor, from a lookup in bind that has
     * already passed its null check.
     */
    @NonNull
    public final BiscuitButton bbtnSubmit;

    @NonNull
    public final BiscuitLinearLayout bllBig;

    @NonNull
    public final RecyclerView dataSeekbar;

    @NonNull
    public final ImageView ivBigCheck;

    @NonNull
    public final ImageView ivSmallCheck;

    @NonNull
    public final RecyclerView listCarType;

    @NonNull
    public final RecyclerView listData;

    @NonNull
    public final LinearLayout llSmall;

    @NonNull
    public final LinearLayout llWeightBig;

    @NonNull
    public final LinearLayout llWeightSmall;

    @NonNull
    public final TextView tvBig;

    @NonNull
    public final TextView tvBigZise;

    @NonNull
    public final TextView tvSmall;

    @NonNull
    public final TextView tvSmallSize;

    @NonNull
    public final TextView tvWeightSeekbar;

    /**
     * weightSeekBar and dataSeekbar are different widgets: the first is a SeekBar, the second a
     * RecyclerView.
     */
    @NonNull
    public final SeekBar weightSeekBar;

    /**
     * Seventeen parameters in bind's lookup order. Several share a type, such as the five
     * TextViews and three RecyclerViews, so an argument in the wrong slot would compile and bind
     * the wrong view.
     */
    private DialogDelicerBinding(@NonNull BiscuitLinearLayout rootView, @NonNull BiscuitButton bbtnSubmit, @NonNull BiscuitLinearLayout bllBig, @NonNull RecyclerView dataSeekbar, @NonNull ImageView ivBigCheck, @NonNull ImageView ivSmallCheck, @NonNull RecyclerView listCarType, @NonNull RecyclerView listData, @NonNull LinearLayout llSmall, @NonNull LinearLayout llWeightBig, @NonNull LinearLayout llWeightSmall, @NonNull TextView tvBig, @NonNull TextView tvBigZise, @NonNull TextView tvSmall, @NonNull TextView tvSmallSize, @NonNull TextView tvWeightSeekbar, @NonNull SeekBar weightSeekBar) {
        this.rootView = rootView;
        this.bbtnSubmit = bbtnSubmit;
        this.bllBig = bllBig;
        this.dataSeekbar = dataSeekbar;
        this.ivBigCheck = ivBigCheck;
        this.ivSmallCheck = ivSmallCheck;
        this.listCarType = listCarType;
        this.listData = listData;
        this.llSmall = llSmall;
        this.llWeightBig = llWeightBig;
        this.llWeightSmall = llWeightSmall;
        this.tvBig = tvBig;
        this.tvBigZise = tvBigZise;
        this.tvSmall = tvSmall;
        this.tvSmallSize = tvSmallSize;
        this.tvWeightSeekbar = tvWeightSeekbar;
        this.weightSeekBar = weightSeekBar;
    }

    @Override
    @NonNull
    public BiscuitLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDelicerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelicerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false, even when the caller asked to attach, because
        // inflating with attach set returns the parent rather than the layout's root. Doing the
        // attach below with addView keeps bind working on the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_delicer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelicerBinding bind(@NonNull View rootView) {
        // Sixteen lookups share this one id variable. Each step overwrites it before searching, so
        // after a break it names exactly the lookup that failed.
        int id;
        missingId:
        {
            // Order matters only for the error. With bbtn_submit and bll_big present but
            // data_seekbar missing, binding stops at the third lookup and reports data_seekbar,
            // and the later ids are never searched.
            id = R.id.bbtn_submit;
            BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (bbtnSubmit == null) {
                break missingId;
            }
            id = R.id.bll_big;
            BiscuitLinearLayout bllBig = ViewBindings.findChildViewById(rootView, id);
            if (bllBig == null) {
                break missingId;
            }
            id = R.id.data_seekbar;
            RecyclerView dataSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (dataSeekbar == null) {
                break missingId;
            }
            id = R.id.iv_big_check;
            ImageView ivBigCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivBigCheck == null) {
                break missingId;
            }
            id = R.id.iv_small_check;
            ImageView ivSmallCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallCheck == null) {
                break missingId;
            }
            id = R.id.list_car_type;
            RecyclerView listCarType = ViewBindings.findChildViewById(rootView, id);
            if (listCarType == null) {
                break missingId;
            }
            id = R.id.list_data;
            RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
            if (listData == null) {
                break missingId;
            }
            id = R.id.ll_small;
            LinearLayout llSmall = ViewBindings.findChildViewById(rootView, id);
            if (llSmall == null) {
                break missingId;
            }
            id = R.id.ll_weight_big;
            LinearLayout llWeightBig = ViewBindings.findChildViewById(rootView, id);
            if (llWeightBig == null) {
                break missingId;
            }
            id = R.id.ll_weight_small;
            LinearLayout llWeightSmall = ViewBindings.findChildViewById(rootView, id);
            if (llWeightSmall == null) {
                break missingId;
            }
            id = R.id.tv_big;
            TextView tvBig = ViewBindings.findChildViewById(rootView, id);
            if (tvBig == null) {
                break missingId;
            }
            id = R.id.tv_big_zise;
            TextView tvBigZise = ViewBindings.findChildViewById(rootView, id);
            if (tvBigZise == null) {
                break missingId;
            }
            id = R.id.tv_small;
            TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvSmall == null) {
                break missingId;
            }
            id = R.id.tv_small_size;
            TextView tvSmallSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSmallSize == null) {
                break missingId;
            }
            id = R.id.tv_weight_seekbar;
            TextView tvWeightSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightSeekbar == null) {
                break missingId;
            }
            // Last of the sixteen checks; passing it means every required child exists below
            // rootView and matched its declared type on assignment.
            id = R.id.weight_seek_bar;
            SeekBar weightSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (weightSeekBar == null) {
                break missingId;
            }
            // The root cast requires the layout's top element to be a BiscuitLinearLayout. Any
            // other root type fails here with ClassCastException after all lookups have succeeded.
            return new DialogDelicerBinding((BiscuitLinearLayout) rootView, bbtnSubmit, bllBig, dataSeekbar, ivBigCheck, ivSmallCheck, listCarType, listData, llSmall, llWeightBig, llWeightSmall, tvBig, tvBigZise, tvSmall, tvSmallSize, tvWeightSeekbar, weightSeekBar);
        }
        // getResourceName throws Resources.NotFoundException if id is unknown to rootView's
        // resources. Otherwise it yields the package:id/name form used in the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
