/*
 * Binds the main indicator title item: a LinearLayout root with an ImageView and a TextView title.
 * Either inflate overload creates the views and hands the root to bind. bind finds iv_xgx and then
 * tv_title, and builds the binding only if both exist. A missing child becomes a
 * NullPointerException that names its resource ID.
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

public final class ItemIndicatorTitleMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivXgx;

  @NonNull
  public final TextView tvTitle;

  private ItemIndicatorTitleMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivXgx,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivXgx = ivXgx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorTitleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and without layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorTitleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent only shapes layout params; addView
    // attaches when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.item_indicator_title_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorTitleMainBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried. If tv_title is missing, iv_xgx was already found and id holds
    // R.id.tv_title when the message is built.
    int id;
    missingId: {
      id = R.id.iv_xgx;
      ImageView ivXgx = ViewBindings.findChildViewById(rootView, id);
      if (ivXgx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemIndicatorTitleMainBinding((LinearLayout) rootView, ivXgx, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
