/*
 * Binds the service-center screen layout, rooted in a LinearLayout, to typed references for a
 * submit button, two edit texts, a selectable row, an image, a RecyclerView and a text link. Both
 * inflate overloads end in bind, which resolves the seven required children in declaration order.
 * bind returns a binding only when every child exists, otherwise it throws. The public fields are
 * final and are set once in the private constructor.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityServerCenterMainBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed as LinearLayout to match the cast done in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BiscuitButton btnSubmitData;

    @NonNull
    public final EditText etAdvise;

    @NonNull
    public final EditText etPhone;

    /**
     * Declared as a LinearLayout container, not an ImageView, whatever its prefix suggests; code
     * using it must treat it as a layout.
     */
    @NonNull
    public final LinearLayout ivSelectCall;

    @NonNull
    public final ImageView ivSelectImage;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TextView tvQuestionMore;

    /**
     * Reachable only through bind, which guarantees every argument is non-null.
     */
    private ActivityServerCenterMainBinding(@NonNull LinearLayout rootView,
            @NonNull BiscuitButton btnSubmitData, @NonNull EditText etAdvise,
            @NonNull EditText etPhone, @NonNull LinearLayout ivSelectCall,
            @NonNull ImageView ivSelectImage, @NonNull RecyclerView rvData,
            @NonNull TextView tvQuestionMore) {
        this.rootView = rootView;
        this.btnSubmitData = btnSubmitData;
        this.etAdvise = etAdvise;
        this.etPhone = etPhone;
        this.ivSelectCall = ivSelectCall;
        this.ivSelectImage = ivSelectImage;
        this.rvData = rvData;
        this.tvQuestionMore = tvQuestionMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout
     * params are applied.
     */
    @NonNull
    public static ActivityServerCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServerCenterMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the inflated root itself as the return value,
        // rather than the parent. That lets bind receive the layout's own root. The optional
        // attach then happens through addView, which needs parent non-null.
        View root = inflater.inflate(R.layout.activity_server_center_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServerCenterMainBinding bind(@NonNull View rootView) {
        // Keeps the ID being looked up so the failure path can report it after the labeled block
        // ends.
        int id;
        missingId: {
            id = R.id.btn_submit_data;
            BiscuitButton btnSubmitData = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitData == null) {
                break missingId;
            }

            id = R.id.et_advise;
            EditText etAdvise = ViewBindings.findChildViewById(rootView, id);
            if (etAdvise == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // The lookup is generic, so the declared local type must match the view actually in
            // the layout, or the assignment throws ClassCastException.
            id = R.id.iv_select_call;
            LinearLayout ivSelectCall = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectCall == null) {
                break missingId;
            }

            id = R.id.iv_select_image;
            ImageView ivSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectImage == null) {
                break missingId;
            }

            id = R.id.rv_data;
            RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.tv_question_more;
            TextView tvQuestionMore = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionMore == null) {
                break missingId;
            }

            // Only reached after all seven checks pass; a root that is not a LinearLayout makes
            // this cast throw.
            return new ActivityServerCenterMainBinding((LinearLayout) rootView, btnSubmitData,
                    etAdvise, etPhone, ivSelectCall, ivSelectImage, rvData, tvQuestionMore);
        }
        // Example: if et_advise is absent, btn_submit_data passes, id becomes R.id.et_advise, the
        // break skips the return, and the resource name of et_advise is added to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
