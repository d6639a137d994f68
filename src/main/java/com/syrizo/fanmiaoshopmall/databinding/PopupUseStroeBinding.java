/*
 * Binds the popup_use_stroe layout, exposing its single bbtn_close button under a
 * BiscuitLinearLayout root. inflate produces the view tree, and bind checks that the button
 * exists. If it does not, bind throws a NullPointerException with the button's resource name.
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

public final class PopupUseStroeBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnClose;

  /**
   * Private; bind is the only caller and always passes a non-null button.
   */
  private PopupUseStroeBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnClose) {
    this.rootView = rootView;
    this.bbtnClose = bbtnClose;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupUseStroeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupUseStroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout's own root; attaching is done separately below, so the
    // binding still wraps that root.
    View root = inflater.inflate(R.layout.popup_use_stroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupUseStroeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // With only one required child, bbtn_close is the only ID the exception can name.
      id = R.id.bbtn_close;
      BiscuitButton bbtnClose = ViewBindings.findChildViewById(rootView, id);
      if (bbtnClose == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root view is not a BiscuitLinearLayout.
      return new PopupUseStroeBinding((BiscuitLinearLayout) rootView, bbtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
