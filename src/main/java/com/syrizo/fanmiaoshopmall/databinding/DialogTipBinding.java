/*
 * Binds the dialog_tip layout: a submit BiscuitButton, a BiscuitEdittext and a RecyclerView under
 * a BiscuitLinearLayout root. inflate creates the views and delegates to bind. bind checks the
 * three children in order and builds the object only if each is present. A missing child ends in
 * an exception that names its id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogTipBinding implements ViewBinding {
    @NonNull
    private final BiscuitLinearLayout rootView;

    @NonNull
    public final BiscuitButton bbtnSubmit;

    /**
     * A BiscuitEdittext bound from bet_recharge_money; its content is neither read nor checked
     * within this binding.
     */
    @NonNull
    public final BiscuitEdittext betRechargeMoney;

    @NonNull
    public final RecyclerView rvChoseMoney;

    /**
     * Private, so every instance has all three views resolved by bind.
     */
    private DialogTipBinding(@NonNull BiscuitLinearLayout rootView,
            @NonNull BiscuitButton bbtnSubmit, @NonNull BiscuitEdittext betRechargeMoney,
            @NonNull RecyclerView rvChoseMoney) {
        this.rootView = rootView;
        this.bbtnSubmit = bbtnSubmit;
        this.betRechargeMoney = betRechargeMoney;
        this.rvChoseMoney = rvChoseMoney;
    }

    @Override
    @NonNull
    public BiscuitLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by the explicit addView rather than by the inflater, so attachToParent
     * true needs a non-null parent.
     */
    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks bbtn_submit, then bet_recharge_money, then rv_chose_money. For example, if
     * bet_recharge_money is the first child missing, the message names it, and rv_chose_money is
     * never looked up.
     */
    @NonNull
    public static DialogTipBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bbtn_submit;
            BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (bbtnSubmit == null) {
                break missingId;
            }

            id = R.id.bet_recharge_money;
            BiscuitEdittext betRechargeMoney = ViewBindings.findChildViewById(rootView, id);
            if (betRechargeMoney == null) {
                break missingId;
            }

            id = R.id.rv_chose_money;
            RecyclerView rvChoseMoney = ViewBindings.findChildViewById(rootView, id);
            if (rvChoseMoney == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a BiscuitLinearLayout; any other type
            // throws ClassCastException.
            return new DialogTipBinding((BiscuitLinearLayout) rootView, bbtnSubmit, betRechargeMoney,
                    rvChoseMoney);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
