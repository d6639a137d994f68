/*
 * Binds the item_person_stroe layout. inflate creates the tree, and bind finds a
 * BiscuitLinearLayout, an ImageView and two TextViews beneath a LinearLayout root. The private
 * constructor keeps them in final fields, so each binding is fixed to one inflated view.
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

public final class ItemPersonStroeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitLinearLayout bllStroe;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvStroeName;

  @NonNull
  public final TextView tvTime;

  private ItemPersonStroeBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitLinearLayout bllStroe, @NonNull ImageView ivImg, @NonNull TextView tvStroeName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bllStroe = bllStroe;
    this.ivImg = ivImg;
    this.tvStroeName = tvStroeName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonStroeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonStroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so the returned view is the layout root, not parent. It is
    // added to parent only on request, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_person_stroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonStroeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order bll_stroe, iv_img, tv_stroe_name, tv_time. If bll_stroe is
    // missing, id keeps R.id.bll_stroe and the three later searches never run.
    missingId: {
      id = R.id.bll_stroe;
      BiscuitLinearLayout bllStroe = ViewBindings.findChildViewById(rootView, id);
      if (bllStroe == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_stroe_name;
      TextView tvStroeName = ViewBindings.findChildViewById(rootView, id);
      if (tvStroeName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast assumes the top element is a LinearLayout. bind on any other view type ends
      // in ClassCastException, even after all four lookups succeed.
      return new ItemPersonStroeBinding((LinearLayout) rootView, bllStroe, ivImg, tvStroeName,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
