/*
 * Binds the settings screen layout, rooted in a LinearLayout, to thirteen typed references: ten
 * LinearLayout rows, a ToggleButton and two TextViews. inflate produces the view tree and always
 * delegates to bind. bind resolves the children one by one in the order the fields are declared,
 * and the first missing one stops the whole bind. On success every public field is non-null and
 * final, so callers can attach listeners without null checks. The binding holds no other state; it
 * is only a bundle of view references created once per inflated layout.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root LinearLayout passed to bind; getRoot returns it, for instance for an activity's
     * setContentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAboutUs;

    @NonNull
    public final LinearLayout llAccountCancel;

    @NonNull
    public final LinearLayout llEditPhone;

    @NonNull
    public final LinearLayout llEditPwd;

    @NonNull
    public final LinearLayout llMineInfo;

    @NonNull
    public final LinearLayout llStatement;

    @NonNull
    public final LinearLayout llTermService;

    /**
     * Field name follows the mixed-case layout ID ll_tvAppKey; any renaming of that ID changes
     * both this name and the R.id constant used in bind.
     */
    @NonNull
    public final LinearLayout llTvAppKey;

    @NonNull
    public final LinearLayout llVersionCode;

    @NonNull
    public final LinearLayout llYszc;

    /**
     * Declared as a ToggleButton, so the layout view with this ID has to be one (or a subclass);
     * otherwise the lookup assignment throws ClassCastException.
     */
    @NonNull
    public final ToggleButton tbPersonaliza;

    @NonNull
    public final TextView tvOutLogin;

    @NonNull
    public final TextView tvTvAppKey;

    /**
     * Private constructor with fourteen arguments in a fixed order; bind passes them positionally,
     * so reordering parameters without changing the call would silently swap views of the same
     * type.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAboutUs,
            @NonNull LinearLayout llAccountCancel, @NonNull LinearLayout llEditPhone,
            @NonNull LinearLayout llEditPwd, @NonNull LinearLayout llMineInfo,
            @NonNull LinearLayout llStatement, @NonNull LinearLayout llTermService,
            @NonNull LinearLayout llTvAppKey, @NonNull LinearLayout llVersionCode,
            @NonNull LinearLayout llYszc, @NonNull ToggleButton tbPersonaliza,
            @NonNull TextView tvOutLogin, @NonNull TextView tvTvAppKey) {
        this.rootView = rootView;
        this.llAboutUs = llAboutUs;
        this.llAccountCancel = llAccountCancel;
        this.llEditPhone = llEditPhone;
        this.llEditPwd = llEditPwd;
        this.llMineInfo = llMineInfo;
        this.llStatement = llStatement;
        this.llTermService = llTermService;
        this.llTvAppKey = llTvAppKey;
        this.llVersionCode = llVersionCode;
        this.llYszc = llYszc;
        this.tbPersonaliza = tbPersonaliza;
        this.tvOutLogin = tvOutLogin;
        this.tvTvAppKey = tvTvAppKey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form: no parent, no attaching, no container layout params.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflater call, so the returned view is the layout's own
        // root and not the parent. When attachToParent is true, addView attaches it afterwards and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that it identifies the failing view once control jumps
        // past the labeled block.
        int id;
        // Every lookup has the same shape: set id, search the descendants of rootView, break on
        // null. Only the final return lies inside the block's success path.
        missingId: {
            id = R.id.ll_about_us;
            LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
            if (llAboutUs == null) {
                break missingId;
            }

            id = R.id.ll_account_cancel;
            LinearLayout llAccountCancel = ViewBindings.findChildViewById(rootView, id);
            if (llAccountCancel == null) {
                break missingId;
            }

            id = R.id.ll_edit_phone;
            LinearLayout llEditPhone = ViewBindings.findChildViewById(rootView, id);
            if (llEditPhone == null) {
                break missingId;
            }

            id = R.id.ll_edit_pwd;
            LinearLayout llEditPwd = ViewBindings.findChildViewById(rootView, id);
            if (llEditPwd == null) {
                break missingId;
            }

            id = R.id.ll_mine_info;
            LinearLayout llMineInfo = ViewBindings.findChildViewById(rootView, id);
            if (llMineInfo == null) {
                break missingId;
            }

            id = R.id.ll_statement;
            LinearLayout llStatement = ViewBindings.findChildViewById(rootView, id);
            if (llStatement == null) {
                break missingId;
            }

            id = R.id.ll_term_service;
            LinearLayout llTermService = ViewBindings.findChildViewById(rootView, id);
            if (llTermService == null) {
                break missingId;
            }

            id = R.id.ll_tvAppKey;
            LinearLayout llTvAppKey = ViewBindings.findChildViewById(rootView, id);
            if (llTvAppKey == null) {
                break missingId;
            }

            id = R.id.ll_version_code;
            LinearLayout llVersionCode = ViewBindings.findChildViewById(rootView, id);
            if (llVersionCode == null) {
                break missingId;
            }

            id = R.id.ll_yszc;
            LinearLayout llYszc = ViewBindings.findChildViewById(rootView, id);
            if (llYszc == null) {
                break missingId;
            }

            id = R.id.tb_personaliza;
            ToggleButton tbPersonaliza = ViewBindings.findChildViewById(rootView, id);
            if (tbPersonaliza == null) {
                break missingId;
            }

            id = R.id.tv_out_login;
            TextView tvOutLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvOutLogin == null) {
                break missingId;
            }

            // Last of the thirteen checks; a layout that passes all earlier ones but lacks this ID
            // still fails.
            id = R.id.tv_tvAppKey;
            TextView tvTvAppKey = ViewBindings.findChildViewById(rootView, id);
            if (tvTvAppKey == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivitySettingBinding((LinearLayout) rootView, llAboutUs, llAccountCancel,
                    llEditPhone, llEditPwd, llMineInfo, llStatement, llTermService, llTvAppKey,
                    llVersionCode, llYszc, tbPersonaliza, tvOutLogin, tvTvAppKey);
        }
        // Example: a layout missing only ll_version_code passes eight lookups, breaks at the ninth
        // with id equal to R.id.ll_version_code, and the exception names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
