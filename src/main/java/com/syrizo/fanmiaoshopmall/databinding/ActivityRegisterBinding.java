/*
 * Binds the registration layout to typed fields: three text inputs, a confirm button, two clear
 * icons and a text view for the code. Both inflate methods end in bind, which looks up the seven
 * children one at a time and builds the holder only when all of them exist. A missing child stops
 * the search and is reported by resource name in a NullPointerException. The root must be a
 * LinearLayout because bind casts it to one.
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
 * Instances come only from bind, and all fields are final, so each reference stays on the view
 * found at bind time.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton btnConfirmData;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText etPwd;

  /**
   * This field and ivClearUser are separate views. Code that wires one of them has to use the
   * matching field, because both have the same ImageView type.
   */
  @NonNull
  public final ImageView ivClearNewPwd;

  @NonNull
  public final ImageView ivClearUser;

  @NonNull
  public final BiscuitTextView tvOtherAuthCode;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton btnConfirmData, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull EditText etPwd, @NonNull ImageView ivClearNewPwd, @NonNull ImageView ivClearUser,
      @NonNull BiscuitTextView tvOtherAuthCode) {
    this.rootView = rootView;
    this.btnConfirmData = btnConfirmData;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.etPwd = etPwd;
    this.ivClearNewPwd = ivClearNewPwd;
    this.ivClearUser = ivClearUser;
    this.tvOtherAuthCode = tvOtherAuthCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's root. Attaching is
    // done separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The lookups run in field order. When several views are absent, only the first in this order,
    // beginning with btn_confirm_data, appears in the exception.
    missingId: {
      id = R.id.btn_confirm_data;
      BiscuitButton btnConfirmData = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmData == null) {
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

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear_new_pwd;
      ImageView ivClearNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNewPwd == null) {
        break missingId;
      }

      id = R.id.iv_clear_user;
      ImageView ivClearUser = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUser == null) {
        break missingId;
      }

      id = R.id.tv_other_auth_code;
      BiscuitTextView tvOtherAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAuthCode == null) {
        break missingId;
      }

      // All seven lookups have returned non-null views by this point, so the constructor receives
      // no nulls.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnConfirmData, edtCode, edtPhone,
          etPwd, ivClearNewPwd, ivClearUser, tvOtherAuthCode);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
