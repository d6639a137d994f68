/*
 * Binds the item_artcle_goods layout to typed fields: a LinearLayout root with a BiscuitButton, a
 * BiscuitLinearLayout, an ImageView and three TextViews. The inflate methods build the tree,
 * attach it only on request, and pass it to bind. bind checks each child in order and either
 * returns a fully filled binding or throws, naming the first ID it could not find. The fields are
 * final, so the binding keeps those views for its lifetime.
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
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class ItemArtcleGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnBuy;

  @NonNull
  public final BiscuitLinearLayout bllCardBtn;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriganPrice;

  @NonNull
  public final TextView tvPrice;

  private ItemArtcleGoodsBinding(@NonNull LinearLayout rootView, @NonNull BiscuitButton bbtnBuy,
      @NonNull BiscuitLinearLayout bllCardBtn, @NonNull ImageView ivGoodsImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOriganPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.bbtnBuy = bbtnBuy;
    this.bllCardBtn = bllCardBtn;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvOriganPrice = tvOriganPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtcleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, no attach, and no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtcleGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater always receives false, and attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.item_artcle_goods, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtcleGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run bbtn_buy, bll_card_btn, iv_goods_img, tv_goods_name, tv_origan_price, tv_price.
    // If both price views are missing, the error names tv_origan_price, because it is checked
    // first.
    missingId: {
      id = R.id.bbtn_buy;
      // A view with this ID that is not a BiscuitButton fails here with ClassCastException instead
      // of returning null.
      BiscuitButton bbtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (bbtnBuy == null) {
        break missingId;
      }

      id = R.id.bll_card_btn;
      BiscuitLinearLayout bllCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (bllCardBtn == null) {
        break missingId;
      }

      id = R.id.iv_goods_img;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_origan_price;
      TextView tvOriganPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriganPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; any other root type throws ClassCastException.
      return new ItemArtcleGoodsBinding((LinearLayout) rootView, bbtnBuy, bllCardBtn, ivGoodsImg,
          tvGoodsName, tvOriganPrice, tvPrice);
    }
    // getResourceName resolves the ID of the lookup that failed into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
