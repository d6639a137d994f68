/*
 * Binds the item_evaluate layout, giving typed access to six children: a library
 * ExpandCollpaseTextView, an image, a nested RecyclerView and three text views. Callers go through
 * inflate, which delegates to bind, or call bind on a tree they already hold. bind resolves all
 * six IDs before the private constructor runs. Any absent ID stops binding with a
 * NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.wyx.components.widgets.ExpandCollpaseTextView;

public final class ItemEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandCollpaseTextView expandTextview;

  @NonNull
  public final ImageView ivImg;

  /**
   * A RecyclerView nested inside this row; nothing here sets its adapter or layout manager, so the
   * caller must.
   */
  @NonNull
  public final RecyclerView rvChildData;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandCollpaseTextView expandTextview, @NonNull ImageView ivImg,
      @NonNull RecyclerView rvChildData, @NonNull TextView tvLikes, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.expandTextview = expandTextview;
    this.ivImg = ivImg;
    this.rvChildData = rvChildData;
    this.tvLikes = tvLikes;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent, if any, only shapes the root's LayoutParams; attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID, which is then reported.
    int id;
    // Order is expand_textview, iv_img, rv_child_data, tv_likes, tv_name, tv_time; the first
    // absent one in that order is the one reported.
    missingId: {
      id = R.id.expand_textview;
      ExpandCollpaseTextView expandTextview = ViewBindings.findChildViewById(rootView, id);
      if (expandTextview == null) {
        break missingId;
      }

      // iv_img and tv_name are also looked up by ItemEquityBinding; the IDs are shared across
      // layouts, but each lookup searches only this root's tree.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.rv_child_data;
      RecyclerView rvChildData = ViewBindings.findChildViewById(rootView, id);
      if (rvChildData == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the root of item_evaluate is a LinearLayout.
      return new ItemEvaluateBinding((LinearLayout) rootView, expandTextview, ivImg, rvChildData,
          tvLikes, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
