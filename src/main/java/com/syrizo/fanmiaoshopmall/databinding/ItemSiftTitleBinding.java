/*
 * Binds the item_sift_title layout to typed fields under a LinearLayout root. The fields are
 * bllCard, a LinearLayout child found by the ID bll_card, and the tvTitle text view. inflate
 * creates the tree and attaches it if asked. bind then resolves the two children or throws, naming
 * the first ID it cannot find.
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

public final class ItemSiftTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain LinearLayout. The view with ID bll_card must be a LinearLayout or a subclass
   * of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout bllCard;

  @NonNull
  public final TextView tvTitle;

  private ItemSiftTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bllCard,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bllCard = bllCard;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sift_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiftTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bll_card;
      LinearLayout bllCard = ViewBindings.findChildViewById(rootView, id);
      if (bllCard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSiftTitleBinding((LinearLayout) rootView, bllCard, tvTitle);
    }
    // Reached only through a break, with id holding the ID of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
