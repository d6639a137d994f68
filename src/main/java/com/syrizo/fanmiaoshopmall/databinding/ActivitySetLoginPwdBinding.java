/*
 * Binds the set-login-password screen layout, rooted in a LinearLayout, to a button, a password
 * edit text and a show/hide image. inflate creates the tree and always passes it to bind. bind
 * finds the three children in order, returning a complete binding or throwing NullPointerException
 * with the first missing view's resource name.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivitySetLoginPwdBinding implements ViewBinding {
    /**
     * The LinearLayout root given to bind, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BiscuitButton bbtnPwdLogin;

    @NonNull
    public final EditText edtLoginPwd;

    @NonNull
    public final ImageView ivHidePwd;

    /**
     * Private; instances come only from bind after all three views are found.
     */
    private ActivitySetLoginPwdBinding(@NonNull LinearLayout rootView,
            @NonNull BiscuitButton bbtnPwdLogin, @NonNull EditText edtLoginPwd,
            @NonNull ImageView ivHidePwd) {
        this.rootView = rootView;
        this.bbtnPwdLogin = bbtnPwdLogin;
        this.edtLoginPwd = edtLoginPwd;
        this.ivHidePwd = ivHidePwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent layout params.
     */
    @NonNull
    public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, addView below attaches, so
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_set_login_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetLoginPwdBinding bind(@NonNull View rootView) {
        // Last ID looked up; names the missing view when the block is left by break.
        int id;
        missingId: {
            id = R.id.bbtn_pwd_login;
            BiscuitButton bbtnPwdLogin = ViewBindings.findChildViewById(rootView, id);
            if (bbtnPwdLogin == null) {
                break missingId;
            }

            id = R.id.edt_login_pwd;
            EditText edtLoginPwd = ViewBindings.findChildViewById(rootView, id);
            if (edtLoginPwd == null) {
                break missingId;
            }

            id = R.id.iv_hide_pwd;
            ImageView ivHidePwd = ViewBindings.findChildViewById(rootView, id);
            if (ivHidePwd == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new ActivitySetLoginPwdBinding((LinearLayout) rootView, bbtnPwdLogin, edtLoginPwd,
                    ivHidePwd);
        }
        // Example: with edt_login_pwd missing, id is R.id.edt_login_pwd and the message reports
        // its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
