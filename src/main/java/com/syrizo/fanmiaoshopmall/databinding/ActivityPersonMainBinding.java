/*
 * Binds the views of the activity_person_main layout to typed fields, so callers reach them
 * without their own ID lookups. Callers either use one of the two inflate methods, which both end
 * in bind, or pass an already inflated root straight to bind. bind looks up 29 child views by
 * resource ID in a fixed order and builds an instance only when every one is found, so every
 * public field is non-null on any instance. The layout root must be a RelativeLayout, since bind
 * casts it to that type and getRoot returns it as one.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * Immutable holder: every reference is final and set once by the private constructor, which only
 * bind calls.
 */
public final class ActivityPersonMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view that bind found under rootView by the matching ID,
   * named in snake case, e.g. bbtnFollow comes from R.id.bbtn_follow and llTitleTop2 from
   * R.id.ll_title_top2.
   */
  @NonNull
  public final BiscuitButton bbtnFollow;

  @NonNull
  public final BiscuitLinearLayout bllContent;

  @NonNull
  public final BiscuitTextView btvAddress;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackTop;

  @NonNull
  public final ImageView ivPersonImg;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchTop;

  @NonNull
  public final ImageView ivTopImg;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleName;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final LinearLayout llTitleTop2;

  @NonNull
  public final RecyclerView rvPersonStroe;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final TextView tvSelectTypeTop;

  @NonNull
  public final TextView tvTopName;

  /**
   * Private, so bind is the only way to get an instance; it receives references that bind has
   * already checked for null, in the same order as the lookups.
   */
  private ActivityPersonMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BiscuitButton bbtnFollow, @NonNull BiscuitLinearLayout bllContent,
      @NonNull BiscuitTextView btvAddress, @NonNull FrameLayout flContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackTop, @NonNull ImageView ivPersonImg, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchTop, @NonNull ImageView ivTopImg, @NonNull RecyclerView listData,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llFollow, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llTitleName,
      @NonNull LinearLayout llTitleTop, @NonNull LinearLayout llTitleTop2,
      @NonNull RecyclerView rvPersonStroe, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvFans, @NonNull TextView tvFollow,
      @NonNull TextView tvId, @NonNull TextView tvLike, @NonNull TextView tvName,
      @NonNull TextView tvSelectType, @NonNull TextView tvSelectTypeTop,
      @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.bbtnFollow = bbtnFollow;
    this.bllContent = bllContent;
    this.btvAddress = btvAddress;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.ivPersonImg = ivPersonImg;
    this.ivSearch = ivSearch;
    this.ivSearchTop = ivSearchTop;
    this.ivTopImg = ivTopImg;
    this.listData = listData;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llLike = llLike;
    this.llTitle = llTitle;
    this.llTitleName = llTitleName;
    this.llTitleTop = llTitleTop;
    this.llTitleTop2 = llTitleTop2;
    this.rvPersonStroe = rvPersonStroe;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvSelectType = tvSelectType;
    this.tvSelectTypeTop = tvSelectTypeTop;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityPersonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving it detached; with true the inflater would return parent instead of
    // the layout root, and bind would then be searching the wrong view.
    View root = inflater.inflate(R.layout.activity_person_main, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params set during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id set
    // to the view that was not found; e.g. if R.id.bbtn_follow is found but R.id.bll_content is
    // not, id holds R.id.bll_content and no later lookup runs.
    missingId: {
      id = R.id.bbtn_follow;
      // findChildViewById searches the children of rootView for the ID and returns null when none
      // matches; the result is assigned to the declared type, so a view of another class with this
      // ID fails with ClassCastException.
      BiscuitButton bbtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (bbtnFollow == null) {
        break missingId;
      }

      id = R.id.bll_content;
      BiscuitLinearLayout bllContent = ViewBindings.findChildViewById(rootView, id);
      if (bllContent == null) {
        break missingId;
      }

      id = R.id.btv_address;
      BiscuitTextView btvAddress = ViewBindings.findChildViewById(rootView, id);
      if (btvAddress == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      ImageView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.iv_person_img;
      ImageView ivPersonImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonImg == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_top;
      ImageView ivSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTop == null) {
        break missingId;
      }

      id = R.id.iv_top_img;
      ImageView ivTopImg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopImg == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_name;
      LinearLayout llTitleName = ViewBindings.findChildViewById(rootView, id);
      if (llTitleName == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.ll_title_top2;
      LinearLayout llTitleTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTop2 == null) {
        break missingId;
      }

      // Second RecyclerView after listData; each one gets its own ID and field, and both must be
      // present.
      id = R.id.rv_person_stroe;
      RecyclerView rvPersonStroe = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonStroe == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_select_type_top;
      TextView tvSelectTypeTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTypeTop == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the cast requires the layout root itself to be
      // a RelativeLayout.
      return new ActivityPersonMainBinding((RelativeLayout) rootView, bbtnFollow, bllContent,
          btvAddress, flContent, ivBack, ivBackTop, ivPersonImg, ivSearch, ivSearchTop, ivTopImg,
          listData, llFans, llFollow, llLike, llTitle, llTitleName, llTitleTop, llTitleTop2,
          rvPersonStroe, scrollView, tvContent, tvFans, tvFollow, tvId, tvLike, tvName,
          tvSelectType, tvSelectTypeTop, tvTopName);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on the result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
