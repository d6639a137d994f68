/*
 * Inflates the activity_edit_pwd layout and keeps references to its submit button and its three
 * password fields: current, new and confirmation. The inflate overloads build the tree and call
 * bind. bind finds the four required children in order and builds the binding only if none is
 * missing. If one is missing, it throws a NullPointerException that names the first missing id, so
 * an edited layout is caught as soon as the screen is bound.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityEditPwdBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final EditText etConfirmNewPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etPwd;

  private ActivityEditPwdBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmit, @NonNull EditText etConfirmNewPwd,
      @NonNull EditText etNewPwd, @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.bbtnSubmit = bbtnSubmit;
    this.etConfirmNewPwd = etConfirmNewPwd;
    this.etNewPwd = etNewPwd;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The following addView attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is bbtn_submit, et_confirm_new_pwd, et_new_pwd, et_pwd. With both et_new_pwd and
   * et_pwd absent, the message reports et_new_pwd.
   */
  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_new_pwd;
      EditText etConfirmNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPwd == null) {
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

      // The cast requires that the layout's root is a LinearLayout. Otherwise this throws
      // ClassCastException even though every child was found.
      return new ActivityEditPwdBinding((LinearLayout) rootView, bbtnSubmit, etConfirmNewPwd,
          etNewPwd, etPwd);
    }
    // Converts the integer id held at the failed break into its "package:id/name" form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
