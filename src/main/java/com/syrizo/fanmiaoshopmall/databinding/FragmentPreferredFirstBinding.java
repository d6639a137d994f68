/*
 * Binds the first preferred-page layout, a LinearLayout root, to ten named descendants, among them
 * a swipe refresh view, a tab indicator, a view pager, two RecyclerViews and a SeekBar. inflate
 * creates the tree from R.layout.fragment_preferred_first and passes the root to bind. bind
 * resolves the ten IDs one after another and builds the binding only if none is missing; otherwise
 * it throws a NullPointerException naming the first absent ID. The resulting fields are final and
 * public, so callers read views straight off the instance.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.widgets.MyNestedScrollLayout;
import com.rallafen.mall.common.widgets.NotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentPreferredFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitLinearLayout bllWarnMsg;

  @NonNull
  public final SwipeRefreshLoadMoreView freshFata;

  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final MyNestedScrollLayout nslTop;

  @NonNull
  public final RecyclerView recyclerViewTransaction;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final SeekBar seekBarMain;

  @NonNull
  public final NotConflictViewPager vpMain;

  /**
   * Stores references only. It does no lookups or checks of its own and relies on bind having
   * found each view.
   */
  private FragmentPreferredFirstBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitLinearLayout bllWarnMsg, @NonNull SwipeRefreshLoadMoreView freshFata,
      @NonNull MagicIndicator indicatorMain, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llFirst, @NonNull MyNestedScrollLayout nslTop,
      @NonNull RecyclerView recyclerViewTransaction, @NonNull RecyclerView rvCoupon,
      @NonNull SeekBar seekBarMain, @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.bllWarnMsg = bllWarnMsg;
    this.freshFata = freshFata;
    this.indicatorMain = indicatorMain;
    this.llCard = llCard;
    this.llFirst = llFirst;
    this.nslTop = nslTop;
    this.recyclerViewTransaction = recyclerViewTransaction;
    this.rvCoupon = rvCoupon;
    this.seekBarMain = seekBarMain;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes inflate return the layout root instead of parent. Attachment, if asked for,
    // is done by addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_preferred_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredFirstBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Order matters only for reporting: with bll_warn_msg present but fresh_fata and vp_main
      // missing, id holds fresh_fata when the break happens, and later IDs are never looked up.
      id = R.id.bll_warn_msg;
      BiscuitLinearLayout bllWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (bllWarnMsg == null) {
        break missingId;
      }

      id = R.id.fresh_fata;
      SwipeRefreshLoadMoreView freshFata = ViewBindings.findChildViewById(rootView, id);
      if (freshFata == null) {
        break missingId;
      }

      id = R.id.indicator_main;
      MagicIndicator indicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMain == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.nsl_top;
      MyNestedScrollLayout nslTop = ViewBindings.findChildViewById(rootView, id);
      if (nslTop == null) {
        break missingId;
      }

      // recyclerView_transaction and rv_coupon must both resolve to RecyclerView instances; a
      // different view class under either ID fails the assignment with ClassCastException.
      id = R.id.recyclerView_transaction;
      RecyclerView recyclerViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransaction == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.seekBar_main;
      SeekBar seekBarMain = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMain == null) {
        break missingId;
      }

      id = R.id.vp_main;
      NotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views. The root must be a LinearLayout
      // or the cast throws.
      return new FragmentPreferredFirstBinding((LinearLayout) rootView, bllWarnMsg, freshFata,
          indicatorMain, llCard, llFirst, nslTop, recyclerViewTransaction, rvCoupon, seekBarMain,
          vpMain);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
