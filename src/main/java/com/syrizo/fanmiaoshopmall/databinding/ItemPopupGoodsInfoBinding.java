/*
 * Binds the item_popup_goods_info layout. inflate creates the tree, and bind finds five children
 * under a LinearLayout root: four TextViews and one ImageView, tvImg. The private constructor
 * keeps them in final fields.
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

public final class ItemPopupGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttribute;

  /**
   * The tv prefix does not match the type: this field is an ImageView, so TextView methods such as
   * setText are not available on it.
   */
  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private ItemPopupGoodsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAttribute,
      @NonNull ImageView tvImg, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvAttribute = tvAttribute;
    this.tvImg = tvImg;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so inflate returns the layout root, not parent. It is
    // attached by hand only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_popup_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupGoodsInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is tv_attribute, tv_img, tv_name, tv_num, tv_price. For example, with tv_img and
    // tv_price both absent, only tv_img is reported, because the break leaves before tv_price is
    // searched.
    missingId: {
      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_img;
      // The result of findChildViewById is cast to the assigned type. A view with this ID that is
      // not an ImageView therefore gives ClassCastException rather than the missing-view error.
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ItemPopupGoodsInfoBinding((LinearLayout) rootView, tvAttribute, tvImg, tvName,
          tvNum, tvPrice);
    }
    // e.g. "com.syrizo.fanmiaoshopmall:id/tv_num" when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
