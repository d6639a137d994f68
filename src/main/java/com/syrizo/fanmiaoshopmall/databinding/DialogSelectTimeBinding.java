/*
 * Binds the dialog_select_time layout: a close ImageView, two RecyclerViews and a title TextView
 * inside a BiscuitLinearLayout root. inflate creates the tree and delegates to bind. bind resolves
 * the four children in turn and builds the object only when all are present. Holders read the
 * public final fields directly, and getRoot hands back the root for use as the dialog content.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogSelectTimeBinding implements ViewBinding {
    @NonNull
    private final BiscuitLinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvTime;

    @NonNull
    public final RecyclerView rvTimeHour;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so a half-filled binding cannot be built; all four views come from bind after a
     * successful lookup.
     */
    private DialogSelectTimeBinding(@NonNull BiscuitLinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RecyclerView rvTime,
            @NonNull RecyclerView rvTimeHour, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvTime = rvTime;
        this.rvTimeHour = rvTimeHour;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BiscuitLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and without attaching.
     */
    @NonNull
    public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view itself; addView does so afterwards, and only when
     * attachToParent is true, in which case parent must not be null.
     */
    @NonNull
    public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order iv_close, rv_time, rv_time_hour, tv_title, and only the first
     * missing id is reported. For example, if rv_time and tv_title are both absent, the message
     * names rv_time, because the block is left before tv_title is checked. The cast of the root
     * throws ClassCastException if the layout's top view is not a BiscuitLinearLayout.
     */
    @NonNull
    public static DialogSelectTimeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_time;
            RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
            if (rvTime == null) {
                break missingId;
            }

            id = R.id.rv_time_hour;
            RecyclerView rvTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (rvTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSelectTimeBinding((BiscuitLinearLayout) rootView, ivClose, rvTime,
                    rvTimeHour, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
