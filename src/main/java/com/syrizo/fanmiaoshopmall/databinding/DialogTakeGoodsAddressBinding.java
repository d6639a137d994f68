/*
 * Binds the dialog_take_goods_address layout: an add-address BiscuitButton, a close ImageView, a
 * standard RecyclerView and a project ScrollCallbackRecyclerView under a BiscuitLinearLayout root.
 * inflate creates the tree and passes the root to bind. bind resolves the four children by id in a
 * fixed order and constructs the binding only when all exist. When any child is missing, an
 * exception naming its id is thrown instead.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogTakeGoodsAddressBinding implements ViewBinding {
    @NonNull
    private final BiscuitLinearLayout rootView;

    @NonNull
    public final BiscuitButton bbtnAddAddress;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvAddress;

    /**
     * Typed as the project's ScrollCallbackRecyclerView rather than a plain RecyclerView, so the
     * rv_nouseaddress element in the layout must be that class.
     */
    @NonNull
    public final ScrollCallbackRecyclerView rvNouseaddress;

    /**
     * Private, so instances come only from bind with all four references resolved.
     */
    private DialogTakeGoodsAddressBinding(@NonNull BiscuitLinearLayout rootView,
            @NonNull BiscuitButton bbtnAddAddress, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvAddress, @NonNull ScrollCallbackRecyclerView rvNouseaddress) {
        this.rootView = rootView;
        this.bbtnAddAddress = bbtnAddAddress;
        this.ivClose = ivClose;
        this.rvAddress = rvAddress;
        this.rvNouseaddress = rvNouseaddress;
    }

    @Override
    @NonNull
    public BiscuitLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent, so nothing is attached and no container layout params
     * apply.
     */
    @NonNull
    public static DialogTakeGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params during inflation; attaching happens through
     * addView, which requires parent to be non-null when attachToParent is true.
     */
    @NonNull
    public static DialogTakeGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_take_goods_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order is bbtn_add_address, iv_close, rv_address, rv_nouseaddress, and the first absent
     * id is the one reported.
     */
    @NonNull
    public static DialogTakeGoodsAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bbtn_add_address;
            BiscuitButton bbtnAddAddress = ViewBindings.findChildViewById(rootView, id);
            if (bbtnAddAddress == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.rv_nouseaddress;
            // findChildViewById returns a generic type, so the cast to ScrollCallbackRecyclerView
            // happens at this assignment. A view with this id but of another class throws
            // ClassCastException here, not the missing-view exception.
            ScrollCallbackRecyclerView rvNouseaddress = ViewBindings.findChildViewById(rootView, id);
            if (rvNouseaddress == null) {
                break missingId;
            }

            return new DialogTakeGoodsAddressBinding((BiscuitLinearLayout) rootView, bbtnAddAddress,
                    ivClose, rvAddress, rvNouseaddress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
