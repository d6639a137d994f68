/*
 * Binds the activity_add_stroe layout to typed fields, one for each of the sixteen child views
 * with an id that the code reads, plus the private root. Callers get an instance from inflate,
 * which inflates the layout and hands the new root to bind, or from bind directly when the view is
 * already inflated. bind looks up each id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. A finished instance only holds the
 * view references and never changes them.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAddStroeBinding implements ViewBinding {
  /**
   * Top element of the layout, cast to LinearLayoutCompat in bind and handed out unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout addStoreBgLin;

  @NonNull
  public final ImageView addStoreClose;

  @NonNull
  public final BiscuitButton bbtnCarLast;

  @NonNull
  public final BiscuitButton bbtnCarSubmit;

  @NonNull
  public final BiscuitButton bbtnCardLast;

  @NonNull
  public final BiscuitButton bbtnCardNext;

  @NonNull
  public final BiscuitButton bbtnUserInfo;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llTitleUserinfo;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NotConflictViewPager vpMain;

  /**
   * Private, so bind is the one place that creates instances, and it calls this only after every
   * lookup returned a non-null view.
   */
  private ActivityAddStroeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout addStoreBgLin, @NonNull ImageView addStoreClose,
      @NonNull BiscuitButton bbtnCarLast, @NonNull BiscuitButton bbtnCarSubmit,
      @NonNull BiscuitButton bbtnCardLast, @NonNull BiscuitButton bbtnCardNext,
      @NonNull BiscuitButton bbtnUserInfo, @NonNull MagicIndicator indicatorMain,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCar, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llTitleUserinfo, @NonNull LinearLayout llTopTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.addStoreBgLin = addStoreBgLin;
    this.addStoreClose = addStoreClose;
    this.bbtnCarLast = bbtnCarLast;
    this.bbtnCarSubmit = bbtnCarSubmit;
    this.bbtnCardLast = bbtnCardLast;
    this.bbtnCardNext = bbtnCardNext;
    this.bbtnUserInfo = bbtnUserInfo;
    this.indicatorMain = indicatorMain;
    this.ivBack = ivBack;
    this.llCar = llCar;
    this.llCard = llCard;
    this.llTitleUserinfo = llTitleUserinfo;
    this.llTopTitle = llTopTitle;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The view passed to bind, whose descendants the public fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityAddStroeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because inflate would then return the
    // parent rather than the new root, and bind would search the wrong view; the parent is still
    // used to size the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_stroe, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStroeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Any break jumps past the return to the error lines, with id still holding the lookup that
    // failed; later ids are never checked, so if two views are missing only the earlier one in
    // this order is reported.
    missingId: {
      id = R.id.add_store_bg_lin;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another class under this id raises ClassCastException rather than the missing-view
      // error.
      LinearLayout addStoreBgLin = ViewBindings.findChildViewById(rootView, id);
      if (addStoreBgLin == null) {
        break missingId;
      }

      id = R.id.add_store_close;
      ImageView addStoreClose = ViewBindings.findChildViewById(rootView, id);
      if (addStoreClose == null) {
        break missingId;
      }

      id = R.id.bbtn_car_last;
      BiscuitButton bbtnCarLast = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCarLast == null) {
        break missingId;
      }

      id = R.id.bbtn_car_submit;
      BiscuitButton bbtnCarSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCarSubmit == null) {
        break missingId;
      }

      id = R.id.bbtn_card_last;
      BiscuitButton bbtnCardLast = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCardLast == null) {
        break missingId;
      }

      id = R.id.bbtn_card_next;
      BiscuitButton bbtnCardNext = ViewBindings.findChildViewById(rootView, id);
      if (bbtnCardNext == null) {
        break missingId;
      }

      id = R.id.bbtn_user_info;
      BiscuitButton bbtnUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (bbtnUserInfo == null) {
        break missingId;
      }

      id = R.id.indicator_main;
      MagicIndicator indicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_car;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_title_userinfo;
      LinearLayout llTitleUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_top_title;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // The root must itself be a LinearLayoutCompat; any other root type fails this cast, but
      // only after all sixteen lookups have passed.
      return new ActivityAddStroeBinding((LinearLayoutCompat) rootView, addStoreBgLin,
          addStoreClose, bbtnCarLast, bbtnCarSubmit, bbtnCardLast, bbtnCardNext, bbtnUserInfo,
          indicatorMain, ivBack, llCar, llCard, llTitleUserinfo, llTopTitle, scrollView, tvTitle,
          vpMain);
    }
    // getResourceName turns the int id into its full resource name, for example ending in
    // id/add_store_close when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
