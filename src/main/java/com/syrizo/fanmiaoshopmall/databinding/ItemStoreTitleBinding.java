/*
 * Binds four named children of the item_store_title layout, plus its LinearLayout root. The
 * children are a BiscuitLinearLayout bll_press, an image view, a LinearLayout ll_title and a title
 * text. inflate builds the tree and hands it to bind. bind looks the children up in that order,
 * stops at the first missing one and throws a NullPointerException naming its ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemStoreTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under bll_press must be a BiscuitLinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BiscuitLinearLayout bllPress;

  @NonNull
  public final ImageView ivTitleImg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemStoreTitleBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitLinearLayout bllPress, @NonNull ImageView ivTitleImg,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bllPress = bllPress;
    this.ivTitleImg = ivTitleImg;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater, even when asked, so the returned view stays the
    // inflated item and not the parent.
    View root = inflater.inflate(R.layout.item_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bll_press;
      BiscuitLinearLayout bllPress = ViewBindings.findChildViewById(rootView, id);
      if (bllPress == null) {
        break missingId;
      }

      id = R.id.iv_title_img;
      ImageView ivTitleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleImg == null) {
        break missingId;
      }

      // ll_title is found by searching the children of rootView. It may sit at any depth below the
      // root, but it cannot be the root itself.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStoreTitleBinding((LinearLayout) rootView, bllPress, ivTitleImg, llTitle,
          tvTitle);
    }
    // For instance, if only tv_title is absent, the first three lookups succeed, id ends as
    // R.id.tv_title, and the message ends in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
