/*
 * Inflates the popup_policy layout and holds typed references to its close and submit buttons and
 * its text view. Both inflate overloads end in bind. bind looks up each required child in a fixed
 * order. It either returns a fully populated binding or throws, naming the first ID it could not
 * find. The binding keeps no state beyond these final references.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class PopupPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnClose;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final TextView tvString;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found.
   */
  private PopupPolicyBinding(@NonNull LinearLayout rootView, @NonNull BiscuitButton bbtnClose,
      @NonNull BiscuitButton bbtnSubmit, @NonNull TextView tvString) {
    this.rootView = rootView;
    this.bbtnClose = bbtnClose;
    this.bbtnSubmit = bbtnSubmit;
    this.tvString = tvString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent, so its layout params stay unset until a caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; here parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.popup_policy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPolicyBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bbtn_close;
      BiscuitButton bbtnClose = ViewBindings.findChildViewById(rootView, id);
      if (bbtnClose == null) {
        break missingId;
      }

      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.tv_string;
      TextView tvString = ViewBindings.findChildViewById(rootView, id);
      if (tvString == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top-level view is not a LinearLayout.
      return new PopupPolicyBinding((LinearLayout) rootView, bbtnClose, bbtnSubmit, tvString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
