/*
 * Binds the activity_code_login layout: two TextViews and a VerificationCodeInputView under a
 * LinearLayoutCompat root. Callers inflate through either inflate overload or hand an existing
 * tree to bind; bind requires all three ids beneath the root and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.wynsbin.vciv.VerificationCodeInputView;

public final class ActivityCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvOtherAuthCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final VerificationCodeInputView vcivCode;

  private ActivityCodeLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvOtherAuthCode, @NonNull TextView tvPhone,
      @NonNull VerificationCodeInputView vcivCode) {
    this.rootView = rootView;
    this.tvOtherAuthCode = tvOtherAuthCode;
    this.tvPhone = tvPhone;
    this.vcivCode = vcivCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root itself; the parent only shapes
    // the root's layout params, and addView below attaches it when the flag is true.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tv_other_auth_code;
      TextView tvOtherAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Last of the three checks; if it fails, id still holds R.id.vciv_code, and that name goes
      // into the error message.
      id = R.id.vciv_code;
      VerificationCodeInputView vcivCode = ViewBindings.findChildViewById(rootView, id);
      if (vcivCode == null) {
        break missingId;
      }

      // Built only when all lookups succeeded; the cast assumes the root is a LinearLayoutCompat.
      return new ActivityCodeLoginBinding((LinearLayoutCompat) rootView, tvOtherAuthCode, tvPhone,
          vcivCode);
    }
    // getResourceName gives the full package:id/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
