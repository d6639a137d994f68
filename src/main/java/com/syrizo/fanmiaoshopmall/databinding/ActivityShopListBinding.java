/*
 * Binds the shop-list screen layout, a LinearLayout root with one required FrameLayout child, to
 * typed references. inflate builds the tree and hands it to bind, which returns a binding when the
 * FrameLayout is found and otherwise throws NullPointerException naming its ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivityShopListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child reference; its holder is presumably filled by other code, and this binding
     * only stores it.
     */
    @NonNull
    public final FrameLayout frameLayout;

    private ActivityShopListBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the parent must be non-null, since addView is called on it; the
     * inflater itself never attaches.
     */
    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_shop_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopListBinding bind(@NonNull View rootView) {
        // With a single lookup, id can only ever be R.id.frameLayout when the exception is built.
        int id;
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            // Casting requires the given root to be a LinearLayout, or ClassCastException is
            // thrown.
            return new ActivityShopListBinding((LinearLayout) rootView, frameLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
