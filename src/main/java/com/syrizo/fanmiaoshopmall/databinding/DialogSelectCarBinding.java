/*
 * Gives typed access to the dialog_select_car layout: a submit button and a RecyclerView under a
 * BiscuitLinearLayout root. Both inflate overloads build the view tree and pass it to bind, and
 * bind can also be called on a tree the caller already has. bind creates an instance only when
 * every required child is found, so the public fields are never null.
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
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogSelectCarBinding implements ViewBinding {
    @NonNull
    private final BiscuitLinearLayout rootView;

    @NonNull
    public final BiscuitButton bbtnSubmit;

    @NonNull
    public final RecyclerView listData;

    /**
     * Private, so the only way to get an instance is through bind, which runs after all the
     * lookups have succeeded.
     */
    private DialogSelectCarBinding(@NonNull BiscuitLinearLayout rootView,
            @NonNull BiscuitButton bbtnSubmit, @NonNull RecyclerView listData) {
        this.rootView = rootView;
        this.bbtnSubmit = bbtnSubmit;
        this.listData = listData;
    }

    @Override
    @NonNull
    public BiscuitLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false, so a given parent only supplies layout
     * params, and addView then attaches the view if asked. Passing attachToParent true with a null
     * parent fails at addView.
     */
    @NonNull
    public static DialogSelectCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks children up in a fixed order and stops at the first miss. For example, if bbtn_submit
     * is found but list_data is not, id still holds R.id.list_data and the exception names that
     * resource. A root that is not a BiscuitLinearLayout throws ClassCastException at the cast.
     */
    @NonNull
    public static DialogSelectCarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bbtn_submit;
            BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (bbtnSubmit == null) {
                break missingId;
            }

            id = R.id.list_data;
            RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
            if (listData == null) {
                break missingId;
            }

            return new DialogSelectCarBinding((BiscuitLinearLayout) rootView, bbtnSubmit, listData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
