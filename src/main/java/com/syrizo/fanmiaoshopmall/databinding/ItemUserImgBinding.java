/*
 * Wraps the item_user_img layout, whose root is a BiscuitLinearLayout, in an object with typed
 * references to an ExpandCollpaseTextView and a name TextView. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up both children by id and throws an exception naming
 * the first one absent, so a returned holder always has both references set.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.wyx.components.widgets.ExpandCollpaseTextView;

public final class ItemUserImgBinding implements ViewBinding {
  /**
   * Typed as BiscuitLinearLayout, so getRoot returns that type and callers need no cast of their
   * own.
   */
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ExpandCollpaseTextView expandTextview;

  @NonNull
  public final TextView tvName;

  private ItemUserImgBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull ExpandCollpaseTextView expandTextview, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.expandTextview = expandTextview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. A true attachToParent with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.item_user_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserImgBinding bind(@NonNull View rootView) {
    int id;
    // expand_textview is checked before tv_name, so if both are absent the message names
    // expand_textview.
    missingId: {
      id = R.id.expand_textview;
      ExpandCollpaseTextView expandTextview = ViewBindings.findChildViewById(rootView, id);
      if (expandTextview == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BiscuitLinearLayout; any other root type throws
      // ClassCastException.
      return new ItemUserImgBinding((BiscuitLinearLayout) rootView, expandTextview, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
