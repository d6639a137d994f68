/*
 * Gives typed, final references to the views of the activity_artcle_main layout. Callers either
 * inflate the layout through one of the two inflate methods, both of which end in bind, or pass an
 * already inflated tree straight to bind. bind looks up all 23 required child ids in a fixed order
 * and throws as soon as one is absent, so an instance exists only when every field holds a view.
 * getRoot hands back the top LinearLayout that all those views sit under.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;

public final class ActivityArtcleMainBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private so it is reached only through getRoot, which returns it as
   * a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final BiscuitLinearLayout bllComment;

  @NonNull
  public final BiscuitLinearLayout bllFollow;

  @NonNull
  public final SwipeRefreshLoadMoreView freshData;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeftImg;

  @NonNull
  public final LinearLayout lilLeft;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final LinearLayout llPersonCard;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCollects;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvCommnetNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGoodsTitle;

  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLocations;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them and does no lookup of its own.
   */
  private ActivityArtcleMainBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerTop,
      @NonNull BiscuitLinearLayout bllComment, @NonNull BiscuitLinearLayout bllFollow,
      @NonNull SwipeRefreshLoadMoreView freshData, @NonNull ImageView ivFollow,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLeftImg,
      @NonNull LinearLayout lilLeft, @NonNull RecyclerView listData,
      @NonNull LinearLayout llPersonCard, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvCollects, @NonNull TextView tvComments, @NonNull TextView tvCommnetNum,
      @NonNull TextView tvContent, @NonNull TextView tvCount, @NonNull TextView tvFollow,
      @NonNull TextView tvGoodsTitle, @NonNull TextView tvLeftTitle, @NonNull TextView tvLikes,
      @NonNull TextView tvLocations, @NonNull TextView tvPosition, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.bllComment = bllComment;
    this.bllFollow = bllFollow;
    this.freshData = freshData;
    this.ivFollow = ivFollow;
    this.ivLeft = ivLeft;
    this.ivLeftImg = ivLeftImg;
    this.lilLeft = lilLeft;
    this.listData = listData;
    this.llPersonCard = llPersonCard;
    this.rvGoods = rvGoods;
    this.tvCollects = tvCollects;
    this.tvComments = tvComments;
    this.tvCommnetNum = tvCommnetNum;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvFollow = tvFollow;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvLeftTitle = tvLeftTitle;
    this.tvLikes = tvLikes;
    this.tvLocations = tvLocations;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; every public field is a view found beneath this
    // root.
    return rootView;
  }

  @NonNull
  public static ActivityArtcleMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the inflater cannot build layout params for the
    // root; whatever later adds the view sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtcleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the new root that bind needs; the parent is passed only so the root gets matching
    // layout params, and attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_artcle_main, parent, false);
    // A true flag needs a non-null parent; the single-argument overload passes false, so that path
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads funnel through bind, so a layout lacking any required id fails here with the
    // exception bind raises.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and which holds every required id somewhere
   * beneath it; ids are checked in declaration order and checking stops at the first gap.
   */
  @NonNull
  public static ActivityArtcleMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, the code below the block still
      // knows which id was being sought.
      id = R.id.banner_top;
      // ViewBindings.findChildViewById searches the views beneath rootView, and its generic result
      // is cast to the declared type on assignment, so a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bll_comment;
      BiscuitLinearLayout bllComment = ViewBindings.findChildViewById(rootView, id);
      if (bllComment == null) {
        break missingId;
      }

      id = R.id.bll_follow;
      BiscuitLinearLayout bllFollow = ViewBindings.findChildViewById(rootView, id);
      if (bllFollow == null) {
        break missingId;
      }

      id = R.id.fresh_data;
      SwipeRefreshLoadMoreView freshData = ViewBindings.findChildViewById(rootView, id);
      if (freshData == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left_img;
      ImageView ivLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftImg == null) {
        break missingId;
      }

      id = R.id.lil_left;
      LinearLayout lilLeft = ViewBindings.findChildViewById(rootView, id);
      if (lilLeft == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.ll_person_card;
      LinearLayout llPersonCard = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCard == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_collects;
      TextView tvCollects = ViewBindings.findChildViewById(rootView, id);
      if (tvCollects == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_commnet_num;
      TextView tvCommnetNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommnetNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_left_title;
      TextView tvLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTitle == null) {
        break missingId;
      }

      id = R.id.tv_likes;
      TextView tvLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvLikes == null) {
        break missingId;
      }

      id = R.id.tv_locations;
      TextView tvLocations = ViewBindings.findChildViewById(rootView, id);
      if (tvLocations == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // tv_time is the last check; if both tv_likes and tv_time were absent, the block would
      // already have left at tv_likes, so only tv_likes would be named in the error.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast assumes the root is a LinearLayout,
      // and any other root type throws ClassCastException here.
      return new ActivityArtcleMainBinding((LinearLayout) rootView, bannerTop, bllComment,
          bllFollow, freshData, ivFollow, ivLeft, ivLeftImg, lilLeft, listData, llPersonCard,
          rvGoods, tvCollects, tvComments, tvCommnetNum, tvContent, tvCount, tvFollow, tvGoodsTitle,
          tvLeftTitle, tvLikes, tvLocations, tvPosition, tvTime);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into
    // text of the form package:id/entry, such as one ending in id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view show up at bind time rather than later as a null field,
    // and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
