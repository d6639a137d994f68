/*
 * Binds the forget-password activity layout, exposing one BiscuitButton, four EditText fields,
 * three ImageViews and one BiscuitTextView as typed fields on a LinearLayout root. inflate builds
 * the tree from R.layout.activity_forget_pwd and passes the root to bind. bind finds the nine
 * children in a fixed order and constructs the binding only when none is null. A missing id ends
 * the search at once and raises an exception naming that id.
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
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

/**
 * Holds view references only; it reads no text and sets no listeners, so all behaviour is left to
 * the caller.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  /**
   * The four EditText fields follow their layout ids, so edtCode and edtPhone come from edt_* ids
   * while etNewPwd and etPwd come from et_* ids.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClearUser;

  @NonNull
  public final ImageView ivNewPwd;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final BiscuitTextView tvOtherAuthCode;

  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmit, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull EditText etNewPwd, @NonNull EditText etPwd, @NonNull ImageView ivClearUser,
      @NonNull ImageView ivNewPwd, @NonNull ImageView ivPwd,
      @NonNull BiscuitTextView tvOtherAuthCode) {
    this.rootView = rootView;
    this.bbtnSubmit = bbtnSubmit;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.etNewPwd = etNewPwd;
    this.etPwd = etPwd;
    this.ivClearUser = ivClearUser;
    this.ivNewPwd = ivNewPwd;
    this.ivPwd = ivPwd;
    this.tvOtherAuthCode = tvOtherAuthCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the caller must add
   * the root itself.
   */
  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the result is the layout root rather than the parent. The parent
    // still lends layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error reports the right view. For example, if edt_phone is
    // absent, the message names id/edt_phone, and et_new_pwd onward are never looked up.
    int id;
    missingId: {
      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear_user;
      ImageView ivClearUser = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUser == null) {
        break missingId;
      }

      id = R.id.iv_new_pwd;
      ImageView ivNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      ImageView ivPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.tv_other_auth_code;
      BiscuitTextView tvOtherAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAuthCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, bbtnSubmit, edtCode, edtPhone,
          etNewPwd, etPwd, ivClearUser, ivNewPwd, ivPwd, tvOtherAuthCode);
    }
    // Runs only after a break. Resolving the id to its resource name gives the message a readable
    // name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
