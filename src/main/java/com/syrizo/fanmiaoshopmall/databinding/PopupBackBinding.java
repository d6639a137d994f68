/*
 * Connects the popup_back layout, a LinearLayout root holding two BiscuitButtons, to typed final
 * fields. The inflate methods inflate the layout and hand its root to bind. bind looks up
 * bbtn_close first and bbtn_send second, and builds the binding only when both are present.
 * Otherwise it throws NullPointerException that names the first ID it could not find.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class PopupBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnClose;

  @NonNull
  public final BiscuitButton bbtnSend;

  private PopupBackBinding(@NonNull LinearLayout rootView, @NonNull BiscuitButton bbtnClose,
      @NonNull BiscuitButton bbtnSend) {
    this.rootView = rootView;
    this.bbtnClose = bbtnClose;
    this.bbtnSend = bbtnSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent. If
    // attachToParent is true, the code below adds that root to the parent, which then must not be
    // null.
    View root = inflater.inflate(R.layout.popup_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bbtn_close is checked first, so when both buttons are missing the error names only
      // bbtn_close.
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

      // Reached only when both buttons were found. The root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new PopupBackBinding((LinearLayout) rootView, bbtnClose, bbtnSend);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
