/*
 * Wraps the item_menu_foods layout, a FrameLayout root with nine required children: a
 * BiscuitFrameLayout, a ComposeView, an AdaptiveImageView, two ImageViews and four TextViews.
 * Inflation passes the root to bind, which looks the children up one after another in the order
 * the fields are declared. It builds the binding only when all nine are found and otherwise
 * throws, naming the first ID that failed. The binding only holds references, and nothing here
 * sets text, images or Compose content.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.util.AdaptiveImageView;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemMenuFoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiscuitFrameLayout bllBtnItemInfo;

  /**
   * Only located here; no composable content is set on it in this class.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Typed as the app's own AdaptiveImageView, so the view with id img_main must be that class or a
   * subclass for the assignment in bind to work.
   */
  @NonNull
  public final AdaptiveImageView imgMain;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivCollectImg;

  @NonNull
  public final ImageView ivLogoUrl;

  @NonNull
  public final TextView tvColectNum;

  @NonNull
  public final TextView tvImgState;

  @NonNull
  public final TextView tvName;

  /**
   * Reachable only from bind after all nine lookups have succeeded, so every public field is a
   * live view of one inflated tree.
   */
  private ItemMenuFoodsBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitFrameLayout bllBtnItemInfo, @NonNull ComposeView composeView,
      @NonNull AdaptiveImageView imgMain, @NonNull TextView itemTitle,
      @NonNull ImageView ivCollectImg, @NonNull ImageView ivLogoUrl,
      @NonNull TextView tvColectNum, @NonNull TextView tvImgState, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bllBtnItemInfo = bllBtnItemInfo;
    this.composeView = composeView;
    this.imgMain = imgMain;
    this.itemTitle = itemTitle;
    this.ivCollectImg = ivCollectImg;
    this.ivLogoUrl = ivLogoUrl;
    this.tvColectNum = tvColectNum;
    this.tvImgState = tvImgState;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuFoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuFoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so bind receives the
    // FrameLayout root and not the parent. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_menu_foods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuFoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookup order sets which ID is reported. Each break leaves the current ID in id, and later
    // lookups never run.
    missingId: {
      id = R.id.bll_btn_item_info;
      BiscuitFrameLayout bllBtnItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (bllBtnItemInfo == null) {
        break missingId;
      }

      id = R.id.composeView;
      // The result is assigned straight to a ComposeView, so a view of another type under this ID
      // would fail here rather than at a later cast.
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.img_main;
      AdaptiveImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_collect_img;
      ImageView ivCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectImg == null) {
        break missingId;
      }

      id = R.id.iv_logo_url;
      ImageView ivLogoUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoUrl == null) {
        break missingId;
      }

      // Uses the ID tv_colect_num exactly as written; a differently spelled ID in the layout would
      // break out here.
      id = R.id.tv_colect_num;
      TextView tvColectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvColectNum == null) {
        break missingId;
      }

      id = R.id.tv_img_state;
      TextView tvImgState = ViewBindings.findChildViewById(rootView, id);
      if (tvImgState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException even
      // though every child was found.
      return new ItemMenuFoodsBinding((FrameLayout) rootView, bllBtnItemInfo, composeView, imgMain,
          itemTitle, ivCollectImg, ivLogoUrl, tvColectNum, tvImgState, tvName);
    }
    // For example, if iv_logo_url and tv_name are both missing, the loop of checks stops at
    // iv_logo_url. id holds R.id.iv_logo_url, and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
