/*
 * Inflates the activity_stroe_shopping_gold layout and hands out typed references to nine of its
 * child views, with a FrameLayout as root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor. Every instance therefore holds views that were all found
 * under one root. If any required view is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityStroeShoppingGoldBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it so a caller can place the whole layout at once.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and set once by the constructor, and bind passes a view in
   * only after its lookup returned non-null, so callers need no null checks.
   */
  @NonNull
  public final BiscuitButton bbtnSubmitMoney;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTopTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CheckBox rbLoginAgree;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvLoadwebview;

  @NonNull
  public final TextView tvShowStroe;

  /**
   * Private so that instances come only from bind, after all nine lookups have succeeded; the
   * references are stored as given, without further checks.
   */
  private ActivityStroeShoppingGoldBinding(@NonNull FrameLayout rootView,
      @NonNull BiscuitButton bbtnSubmitMoney, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat llTopTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull CheckBox rbLoginAgree, @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvMoney,
      @NonNull TextView tvLoadwebview, @NonNull TextView tvShowStroe) {
    this.rootView = rootView;
    this.bbtnSubmitMoney = bbtnSubmitMoney;
    this.ivBack = ivBack;
    this.llTopTitle = llTopTitle;
    this.nestedScrollView = nestedScrollView;
    this.rbLoginAgree = rbLoginAgree;
    this.rvGoods = rvGoods;
    this.rvMoney = rvMoney;
    this.tvLoadwebview = tvLoadwebview;
    this.tvShowStroe = tvShowStroe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStroeShoppingGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the root's layout
    // attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStroeShoppingGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets the root's XML layout attributes become layout params for that parent, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_stroe_shopping_gold, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly and
    // would throw NullPointerException on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStroeShoppingGoldBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, and only
    // a full pass reaches the return inside.
    missingId: {
      // id is set before each lookup so the error path can name the view; the check order decides
      // which view is reported when several are missing, e.g. with both iv_back and rv_goods
      // absent the message names iv_back.
      id = R.id.bbtn_submit_money;
      BiscuitButton bbtnSubmitMoney = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmitMoney == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayoutCompat llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rb_login_agree;
      CheckBox rbLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbLoginAgree == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_money;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tv_loadwebview;
      TextView tvLoadwebview = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadwebview == null) {
        break missingId;
      }

      id = R.id.tv_show_stroe;
      TextView tvShowStroe = ViewBindings.findChildViewById(rootView, id);
      if (tvShowStroe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, so bind must get the
      // root of this layout or a tree shaped like it.
      return new ActivityStroeShoppingGoldBinding((FrameLayout) rootView, bbtnSubmitMoney, ivBack,
          llTopTitle, nestedScrollView, rbLoginAgree, rvGoods, rvMoney, tvLoadwebview,
          tvShowStroe);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for a readable
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
