/*
 * Binds the item_subsidy layout: a LinearLayout root with a BiscuitFrameLayout, an image and a
 * subsidy text, all required. The inflate overloads create the view and hand it to bind. bind
 * looks the three children up in a fixed order and throws on the first one absent.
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
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemSubsidyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitFrameLayout biscuitFrameLayout;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvSubsidy;

  private ItemSubsidyBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitFrameLayout biscuitFrameLayout, @NonNull ImageView ivImg,
      @NonNull TextView tvSubsidy) {
    this.rootView = rootView;
    this.biscuitFrameLayout = biscuitFrameLayout;
    this.ivImg = ivImg;
    this.tvSubsidy = tvSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so passing true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.item_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value, the id that failed, can still be read
    // after a break.
    int id;
    missingId: {
      // biscuitFrameLayout is checked first, so if several children are absent the error names
      // this one.
      id = R.id.biscuitFrameLayout;
      BiscuitFrameLayout biscuitFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (biscuitFrameLayout == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // Returned only after all three lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new ItemSubsidyBinding((LinearLayout) rootView, biscuitFrameLayout, ivImg, tvSubsidy);
    }
    // The name has the form package:type/entry, for example
    // "com.syrizo.fanmiaoshopmall:id/iv_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
