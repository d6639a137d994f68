/*
 * Binds the eleven views of the activity_login layout to typed final fields under a LinearLayout
 * root. Callers go through inflate, which inflates the layout and forwards its root to bind, or
 * call bind on an existing root; bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one missing, so the private constructor runs only with a
 * complete set of views.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnPwdLogin;

  @NonNull
  public final CheckBox cbLoginAgree;

  @NonNull
  public final EditText edtLoginPwd;

  @NonNull
  public final EditText edtLoginUser;

  @NonNull
  public final ImageView ivClearUser;

  @NonNull
  public final ImageView ivHidePwd;

  @NonNull
  public final LinearLayout llWeixinLogin;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLoadwebview;

  @NonNull
  public final TextView tvLoginAgreement;

  /**
   * Stores references only; bind guarantees every argument is non-null before calling it.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull BiscuitButton bbtnPwdLogin,
      @NonNull CheckBox cbLoginAgree, @NonNull EditText edtLoginPwd, @NonNull EditText edtLoginUser,
      @NonNull ImageView ivClearUser, @NonNull ImageView ivHidePwd,
      @NonNull LinearLayout llWeixinLogin, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvLoadwebview,
      @NonNull TextView tvLoginAgreement) {
    this.rootView = rootView;
    this.bbtnPwdLogin = bbtnPwdLogin;
    this.cbLoginAgree = cbLoginAgree;
    this.edtLoginPwd = edtLoginPwd;
    this.edtLoginUser = edtLoginUser;
    this.ivClearUser = ivClearUser;
    this.ivHidePwd = ivHidePwd;
    this.llWeixinLogin = llWeixinLogin;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLoadwebview = tvLoadwebview;
    this.tvLoginAgreement = tvLoginAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes yield no layout params, and the caller must
    // attach getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attaching is
    // deferred so bind always gets this layout's root and not the container.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every null lookup breaks to the shared error path below, where id still holds the id that
    // failed.
    missingId: {
      id = R.id.bbtn_pwd_login;
      BiscuitButton bbtnPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (bbtnPwdLogin == null) {
        break missingId;
      }

      id = R.id.cb_login_agree;
      CheckBox cbLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgree == null) {
        break missingId;
      }

      id = R.id.edt_login_pwd;
      EditText edtLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginPwd == null) {
        break missingId;
      }

      id = R.id.edt_login_user;
      EditText edtLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginUser == null) {
        break missingId;
      }

      id = R.id.iv_clear_user;
      ImageView ivClearUser = ViewBindings.findChildViewById(rootView, id);
      if (ivClearUser == null) {
        break missingId;
      }

      id = R.id.iv_hide_pwd;
      ImageView ivHidePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivHidePwd == null) {
        break missingId;
      }

      id = R.id.ll_weixin_login;
      LinearLayout llWeixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinLogin == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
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

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, bbtnPwdLogin, cbLoginAgree,
          edtLoginPwd, edtLoginUser, ivClearUser, ivHidePwd, llWeixinLogin, tvCodeLogin,
          tvForgetPwd, tvLoadwebview, tvLoginAgreement);
    }
    // Example: if bbtn_pwd_login, cb_login_agree and edt_login_pwd are found but edt_login_user is
    // not, id equals R.id.edt_login_user here and its resource name goes into the message; later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
