/*
 * Inflates activity_verify_phone and binds eight child views, among them two EditTexts and a
 * CheckBox, under a LinearLayoutCompat root. Each inflate overload hands the tree to bind, the
 * single caller of the private constructor. bind looks the views up in a fixed order and builds a
 * binding only when all are found. On the first missing view it throws, naming that view's
 * resource.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ActivityVerifyPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Every view field is final and set only after bind has confirmed a non-null lookup.
   */
  @NonNull
  public final BiscuitButton bbtnCodeLogin;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final CheckBox rbLoginAgree;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoadwebview;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final BiscuitTextView tvOtherAuthCode;

  /**
   * Private so that the eight references always come from a tree that bind has fully checked.
   */
  private ActivityVerifyPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BiscuitButton bbtnCodeLogin, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull CheckBox rbLoginAgree, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLoadwebview, @NonNull TextView tvLoginAgreement,
      @NonNull BiscuitTextView tvOtherAuthCode) {
    this.rootView = rootView;
    this.bbtnCodeLogin = bbtnCodeLogin;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.rbLoginAgree = rbLoginAgree;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoadwebview = tvLoadwebview;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvOtherAuthCode = tvOtherAuthCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is used for layout params only, and attaching happens
    // just below.
    View root = inflater.inflate(R.layout.activity_verify_phone, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out with id naming it; a full pass returns inside, so the lines after
    // the block run only on failure.
    missingId: {
      // The order sets which view is reported: if bbtn_code_login and tv_other_auth_code are both
      // missing, bbtn_code_login is named.
      id = R.id.bbtn_code_login;
      BiscuitButton bbtnCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCodeLogin == null) {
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

      id = R.id.rb_login_agree;
      CheckBox rbLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbLoginAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_loadwebview;
      TextView tvLoadwebview = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadwebview == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      // The last check; it is reached only when the seven views before it exist.
      id = R.id.tv_other_auth_code;
      BiscuitTextView tvOtherAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAuthCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityVerifyPhoneBinding((LinearLayoutCompat) rootView, bbtnCodeLogin, edtCode,
          edtPhone, rbLoginAgree, tvForgetPwd, tvLoadwebview, tvLoginAgreement, tvOtherAuthCode);
    }
    // getResourceName gives the package:type/entry form of the id, and throws if the id is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
