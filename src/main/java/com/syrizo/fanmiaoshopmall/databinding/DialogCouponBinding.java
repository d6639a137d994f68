/*
 * Binds R.layout.dialog_coupon: a LinearLayout root plus seven children, namely one ImageView,
 * three RecyclerViews and three LinearLayouts. A caller gets the holder from inflate, which
 * inflates and optionally attaches the tree, or from bind on an existing tree. bind checks the
 * seven ids in field order and throws on the first absent one, so code using the returned fields
 * needs no null checks of its own for them.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

/**
 * 优惠券弹窗
 */
public final class DialogCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView listCoupon;

    @NonNull
    public final RecyclerView listRed;

    @NonNull
    public final RecyclerView listStoreYouhui;

    @NonNull
    public final LinearLayout llRedPacket;

    @NonNull
    public final LinearLayout llStoreYouhui;

    @NonNull
    public final LinearLayout llYouhui;

    /**
     * Parameters follow the same order as bind's lookups and the field declarations. Swapping two
     * arguments of the same type, such as two of the three RecyclerViews, would still compile but
     * bind the wrong lists.
     */
    private DialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView listCoupon, @NonNull RecyclerView listRed, @NonNull RecyclerView listStoreYouhui, @NonNull LinearLayout llRedPacket, @NonNull LinearLayout llStoreYouhui, @NonNull LinearLayout llYouhui) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.listCoupon = listCoupon;
        this.listRed = listRed;
        this.listStoreYouhui = listStoreYouhui;
        this.llRedPacket = llRedPacket;
        this.llStoreYouhui = llStoreYouhui;
        this.llYouhui = llYouhui;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it. With
     * false, parent may be null and the caller places the returned root itself.
     */
    @NonNull
    public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            // list_coupon, list_red and list_store_youhui are looked up by separate ids. A layout
            // that drops any of them stops binding here or at the next two checks, with id naming
            // the first one missing.
            id = R.id.list_coupon;
            RecyclerView listCoupon = ViewBindings.findChildViewById(rootView, id);
            if (listCoupon == null) {
                break missingId;
            }
            id = R.id.list_red;
            RecyclerView listRed = ViewBindings.findChildViewById(rootView, id);
            if (listRed == null) {
                break missingId;
            }
            id = R.id.list_store_youhui;
            RecyclerView listStoreYouhui = ViewBindings.findChildViewById(rootView, id);
            if (listStoreYouhui == null) {
                break missingId;
            }
            id = R.id.ll_red_packet;
            LinearLayout llRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (llRedPacket == null) {
                break missingId;
            }
            id = R.id.ll_store_youhui;
            LinearLayout llStoreYouhui = ViewBindings.findChildViewById(rootView, id);
            if (llStoreYouhui == null) {
                break missingId;
            }
            id = R.id.ll_youhui;
            LinearLayout llYouhui = ViewBindings.findChildViewById(rootView, id);
            if (llYouhui == null) {
                break missingId;
            }
            return new DialogCouponBinding((LinearLayout) rootView, ivClose, listCoupon, listRed, listStoreYouhui, llRedPacket, llStoreYouhui, llYouhui);
        }
        // Reached only through a break. For example, with iv_close and list_coupon present but
        // list_red absent, id is R.id.list_red and getResourceName turns it into the full
        // package:id/list_red name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
