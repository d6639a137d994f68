/*
 * Wraps the item_more_comment layout, a LinearLayout root holding a RecyclerView and a TextView.
 * Inflation hands the root to bind, which looks up rv_img and then tv_line. It returns the binding
 * when both exist and otherwise throws, naming the first missing ID. The RecyclerView is only
 * located here; its adapter and layout manager are not set in this class.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemMoreCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvLine;

  /**
   * Only bind creates instances, and only once both children have been found.
   */
  private ItemMoreCommentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvImg,
      @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.rvImg = rvImg;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does so when asked, so bind always gets the
    // layout root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still set to that lookup's ID. If rv_img is missing,
    // tv_line is never checked.
    missingId: {
      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ItemMoreCommentBinding((LinearLayout) rootView, rvImg, tvLine);
    }
    // Only rv_img or tv_line can be named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
