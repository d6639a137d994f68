/*
 * Binds the popwindow_sbmit layout, whose BiscuitLinearLayout root holds a close button and a send
 * button. inflate creates the view, and bind looks up bbtn_close and then bbtn_send. The first one
 * missing stops the search, and its resource name goes into the thrown NullPointerException. A
 * returned binding therefore always has both buttons non-null.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class PopwindowSbmitBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnClose;

  @NonNull
  public final BiscuitButton bbtnSend;

  /**
   * Kept private so bind's null checks cannot be bypassed.
   */
  private PopwindowSbmitBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnClose, @NonNull BiscuitButton bbtnSend) {
    this.rootView = rootView;
    this.bbtnClose = bbtnClose;
    this.bbtnSend = bbtnSend;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowSbmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowSbmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with false, the call returns the inflated root
    // itself.
    View root = inflater.inflate(R.layout.popwindow_sbmit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowSbmitBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // If both buttons are missing, only bbtn_close is reported, because it is looked up first.
      id = R.id.bbtn_close;
      BiscuitButton bbtnClose = ViewBindings.findChildViewById(rootView, id);
      if (bbtnClose == null) {
        break missingId;
      }

      id = R.id.bbtn_send;
      BiscuitButton bbtnSend = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BiscuitLinearLayout.
      return new PopwindowSbmitBinding((BiscuitLinearLayout) rootView, bbtnClose, bbtnSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
