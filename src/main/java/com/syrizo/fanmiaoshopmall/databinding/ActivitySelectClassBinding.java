/*
 * Binds the select-class screen layout to typed view references. Its root is a LinearLayout
 * holding a custom text view, three RecyclerViews and a plain TextView. Callers either inflate the
 * layout through inflate, which always ends in bind, or hand an already inflated root straight to
 * bind. bind looks up each required child by ID and either returns a binding holding all of them
 * or throws. A returned instance therefore never carries a null view field.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ActivitySelectClassBinding implements ViewBinding {
    /**
     * The root that bind received, kept as a LinearLayout because bind casts it to that type;
     * getRoot hands it out for setContentView or for adding to a container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BiscuitTextView btvSelectName;

    @NonNull
    public final RecyclerView rvOneClass;

    @NonNull
    public final RecyclerView rvThreeClass;

    @NonNull
    public final RecyclerView rvTwoClass;

    @NonNull
    public final TextView tvClassName;

    /**
     * Private so that bind is the only way to get an instance, and bind calls this only after
     * every lookup has succeeded.
     */
    private ActivitySelectClassBinding(@NonNull LinearLayout rootView,
            @NonNull BiscuitTextView btvSelectName, @NonNull RecyclerView rvOneClass,
            @NonNull RecyclerView rvThreeClass, @NonNull RecyclerView rvTwoClass,
            @NonNull TextView tvClassName) {
        this.rootView = rootView;
        this.btvSelectName = btvSelectName;
        this.rvOneClass = rvOneClass;
        this.rvThreeClass = rvThreeClass;
        this.rvTwoClass = rvTwoClass;
        this.tvClassName = tvClassName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectClassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching is done by addView below. With attachToParent true the parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_select_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectClassBinding bind(@NonNull View rootView) {
        // id always holds the ID of the last lookup tried, so after a break it names the first
        // missing view; the order of lookups decides which one is reported.
        int id;
        missingId: {
            id = R.id.btv_select_name;
            BiscuitTextView btvSelectName = ViewBindings.findChildViewById(rootView, id);
            if (btvSelectName == null) {
                break missingId;
            }

            id = R.id.rv_one_class;
            RecyclerView rvOneClass = ViewBindings.findChildViewById(rootView, id);
            if (rvOneClass == null) {
                break missingId;
            }

            id = R.id.rv_three_class;
            RecyclerView rvThreeClass = ViewBindings.findChildViewById(rootView, id);
            if (rvThreeClass == null) {
                break missingId;
            }

            id = R.id.rv_two_class;
            RecyclerView rvTwoClass = ViewBindings.findChildViewById(rootView, id);
            if (rvTwoClass == null) {
                break missingId;
            }

            id = R.id.tv_class_name;
            TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
            if (tvClassName == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the cast throws ClassCastException
            // if the given root is not a LinearLayout.
            return new ActivitySelectClassBinding((LinearLayout) rootView, btvSelectName,
                    rvOneClass, rvThreeClass, rvTwoClass, tvClassName);
        }
        // Example: if btv_select_name is found but rv_one_class is not, id is still
        // R.id.rv_one_class here, and the message ends with a name of the form
        // "<package>:id/rv_one_class".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
