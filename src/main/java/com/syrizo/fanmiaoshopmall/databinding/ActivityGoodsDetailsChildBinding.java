/*
 * Gives typed access to the views of R.layout.activity_goods_details_child, whose root must be a
 * GradationScrollView. The inflate overloads inflate that layout and pass its root to bind. bind
 * looks up thirty-five required descendants by id in a fixed order, stops at the first missing one
 * and throws a NullPointerException naming it. The root is also exposed as the scrollview field,
 * so getRoot() and scrollview are the same object. When every lookup succeeds, the private
 * constructor stores all views in final fields that are never reassigned.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.GradationScrollView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailsChildBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to GradationScrollView. The scrollview field refers to
   * this same instance.
   */
  @NonNull
  private final GradationScrollView rootView;

  /**
   * Every public field except scrollview is a descendant found by its R.id in bind. All are
   * non-null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final BiscuitLinearLayout bllAddGoods;

  @NonNull
  public final BiscuitLinearLayout bllCollocation;

  @NonNull
  public final BiscuitLinearLayout bllDetails;

  @NonNull
  public final BiscuitLinearLayout bllEvaluate;

  /**
   * Bound like the other fields; a ComposeView draws nothing until content is set on it, and bind
   * does not do that.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout framelayoutTop;

  @NonNull
  public final BiscuitTextView goodsDetailsTex;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIvBack2;

  @NonNull
  public final ImageView ivTopShare;

  /**
   * The RecyclerView fields come back without an adapter or layout manager, and a RecyclerView
   * without a layout manager lays out no items. Callers must supply both before lists appear.
   */
  @NonNull
  public final RecyclerView listCollocation;

  @NonNull
  public final RecyclerView listEvaluate;

  @NonNull
  public final RecyclerView listPriceUnit;

  @NonNull
  public final RecyclerView listSell;

  @NonNull
  public final LinearLayout llParameter;

  @NonNull
  public final LinearLayout llParameterContent;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RecyclerView rvDetailsImg;

  @NonNull
  public final RecyclerView ryParameter;

  /**
   * No id lookup backs this field; bind takes it from the root itself. A view found under a
   * scrollview id elsewhere in the layout would not be used.
   */
  @NonNull
  public final GradationScrollView scrollview;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMoreComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvOriganPrice;

  @NonNull
  public final TextView tvPackage;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvSellout;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvSpecsName;

  @NonNull
  public final TextView tvWehgit;

  /**
   * Reached only from bind after every argument has been checked. It copies the thirty-six view
   * references and the root without further checks.
   */
  private ActivityGoodsDetailsChildBinding(@NonNull GradationScrollView rootView,
      @NonNull Banner bannerTop, @NonNull BiscuitLinearLayout bllAddGoods,
      @NonNull BiscuitLinearLayout bllCollocation, @NonNull BiscuitLinearLayout bllDetails,
      @NonNull BiscuitLinearLayout bllEvaluate, @NonNull ComposeView composeView,
      @NonNull FrameLayout framelayoutTop, @NonNull BiscuitTextView goodsDetailsTex,
      @NonNull ImageView ivBack, @NonNull ImageView ivIvBack2, @NonNull ImageView ivTopShare,
      @NonNull RecyclerView listCollocation, @NonNull RecyclerView listEvaluate,
      @NonNull RecyclerView listPriceUnit, @NonNull RecyclerView listSell,
      @NonNull LinearLayout llParameter, @NonNull LinearLayout llParameterContent,
      @NonNull RelativeLayout rlOpen, @NonNull RecyclerView rvDetailsImg,
      @NonNull RecyclerView ryParameter, @NonNull GradationScrollView scrollview,
      @NonNull TextView tvClass, @NonNull TextView tvCount, @NonNull TextView tvDescribe,
      @NonNull TextView tvDescription, @NonNull TextView tvMoreComment, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvOriganPrice, @NonNull TextView tvPackage,
      @NonNull TextView tvPosition, @NonNull TextView tvSellPrice, @NonNull TextView tvSellout,
      @NonNull TextView tvSpecs, @NonNull TextView tvSpecsName, @NonNull TextView tvWehgit) {
    // The root and scrollview arrive as the same reference, so both fields point at one view.
    this.rootView = rootView;
    this.bannerTop = bannerTop;
    this.bllAddGoods = bllAddGoods;
    this.bllCollocation = bllCollocation;
    this.bllDetails = bllDetails;
    this.bllEvaluate = bllEvaluate;
    this.composeView = composeView;
    this.framelayoutTop = framelayoutTop;
    this.goodsDetailsTex = goodsDetailsTex;
    this.ivBack = ivBack;
    this.ivIvBack2 = ivIvBack2;
    this.ivTopShare = ivTopShare;
    this.listCollocation = listCollocation;
    this.listEvaluate = listEvaluate;
    this.listPriceUnit = listPriceUnit;
    this.listSell = listSell;
    this.llParameter = llParameter;
    this.llParameterContent = llParameterContent;
    this.rlOpen = rlOpen;
    this.rvDetailsImg = rvDetailsImg;
    this.ryParameter = ryParameter;
    this.scrollview = scrollview;
    this.tvClass = tvClass;
    this.tvCount = tvCount;
    this.tvDescribe = tvDescribe;
    this.tvDescription = tvDescription;
    this.tvMoreComment = tvMoreComment;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvOriganPrice = tvOriganPrice;
    this.tvPackage = tvPackage;
    this.tvPosition = tvPosition;
    this.tvSellPrice = tvSellPrice;
    this.tvSellout = tvSellout;
    this.tvSpecs = tvSpecs;
    this.tvSpecsName = tvSpecsName;
    this.tvWehgit = tvWehgit;
  }

  @Override
  @NonNull
  public GradationScrollView getRoot() {
    // Returns the root held since construction. After inflate with attachToParent true, it is
    // already a child of that parent.
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes produce no LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, because LayoutInflater would otherwise
    // return the parent instead of the new root. Passing the parent still lets the root's layout
    // attributes become LayoutParams for that container.
    View root = inflater.inflate(R.layout.activity_goods_details_child, parent, false);
    // The root is attached by hand when requested. A true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout's own root, which becomes both getRoot() and scrollview.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailsChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break carries that id out of the block. The
    // first absent view ends the search, and lookups listed after it never run. If both tv_class
    // and tv_name were missing, only tv_class would be reported.
    missingId: {
      id = R.id.banner_top;
      // findChildViewById searches only the views below rootView, not rootView itself, and yields
      // null when no descendant has the id.
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bll_add_goods;
      BiscuitLinearLayout bllAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (bllAddGoods == null) {
        break missingId;
      }

      id = R.id.bll_collocation;
      BiscuitLinearLayout bllCollocation = ViewBindings.findChildViewById(rootView, id);
      if (bllCollocation == null) {
        break missingId;
      }

      id = R.id.bll_details;
      BiscuitLinearLayout bllDetails = ViewBindings.findChildViewById(rootView, id);
      if (bllDetails == null) {
        break missingId;
      }

      id = R.id.bll_evaluate;
      BiscuitLinearLayout bllEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (bllEvaluate == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.framelayout_top;
      FrameLayout framelayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutTop == null) {
        break missingId;
      }

      id = R.id.goods_details_tex;
      BiscuitTextView goodsDetailsTex = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailsTex == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_iv_back2;
      ImageView ivIvBack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIvBack2 == null) {
        break missingId;
      }

      id = R.id.iv_top_share;
      ImageView ivTopShare = ViewBindings.findChildViewById(rootView, id);
      if (ivTopShare == null) {
        break missingId;
      }

      id = R.id.list_collocation;
      RecyclerView listCollocation = ViewBindings.findChildViewById(rootView, id);
      if (listCollocation == null) {
        break missingId;
      }

      id = R.id.list_evaluate;
      RecyclerView listEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (listEvaluate == null) {
        break missingId;
      }

      id = R.id.list_price_unit;
      RecyclerView listPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (listPriceUnit == null) {
        break missingId;
      }

      id = R.id.list_sell;
      RecyclerView listSell = ViewBindings.findChildViewById(rootView, id);
      if (listSell == null) {
        break missingId;
      }

      id = R.id.ll_parameter;
      LinearLayout llParameter = ViewBindings.findChildViewById(rootView, id);
      if (llParameter == null) {
        break missingId;
      }

      id = R.id.ll_parameter_content;
      LinearLayout llParameterContent = ViewBindings.findChildViewById(rootView, id);
      if (llParameterContent == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rv_details_img;
      RecyclerView rvDetailsImg = ViewBindings.findChildViewById(rootView, id);
      if (rvDetailsImg == null) {
        break missingId;
      }

      id = R.id.ry_parameter;
      RecyclerView ryParameter = ViewBindings.findChildViewById(rootView, id);
      if (ryParameter == null) {
        break missingId;
      }

      // Reuses the root instead of a lookup, since a child search would never match the root. The
      // cast runs before the remaining fifteen lookups, so a root of the wrong type fails here
      // with ClassCastException even if later views are missing.
      GradationScrollView scrollview = (GradationScrollView) rootView;

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_more_comment;
      TextView tvMoreComment = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_origan_price;
      TextView tvOriganPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriganPrice == null) {
        break missingId;
      }

      id = R.id.tv_package;
      TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvPackage == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_sell_price;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_sellout;
      TextView tvSellout = ViewBindings.findChildViewById(rootView, id);
      if (tvSellout == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_specs_name;
      TextView tvSpecsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecsName == null) {
        break missingId;
      }

      id = R.id.tv_wehgit;
      TextView tvWehgit = ViewBindings.findChildViewById(rootView, id);
      if (tvWehgit == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups found their views. The cast here cannot fail,
      // because the same cast already succeeded for scrollview.
      return new ActivityGoodsDetailsChildBinding((GradationScrollView) rootView, bannerTop,
          bllAddGoods, bllCollocation, bllDetails, bllEvaluate, composeView, framelayoutTop,
          goodsDetailsTex, ivBack, ivIvBack2, ivTopShare, listCollocation, listEvaluate,
          listPriceUnit, listSell, llParameter, llParameterContent, rlOpen, rvDetailsImg,
          ryParameter, scrollview, tvClass, tvCount, tvDescribe, tvDescription, tvMoreComment,
          tvName, tvOpen, tvOriganPrice, tvPackage, tvPosition, tvSellPrice, tvSellout, tvSpecs,
          tvSpecsName, tvWehgit);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as a NullPointerException, so it leaves inflate and bind as that
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
