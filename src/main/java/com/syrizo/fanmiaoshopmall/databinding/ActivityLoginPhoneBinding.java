/*
 * Binds the nine views of the activity_login_phone layout to typed final fields under a
 * LinearLayout root. inflate inflates the layout and forwards its root to bind, and bind can also
 * be called on an existing root; it finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Several ids match those in the password-login
 * binding, but each search is confined to this root, so the two layouts do not interfere.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnCodeLogin;

  @NonNull
  public final CheckBox cbLoginAgree;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoadwebview;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final BiscuitTextView tvOtherAuthCode;

  @NonNull
  public final TextView tvPwdLogin;

  /**
   * Only bind calls this, after all nine lookups succeeded, so no argument is null.
   */
  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnCodeLogin, @NonNull CheckBox cbLoginAgree,
      @NonNull EditText edtCode, @NonNull EditText edtPhone, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvLoadwebview, @NonNull TextView tvLoginAgreement,
      @NonNull BiscuitTextView tvOtherAuthCode, @NonNull TextView tvPwdLogin) {
    this.rootView = rootView;
    this.bbtnCodeLogin = bbtnCodeLogin;
    this.cbLoginAgree = cbLoginAgree;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoadwebview = tvLoadwebview;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvOtherAuthCode = tvOtherAuthCode;
    this.tvPwdLogin = tvPwdLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from the root's layout_ attributes; the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout params; attaching happens below so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks to the error path after this block, leaving id at the failed resource
    // id.
    missingId: {
      id = R.id.bbtn_code_login;
      BiscuitButton bbtnCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCodeLogin == null) {
        break missingId;
      }

      id = R.id.cb_login_agree;
      CheckBox cbLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgree == null) {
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

      id = R.id.tv_other_auth_code;
      BiscuitTextView tvOtherAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_pwd_login;
      TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, bbtnCodeLogin, cbLoginAgree,
          edtCode, edtPhone, tvForgetPwd, tvLoadwebview, tvLoginAgreement, tvOtherAuthCode,
          tvPwdLogin);
    }
    // Example: if the first seven lookups through tv_login_agreement succeed but
    // tv_other_auth_code is missing, id equals R.id.tv_other_auth_code, tv_pwd_login is never
    // checked, and the message carries the resource name of tv_other_auth_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
