/*
 * Wraps the dialog_select_thing layout, exposing its submit button and RecyclerView under a
 * BiscuitLinearLayout root. Inflation creates the tree from the layout resource and then hands the
 * root to bind, which resolves each child by id. An instance exists only when both children
 * resolve, and a missing child ends in an exception that names its id.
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

public final class DialogSelectThingBinding implements ViewBinding {
    @NonNull
    private final BiscuitLinearLayout rootView;

    @NonNull
    public final BiscuitButton bbtnSubmit;

    @NonNull
    public final RecyclerView listData;

    /**
     * Reached only from bind, after every child has been found.
     */
    private DialogSelectThingBinding(@NonNull BiscuitLinearLayout rootView,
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

    /**
     * No parent is given, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static DialogSelectThingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is never handed to the inflater as the attach target; attaching happens through
     * the explicit addView. That call needs a non-null parent, so attachToParent true requires
     * one.
     */
    @NonNull
    public static DialogSelectThingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_thing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The two ids are checked in order. If either lookup returns null, the labelled block is left
     * with id still set to that child's id. Its resource name then goes into the
     * NullPointerException message, for example one naming list_data when only that child is
     * absent.
     */
    @NonNull
    public static DialogSelectThingBinding bind(@NonNull View rootView) {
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

            return new DialogSelectThingBinding((BiscuitLinearLayout) rootView, bbtnSubmit,
                    listData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
