/*
 * Binds the item_person_home layout, whose root is a BiscuitLinearLayout, to typed fields for a
 * Banner, two ImageViews, a LinearLayout and three TextViews. inflate builds the tree and passes
 * it to bind, and bind finds each view under the root and fails on the first one that is absent.
 * The root is held twice, as getRoot() and as bllCardBtn, so both refer to one view.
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
import com.youth.banner.Banner;

public final class ItemPersonHomeBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * bllCardBtn is never searched for: bind takes it from the root itself, so anything set on this
   * field is set on the root.
   */
  @NonNull
  public final BiscuitLinearLayout bllCardBtn;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMainImg;

  @NonNull
  public final LinearLayout llLookState;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTitle;

  private ItemPersonHomeBinding(@NonNull BiscuitLinearLayout rootView, @NonNull Banner banner,
      @NonNull BiscuitLinearLayout bllCardBtn, @NonNull ImageView ivImg,
      @NonNull ImageView ivMainImg, @NonNull LinearLayout llLookState, @NonNull TextView tvLike,
      @NonNull TextView tvNickname, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bllCardBtn = bllCardBtn;
    this.ivImg = ivImg;
    this.ivMainImg = ivMainImg;
    this.llLookState = llLookState;
    this.tvLike = tvLike;
    this.tvNickname = tvNickname;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root rather than parent, while parent
    // still provides layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_person_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is banner, iv_img, iv_main_img, ll_look_state, tv_like, tv_nickname, tv_title.
    // The first null skips the rest, so only one missing ID is ever reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups and throws ClassCastException, not the
      // NullPointerException below, if the root is some other type.
      BiscuitLinearLayout bllCardBtn = (BiscuitLinearLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_main_img;
      ImageView ivMainImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMainImg == null) {
        break missingId;
      }

      id = R.id.ll_look_state;
      LinearLayout llLookState = ViewBindings.findChildViewById(rootView, id);
      if (llLookState == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPersonHomeBinding((BiscuitLinearLayout) rootView, banner, bllCardBtn, ivImg,
          ivMainImg, llLookState, tvLike, tvNickname, tvTitle);
    }
    // getResourceName yields "package:type/name", e.g. "com.syrizo.fanmiaoshopmall:id/tv_like" if
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
