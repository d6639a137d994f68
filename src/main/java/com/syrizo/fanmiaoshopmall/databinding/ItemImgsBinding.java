/*
 * Binds the image item layout: a LinearLayout root holding one ImageView found by the ID iv_img.
 * Either inflate overload builds the tree and passes its root to bind, which either returns the
 * binding or throws, naming the missing ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemImgsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  private ItemImgsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemImgsBinding bind(@NonNull final View root) {
    int id;
    // With a single lookup this block has one failure exit: a missing iv_img skips the constructor
    // and reaches the throw.
    missingId: {
      id = R.id.iv_img;
      final ImageView ivImg = ViewBindings.findChildViewById(root, id);
      if (ivImg == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemImgsBinding((LinearLayout) root,
          ivImg);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
