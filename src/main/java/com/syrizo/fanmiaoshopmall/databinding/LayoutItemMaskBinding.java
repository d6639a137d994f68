/*
 * Binds the root of the layout_item_mask layout, a BiscuitFrameLayout from an external widget
 * library, along with four children: three TextViews and one ImageView. inflate hands the inflated
 * root to bind. bind looks the children up by id in a fixed order and builds the binding only when
 * all four are found. Otherwise it throws, naming the first id it could not find.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class LayoutItemMaskBinding implements ViewBinding {
  @NonNull
  private final BiscuitFrameLayout rootView;

  @NonNull
  public final TextView btnCollect;

  @NonNull
  public final TextView btnFindSame;

  @NonNull
  public final TextView btnFindSrxx;

  @NonNull
  public final ImageView ivClose;

  private LayoutItemMaskBinding(@NonNull BiscuitFrameLayout rootView, @NonNull TextView btnCollect,
      @NonNull TextView btnFindSame, @NonNull TextView btnFindSrxx, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnFindSame = btnFindSame;
    this.btnFindSrxx = btnFindSrxx;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public BiscuitFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attaching the view. The view is added manually only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutItemMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemMaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_collect;
      TextView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_find_same;
      TextView btnFindSame = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSame == null) {
        break missingId;
      }

      id = R.id.btn_find_srxx;
      TextView btnFindSrxx = ViewBindings.findChildViewById(rootView, id);
      if (btnFindSrxx == null) {
        break missingId;
      }

      // Example: if both btn_find_srxx and iv_close are absent, only btn_find_srxx is reported,
      // because the break happens at the third lookup and this fourth one never runs.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // All four lookups succeeded. The root must itself be a BiscuitFrameLayout, or this cast
      // throws ClassCastException.
      return new LayoutItemMaskBinding((BiscuitFrameLayout) rootView, btnCollect, btnFindSame,
          btnFindSrxx, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
