/*
 * Binds the nine views of R.layout.dialog_call_phone that callers use: a BiscuitLinearLayout root,
 * two more BiscuitLinearLayouts, a BiscuitTextView, two ImageViews and three LinearLayouts.
 * inflate builds the view tree, and bind walks eight ids in a fixed order, stopping at the first
 * one it cannot find. Only when every lookup succeeds does bind call the constructor, so a holder
 * is never half filled.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * 拨打电话
 */
public final class DialogCallPhoneBinding implements ViewBinding {
    @NonNull
    private final BiscuitLinearLayout rootView;

    @NonNull
    public final BiscuitLinearLayout bllSend2;

    @NonNull
    public final BiscuitLinearLayout bllSends;

    @NonNull
    public final BiscuitTextView btvClose;

    @NonNull
    public final ImageView ivCall;

    @NonNull
    public final ImageView ivCall1;

    @NonNull
    public final LinearLayout llCall;

    @NonNull
    public final LinearLayout llCall1;

    @NonNull
    public final LinearLayout llMsg;

    /**
     * Takes the root and the eight child views in the same order bind looked them up; each field
     * is final and set once here.
     */
    private DialogCallPhoneBinding(@NonNull BiscuitLinearLayout rootView, @NonNull BiscuitLinearLayout bllSend2, @NonNull BiscuitLinearLayout bllSends, @NonNull BiscuitTextView btvClose, @NonNull ImageView ivCall, @NonNull ImageView ivCall1, @NonNull LinearLayout llCall, @NonNull LinearLayout llCall1, @NonNull LinearLayout llMsg) {
        this.rootView = rootView;
        this.bllSend2 = bllSend2;
        this.bllSends = bllSends;
        this.btvClose = btvClose;
        this.ivCall = ivCall;
        this.ivCall1 = ivCall1;
        this.llCall = llCall;
        this.llCall1 = llCall1;
        this.llMsg = llMsg;
    }

    @Override
    @NonNull
    public BiscuitLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCallPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_call_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCallPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in this order and stop at the first miss. For example, if bll_send2 and
            // bll_sends resolve but btv_close does not, id is left as R.id.btv_close and the
            // exception names that entry rather than any later missing one.
            id = R.id.bll_send2;
            BiscuitLinearLayout bllSend2 = ViewBindings.findChildViewById(rootView, id);
            if (bllSend2 == null) {
                break missingId;
            }
            id = R.id.bll_sends;
            BiscuitLinearLayout bllSends = ViewBindings.findChildViewById(rootView, id);
            if (bllSends == null) {
                break missingId;
            }
            id = R.id.btv_close;
            // findChildViewById is generic, so its result is cast to the declared type on
            // assignment. A view under this id that is not a BiscuitTextView throws
            // ClassCastException here instead of taking the missing-id path.
            BiscuitTextView btvClose = ViewBindings.findChildViewById(rootView, id);
            if (btvClose == null) {
                break missingId;
            }
            id = R.id.iv_call;
            ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
            if (ivCall == null) {
                break missingId;
            }
            id = R.id.iv_call1;
            ImageView ivCall1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCall1 == null) {
                break missingId;
            }
            id = R.id.ll_call;
            LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
            if (llCall == null) {
                break missingId;
            }
            id = R.id.ll_call1;
            LinearLayout llCall1 = ViewBindings.findChildViewById(rootView, id);
            if (llCall1 == null) {
                break missingId;
            }
            id = R.id.ll_msg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }
            return new DialogCallPhoneBinding((BiscuitLinearLayout) rootView, bllSend2, bllSends, btvClose, ivCall, ivCall1, llCall, llCall1, llMsg);
        }
        // getResourceName gives the full package:type/entry form of the id. In the example above,
        // the message ends with a name ending in id/btv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
