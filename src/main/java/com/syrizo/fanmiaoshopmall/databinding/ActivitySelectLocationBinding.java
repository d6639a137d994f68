/*
 * Binds the location-picking screen layout, whose root is a ConstraintLayout, to typed references.
 * It holds a search button, a search field, back and locate icons, a title bar and title, a map
 * view and a RecyclerView. inflate builds the view tree and passes it to bind. bind checks the
 * nine required children in a fixed order and either returns a complete binding or throws
 * NullPointerException naming the first ID it could not find. The binding does no event wiring and
 * no map setup; it only holds references.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ActivitySelectLocationBinding implements ViewBinding {
    /**
     * Root held as a ConstraintLayout because bind casts the given view to that type; getRoot
     * returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLocationSearch;

    @NonNull
    public final BiscuitTextView btvChoose;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLocate;

    @NonNull
    public final BiscuitLinearLayout llTitle;

    /**
     * The map widget as found in the layout; this binding only stores the reference and calls none
     * of its methods.
     */
    @NonNull
    public final MapView mapview;

    @NonNull
    public final RecyclerView rvLocations;

    /**
     * Despite its prefix this is an editable text field, not a plain TextView; bind would fail to
     * compile against a layout where the ID is declared with an incompatible type.
     */
    @NonNull
    public final BiscuitEdittext tvSearchPoi;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, and only with views it has already checked for null.
     */
    private ActivitySelectLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnLocationSearch, @NonNull BiscuitTextView btvChoose,
            @NonNull ImageView ivBack, @NonNull ImageView ivLocate,
            @NonNull BiscuitLinearLayout llTitle, @NonNull MapView mapview,
            @NonNull RecyclerView rvLocations, @NonNull BiscuitEdittext tvSearchPoi,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLocationSearch = btnLocationSearch;
        this.btvChoose = btvChoose;
        this.ivBack = ivBack;
        this.ivLocate = ivLocate;
        this.llTitle = llTitle;
        this.mapview = mapview;
        this.rvLocations = rvLocations;
        this.tvSearchPoi = tvSearchPoi;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching; the root then has no container
     * layout params until it is added somewhere.
     */
    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on: the inflater uses the parent only for layout params and
        // never attaches. When attachToParent is true, addView does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
        // Shared across all lookups so that leaving the block by break still tells which lookup
        // failed.
        int id;
        // Each break jumps past the return to the exception code below; falling through to the
        // return means all nine views were found.
        missingId: {
            id = R.id.btn_location_search;
            Button btnLocationSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnLocationSearch == null) {
                break missingId;
            }

            id = R.id.btv_choose;
            BiscuitTextView btvChoose = ViewBindings.findChildViewById(rootView, id);
            if (btvChoose == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_locate;
            ImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
            if (ivLocate == null) {
                break missingId;
            }

            id = R.id.ll_title;
            BiscuitLinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.mapview;
            MapView mapview = ViewBindings.findChildViewById(rootView, id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.rv_locations;
            RecyclerView rvLocations = ViewBindings.findChildViewById(rootView, id);
            if (rvLocations == null) {
                break missingId;
            }

            id = R.id.tv_search_poi;
            BiscuitEdittext tvSearchPoi = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchPoi == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
            return new ActivitySelectLocationBinding((ConstraintLayout) rootView, btnLocationSearch,
                    btvChoose, ivBack, ivLocate, llTitle, mapview, rvLocations, tvSearchPoi,
                    tvTitle);
        }
        // Example: a layout lacking iv_locate passes the first three lookups, breaks with id set
        // to R.id.iv_locate, and the exception text ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
