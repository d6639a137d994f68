/*
 * Binds the shopping-cart child row layout, whose root is a SwipeMenuLayout, to fifteen typed
 * child views: five buttons, a checkbox, five text views, two image views and two containers. The
 * inflate overloads inflate the row layout and pass its root to bind. bind looks up each child in
 * a fixed order and builds the instance only when all fifteen are found. Otherwise it throws,
 * naming the resource of the first one that is missing. The instance holds nothing but these final
 * references and sets no text, images or listeners itself.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class CartListChildItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the SwipeMenuLayout type so
   * callers get it without a cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnCollet;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final FrameLayout flIma;

  @NonNull
  public final LinearLayout idFront;

  @NonNull
  public final Button itemChlidAdd;

  @NonNull
  public final CheckBox itemChlidCheck;

  @NonNull
  public final Button itemChlidClose;

  @NonNull
  public final TextView itemChlidContent;

  @NonNull
  public final ImageView itemChlidImage;

  @NonNull
  public final TextView itemChlidMoney;

  @NonNull
  public final TextView itemChlidName;

  @NonNull
  public final Button itemChlidNum;

  @NonNull
  public final TextView itemShopcarItemCost;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvGoodStatus;

  private CartListChildItemBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnCollet,
      @NonNull Button btnDelete, @NonNull FrameLayout flIma, @NonNull LinearLayout idFront,
      @NonNull Button itemChlidAdd, @NonNull CheckBox itemChlidCheck, @NonNull Button itemChlidClose,
      @NonNull TextView itemChlidContent, @NonNull ImageView itemChlidImage,
      @NonNull TextView itemChlidMoney, @NonNull TextView itemChlidName,
      @NonNull Button itemChlidNum, @NonNull TextView itemShopcarItemCost,
      @NonNull ImageView ivCover, @NonNull TextView tvGoodStatus) {
    this.rootView = rootView;
    this.btnCollet = btnCollet;
    this.btnDelete = btnDelete;
    this.flIma = flIma;
    this.idFront = idFront;
    this.itemChlidAdd = itemChlidAdd;
    this.itemChlidCheck = itemChlidCheck;
    this.itemChlidClose = itemChlidClose;
    this.itemChlidContent = itemChlidContent;
    this.itemChlidImage = itemChlidImage;
    this.itemChlidMoney = itemChlidMoney;
    this.itemChlidName = itemChlidName;
    this.itemChlidNum = itemChlidNum;
    this.itemShopcarItemCost = itemShopcarItemCost;
    this.ivCover = ivCover;
    this.tvGoodStatus = tvGoodStatus;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartListChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent: the root is created without
    // parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartListChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the row root itself, which bind needs,
    // rather than parent. Attachment, when requested, happens through addView, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.cart_list_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartListChildItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below while id
    // still holds the id being searched for. For example, if btn_delete is absent, the break comes
    // right after id becomes R.id.btn_delete. The later thirteen lookups are skipped, and the
    // exception names that resource.
    missingId: {
      id = R.id.btn_collet;
      Button btnCollet = ViewBindings.findChildViewById(rootView, id);
      if (btnCollet == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.fl_ima;
      FrameLayout flIma = ViewBindings.findChildViewById(rootView, id);
      if (flIma == null) {
        break missingId;
      }

      id = R.id.id_front;
      LinearLayout idFront = ViewBindings.findChildViewById(rootView, id);
      if (idFront == null) {
        break missingId;
      }

      id = R.id.item_chlid_add;
      Button itemChlidAdd = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidAdd == null) {
        break missingId;
      }

      id = R.id.item_chlid_check;
      CheckBox itemChlidCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidCheck == null) {
        break missingId;
      }

      id = R.id.item_chlid_close;
      Button itemChlidClose = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidClose == null) {
        break missingId;
      }

      id = R.id.item_chlid_content;
      TextView itemChlidContent = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidContent == null) {
        break missingId;
      }

      id = R.id.item_chlid_image;
      ImageView itemChlidImage = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidImage == null) {
        break missingId;
      }

      id = R.id.item_chlid_money;
      TextView itemChlidMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidMoney == null) {
        break missingId;
      }

      id = R.id.item_chlid_name;
      TextView itemChlidName = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidName == null) {
        break missingId;
      }

      id = R.id.item_chlid_num;
      Button itemChlidNum = ViewBindings.findChildViewById(rootView, id);
      if (itemChlidNum == null) {
        break missingId;
      }

      id = R.id.item_shopcar_item_cost;
      TextView itemShopcarItemCost = ViewBindings.findChildViewById(rootView, id);
      if (itemShopcarItemCost == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_good_status;
      TextView tvGoodStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // view passed to bind is not a SwipeMenuLayout.
      return new CartListChildItemBinding((SwipeMenuLayout) rootView, btnCollet, btnDelete, flIma,
          idFront, itemChlidAdd, itemChlidCheck, itemChlidClose, itemChlidContent, itemChlidImage,
          itemChlidMoney, itemChlidName, itemChlidNum, itemShopcarItemCost, ivCover, tvGoodStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Because of the lookup order above, when several views are missing only the earliest one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
