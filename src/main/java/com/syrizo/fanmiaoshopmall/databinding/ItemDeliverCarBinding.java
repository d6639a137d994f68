/*
 * Binds the item_deliver_car layout, which has a LinearLayout root, and exposes a selection
 * ImageView, a LinearLayout background and a TextView title. bind resolves the three children in
 * that order and builds the binding only when all of them are present. Otherwise it raises a
 * NullPointerException naming the first missing id.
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

public final class ItemDeliverCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 选择图标
   */
  @NonNull
  public final ImageView ivSelectImg;

  /**
   * 小车背景图
   */
  @NonNull
  public final LinearLayout llBgCarPress;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  private ItemDeliverCarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectImg,
      @NonNull LinearLayout llBgCarPress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelectImg = ivSelectImg;
    this.llBgCarPress = llBgCarPress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deliver_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_select_img;
      // findChildViewById returns null rather than throwing when the id is absent, which lets each
      // null check route to the shared error path.
      ImageView ivSelectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectImg == null) {
        break missingId;
      }

      id = R.id.ll_bg_car_press;
      LinearLayout llBgCarPress = ViewBindings.findChildViewById(rootView, id);
      if (llBgCarPress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its own type is checked only here, through
      // ClassCastException.
      return new ItemDeliverCarBinding((LinearLayout) rootView, ivSelectImg, llBgCarPress, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
