/*
 * Connects the popup_area_not_open layout, a LinearLayout root holding one BiscuitButton, to a
 * typed field. The inflate methods inflate the layout and then call bind. bind finds the button,
 * or throws NullPointerException that names its ID when the button is absent.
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

public final class PopupAreaNotOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnKnow;

  private PopupAreaNotOpenBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnKnow) {
    this.rootView = rootView;
    this.bbtnKnow = bbtnKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAreaNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAreaNotOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always this layout's root. If attachToParent is
    // true, the root is then added to the parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.popup_area_not_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAreaNotOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up by ID anywhere under the root, and bind needs it in order to
      // succeed.
      id = R.id.bbtn_know;
      BiscuitButton bbtnKnow = ViewBindings.findChildViewById(rootView, id);
      if (bbtnKnow == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, and throws ClassCastException if the layout root is of
      // another type.
      return new PopupAreaNotOpenBinding((LinearLayout) rootView, bbtnKnow);
    }
    // Runs only if bbtn_know was not found, and the message then gives that ID's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
