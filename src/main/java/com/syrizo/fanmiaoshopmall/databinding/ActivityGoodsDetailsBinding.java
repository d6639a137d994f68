/*
 * Gives typed access to the views of the R.layout.activity_goods_details layout, whose root must
 * be a FrameLayout. Both inflate overloads inflate that layout and hand its new root to bind. bind
 * looks up twenty required descendant views by id in a fixed order and stops at the first one it
 * cannot find. If all are found, bind passes them to the private constructor, which stores them in
 * final fields that are never reassigned. If one is missing, bind throws a NullPointerException
 * naming its id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ActivityGoodsDetailsBinding implements ViewBinding {
  /**
   * Holds the very object passed to bind, so getRoot returns the layout's own top view and not any
   * parent it was attached to.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field is a descendant of the root, found by its R.id in bind. None can be null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final BiscuitButton bbtnAddGoods;

  @NonNull
  public final BiscuitTextView btvGoodsCount;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivShareWeichat;

  @NonNull
  public final LinearLayout llCarts;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShareView;

  @NonNull
  public final LinearLayout llTitleCartsTop;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final RadioButton rbCollocation;

  @NonNull
  public final RadioButton rbDetails;

  @NonNull
  public final RadioButton rbEvaluate;

  @NonNull
  public final RadioButton rbGoods;

  @NonNull
  public final RadioGroup rgBtn;

  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvOriganPriceTop;

  @NonNull
  public final TextView tvPriceCartsTop;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Reached only from bind, which has already checked every argument for null, so the constructor
   * just stores the references.
   */
  private ActivityGoodsDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitButton bbtnAddGoods, @NonNull BiscuitTextView btvGoodsCount,
      @NonNull ImageView ivCart, @NonNull ImageView ivLeft, @NonNull ImageView ivShareWeichat,
      @NonNull LinearLayout llCarts, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShareView, @NonNull LinearLayout llTitleCartsTop,
      @NonNull LinearLayout llTitleTop, @NonNull RadioButton rbCollocation,
      @NonNull RadioButton rbDetails, @NonNull RadioButton rbEvaluate, @NonNull RadioButton rbGoods,
      @NonNull RadioGroup rgBtn, @NonNull TextView tvAddGoods, @NonNull TextView tvCart,
      @NonNull TextView tvOriganPriceTop, @NonNull TextView tvPriceCartsTop,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.bbtnAddGoods = bbtnAddGoods;
    this.btvGoodsCount = btvGoodsCount;
    this.ivCart = ivCart;
    this.ivLeft = ivLeft;
    this.ivShareWeichat = ivShareWeichat;
    this.llCarts = llCarts;
    this.llLike = llLike;
    this.llShareView = llShareView;
    this.llTitleCartsTop = llTitleCartsTop;
    this.llTitleTop = llTitleTop;
    this.rbCollocation = rbCollocation;
    this.rbDetails = rbDetails;
    this.rbEvaluate = rbEvaluate;
    this.rbGoods = rbGoods;
    this.rgBtn = rgBtn;
    this.tvAddGoods = tvAddGoods;
    this.tvCart = tvCart;
    this.tvOriganPriceTop = tvOriganPriceTop;
    this.tvPriceCartsTop = tvPriceCartsTop;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root on every call; after inflate with attachToParent true, this root is
    // already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent rather than the new root. The parent is still passed so the root's layout attributes
    // become LayoutParams suited to that container.
    View root = inflater.inflate(R.layout.activity_goods_details, parent, false);
    // Attaching is done here by hand instead. A true flag needs a non-null parent, since addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated layout root, which is what getRoot later returns.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so a break carries that id out of the block.
    // Lookups after the first missing view never run, so only one absent view is ever reported.
    missingId: {
      id = R.id.bbtn_add_goods;
      // ViewBindings.findChildViewById searches the views below rootView, never rootView itself,
      // and returns null when nothing matches.
      BiscuitButton bbtnAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (bbtnAddGoods == null) {
        break missingId;
      }

      id = R.id.btv_goods_count;
      BiscuitTextView btvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (btvGoodsCount == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_share_weichat;
      ImageView ivShareWeichat = ViewBindings.findChildViewById(rootView, id);
      if (ivShareWeichat == null) {
        break missingId;
      }

      id = R.id.ll_carts;
      LinearLayout llCarts = ViewBindings.findChildViewById(rootView, id);
      if (llCarts == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share_view;
      LinearLayout llShareView = ViewBindings.findChildViewById(rootView, id);
      if (llShareView == null) {
        break missingId;
      }

      id = R.id.ll_title_carts_top;
      LinearLayout llTitleCartsTop = ViewBindings.findChildViewById(rootView, id);
      if (llTitleCartsTop == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.rb_collocation;
      RadioButton rbCollocation = ViewBindings.findChildViewById(rootView, id);
      if (rbCollocation == null) {
        break missingId;
      }

      id = R.id.rb_details;
      RadioButton rbDetails = ViewBindings.findChildViewById(rootView, id);
      if (rbDetails == null) {
        break missingId;
      }

      id = R.id.rb_evaluate;
      RadioButton rbEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rbEvaluate == null) {
        break missingId;
      }

      id = R.id.rb_goods;
      RadioButton rbGoods = ViewBindings.findChildViewById(rootView, id);
      if (rbGoods == null) {
        break missingId;
      }

      id = R.id.rg_btn;
      RadioGroup rgBtn = ViewBindings.findChildViewById(rootView, id);
      if (rgBtn == null) {
        break missingId;
      }

      id = R.id.tv_add_goods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tv_cart;
      TextView tvCart = ViewBindings.findChildViewById(rootView, id);
      if (tvCart == null) {
        break missingId;
      }

      id = R.id.tv_origan_price_top;
      TextView tvOriganPriceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvOriganPriceTop == null) {
        break missingId;
      }

      id = R.id.tv_price_carts_top;
      TextView tvPriceCartsTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCartsTop == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // view given to bind is not a FrameLayout.
      return new ActivityGoodsDetailsBinding((FrameLayout) rootView, bbtnAddGoods, btvGoodsCount,
          ivCart, ivLeft, ivShareWeichat, llCarts, llLike, llShareView, llTitleCartsTop, llTitleTop,
          rbCollocation, rbDetails, rbEvaluate, rbGoods, rgBtn, tvAddGoods, tvCart, tvOriganPriceTop,
          tvPriceCartsTop, tvTotalPrice);
    }
    // getResourceName turns the integer id into its full resource name, so the message tells which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing view surfaces from inflate and bind as that
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
