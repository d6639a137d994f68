/*
 * Holds typed references into R.layout.custom_tab_view: the ConstraintLayout root, an ImageView
 * and a TextView. Both inflate overloads inflate the layout and hand its root to bind, which looks
 * up the two children and builds the holder. getRoot returns that root so the caller can place it.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class CustomTabViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIndex;

    @NonNull
    public final TextView tvTitle;

    private CustomTabViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIndex, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIndex = ivIndex;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabViewBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed. The code after the block turns that id into a resource name for the
        // exception message.
        int id;
        missingId:
        {
            id = R.id.iv_index;
            ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
            if (ivIndex == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast assumes the layout's root element is a ConstraintLayout. A root of another
            // type passed to bind fails here with a ClassCastException, even though both children
            // were found.
            return new CustomTabViewBinding((ConstraintLayout) rootView, ivIndex, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
