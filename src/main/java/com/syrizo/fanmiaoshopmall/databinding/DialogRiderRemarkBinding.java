/*
 * Binds the dialog_rider_remark layout to one object holding its submit BiscuitButton and the
 * et_advise EditText. inflate builds the view tree from the layout and gives its root to bind.
 * bind finds both children by id below the root and returns a new instance only if both are
 * present; otherwise it throws, naming the missing id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogRiderRemarkBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final EditText etAdvise;

  private DialogRiderRemarkBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmit, @NonNull EditText etAdvise) {
    this.rootView = rootView;
    this.bbtnSubmit = bbtnSubmit;
    this.etAdvise = etAdvise;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRiderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRiderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned; parent, if any, only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_rider_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRiderRemarkBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // bbtn_submit is checked before et_advise, so if both are missing the message names
    // bbtn_submit and et_advise is never looked up.
    missingId: {
      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.et_advise;
      EditText etAdvise = ViewBindings.findChildViewById(rootView, id);
      if (etAdvise == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BiscuitLinearLayout.
      return new DialogRiderRemarkBinding((BiscuitLinearLayout) rootView, bbtnSubmit, etAdvise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
