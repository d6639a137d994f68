/*
 * Binds the item_child_cart layout, whose root is a SwipeMenuLayout, to fourteen typed child
 * fields plus that root. Callers either inflate through one of the two inflate overloads or pass
 * an already inflated row to bind. Both paths run the same fourteen lookups in a fixed order and
 * construct the object only when all of them succeed. Every field is final and set once in the
 * private constructor, so a binding stays tied to the one row it was built from.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemChildCartBinding implements ViewBinding {
  /**
   * Typed as SwipeMenuLayout rather than View, so getRoot returns the library type without a cast
   * at the call site.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnCollet;

  @NonNull
  public final Button btnDelete;

  /**
   * Declared as BiscuitTextView, so the layout's view with id btv_weight must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BiscuitTextView btvWeight;

  @NonNull
  public final FrameLayout flIma;

  @NonNull
  public final LinearLayout idFront;

  @NonNull
  public final Button itemChlidAdd;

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
  public final ImageView ivCover;

  @NonNull
  public final TextView tvGoodStatus;

  /**
   * Private, so bind is the only way to create an instance, and it passes in only views already
   * checked for null.
   */
  private ItemChildCartBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnCollet,
      @NonNull Button btnDelete, @NonNull BiscuitTextView btvWeight, @NonNull FrameLayout flIma,
      @NonNull LinearLayout idFront, @NonNull Button itemChlidAdd, @NonNull Button itemChlidClose,
      @NonNull TextView itemChlidContent, @NonNull ImageView itemChlidImage,
      @NonNull TextView itemChlidMoney, @NonNull TextView itemChlidName, @NonNull Button itemChlidNum,
      @NonNull ImageView ivCover, @NonNull TextView tvGoodStatus) {
    this.rootView = rootView;
    this.btnCollet = btnCollet;
    this.btnDelete = btnDelete;
    this.btvWeight = btvWeight;
    this.flIma = flIma;
    this.idFront = idFront;
    this.itemChlidAdd = itemChlidAdd;
    this.itemChlidClose = itemChlidClose;
    this.itemChlidContent = itemChlidContent;
    this.itemChlidImage = itemChlidImage;
    this.itemChlidMoney = itemChlidMoney;
    this.itemChlidName = itemChlidName;
    this.itemChlidNum = itemChlidNum;
    this.ivCover = ivCover;
    this.tvGoodStatus = tvGoodStatus;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater, because an attaching inflate
    // returns the parent, not the inflated row that bind must receive.
    View root = inflater.inflate(R.layout.item_child_cart, parent, false);
    // With attachToParent true the parent must be non-null, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break skips the return and goes to the throw, with id still set to the lookup that
    // failed. With fourteen lookups in order, a row missing both btn_delete and tv_good_status
    // reports only btn_delete, the earlier one.
    missingId: {
      id = R.id.btn_collet;
      // The result is cast to the declared type on assignment. A view found under this id but of
      // another class therefore throws ClassCastException instead of taking the missing-view path.
      Button btnCollet = ViewBindings.findChildViewById(rootView, id);
      if (btnCollet == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btv_weight;
      BiscuitTextView btvWeight = ViewBindings.findChildViewById(rootView, id);
      if (btvWeight == null) {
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

      // The root cast runs only after all fourteen lookups succeed, so a missing child is reported
      // before a root of the wrong class is detected.
      return new ItemChildCartBinding((SwipeMenuLayout) rootView, btnCollet, btnDelete, btvWeight,
          flIma, idFront, itemChlidAdd, itemChlidClose, itemChlidContent, itemChlidImage,
          itemChlidMoney, itemChlidName, itemChlidNum, ivCover, tvGoodStatus);
    }
    // The name is resolved through the row's resources. For example, when the first lookup fails,
    // the name ends in id/btn_collet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
