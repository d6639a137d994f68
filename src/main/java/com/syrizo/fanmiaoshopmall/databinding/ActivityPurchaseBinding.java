/*
 * Binds the purchase screen's layout to typed view fields so callers can reach its widgets without
 * repeated lookups. Both inflate methods end in bind, and callers that already hold the inflated
 * view can call bind directly. bind searches the root for each required child by resource ID, in
 * field order, and builds the holder only when every one is found. The first absent ID ends the
 * search and is thrown as a NullPointerException that names that resource. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallafen.mall.common.utils.CustomTextSwitcher;
import com.rallafen.mall.common.widgets.GradationScrollView;
import com.rallafen.mall.common.widgets.PurchaseNotConflictViewPager;
import com.rallafen.mall.common.widgets.SwipeRefreshLoadMoreView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private, so instances exist only through bind. Every field is final and set
 * once, so a binding keeps pointing at the same views for its whole life.
 */
public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as fragmentBasket.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerBottom;

  @NonNull
  public final Banner bannerTop;

  @NonNull
  public final LinearLayout bllSearch;

  @NonNull
  public final BiscuitLinearLayout bllView1;

  @NonNull
  public final BiscuitTextView btvAllround;

  @NonNull
  public final BiscuitTextView btvAllroundTop;

  @NonNull
  public final BiscuitTextView btvSearch;

  @NonNull
  public final EditText edtSearch;

  /**
   * Unlike the other fields, this one is not found by lookup: bind assigns the root itself here,
   * so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentBasket;

  @NonNull
  public final MagicIndicator indicatorMainTop;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreTop;

  @NonNull
  public final LinearLayout lilMakeTop1;

  @NonNull
  public final LinearLayout llBottom2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final GradationScrollView nslTop;

  @NonNull
  public final ImageView purchaseBackIma;

  @NonNull
  public final ImageView purchaseIconIma;

  @NonNull
  public final ScrollCallbackRecyclerView purchaseRecyclerview;

  @NonNull
  public final ImageView purchaseShopcar;

  @NonNull
  public final SwipeRefreshLoadMoreView refreshData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final CustomTextSwitcher tvSearchHint;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final PurchaseNotConflictViewPager vpMain;

  /**
   * Stores views that bind has already resolved and does no checks of its own, so the non-null
   * contract depends on bind leaving early for any missing child.
   */
  private ActivityPurchaseBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerBottom,
      @NonNull Banner bannerTop, @NonNull LinearLayout bllSearch,
      @NonNull BiscuitLinearLayout bllView1, @NonNull BiscuitTextView btvAllround,
      @NonNull BiscuitTextView btvAllroundTop, @NonNull BiscuitTextView btvSearch,
      @NonNull EditText edtSearch, @NonNull LinearLayout fragmentBasket,
      @NonNull MagicIndicator indicatorMainTop, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreTop, @NonNull LinearLayout lilMakeTop1,
      @NonNull LinearLayout llBottom2, @NonNull LinearLayout llTitle, @NonNull LinearLayout llTop2,
      @NonNull GradationScrollView nslTop, @NonNull ImageView purchaseBackIma,
      @NonNull ImageView purchaseIconIma, @NonNull ScrollCallbackRecyclerView purchaseRecyclerview,
      @NonNull ImageView purchaseShopcar, @NonNull SwipeRefreshLoadMoreView refreshData,
      @NonNull TextView tvSearch, @NonNull CustomTextSwitcher tvSearchHint,
      @NonNull TextView tvSelectLocation, @NonNull PurchaseNotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
    this.bannerTop = bannerTop;
    this.bllSearch = bllSearch;
    this.bllView1 = bllView1;
    this.btvAllround = btvAllround;
    this.btvAllroundTop = btvAllroundTop;
    this.btvSearch = btvSearch;
    this.edtSearch = edtSearch;
    this.fragmentBasket = fragmentBasket;
    this.indicatorMainTop = indicatorMainTop;
    this.ivMore = ivMore;
    this.ivMoreTop = ivMoreTop;
    this.lilMakeTop1 = lilMakeTop1;
    this.llBottom2 = llBottom2;
    this.llTitle = llTitle;
    this.llTop2 = llTop2;
    this.nslTop = nslTop;
    this.purchaseBackIma = purchaseBackIma;
    this.purchaseIconIma = purchaseIconIma;
    this.purchaseRecyclerview = purchaseRecyclerview;
    this.purchaseShopcar = purchaseShopcar;
    this.refreshData = refreshData;
    this.tvSearch = tvSearch;
    this.tvSearchHint = tvSearchHint;
    this.tvSelectLocation = tvSelectLocation;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returning LinearLayout instead of plain View lets callers use the root's LinearLayout
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is left detached and nothing is added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes inflate return the layout's own root
    // rather than the parent, and bind needs that root. A non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // The code after the block runs only on such a break, because the success path returns from
    // inside it.
    missingId: {
      id = R.id.banner_bottom;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant has the ID.
      Banner bannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottom == null) {
        break missingId;
      }

      id = R.id.banner_top;
      Banner bannerTop = ViewBindings.findChildViewById(rootView, id);
      if (bannerTop == null) {
        break missingId;
      }

      id = R.id.bll_search;
      LinearLayout bllSearch = ViewBindings.findChildViewById(rootView, id);
      if (bllSearch == null) {
        break missingId;
      }

      id = R.id.bll_view1;
      BiscuitLinearLayout bllView1 = ViewBindings.findChildViewById(rootView, id);
      if (bllView1 == null) {
        break missingId;
      }

      id = R.id.btv_allround;
      BiscuitTextView btvAllround = ViewBindings.findChildViewById(rootView, id);
      if (btvAllround == null) {
        break missingId;
      }

      id = R.id.btv_allround_top;
      BiscuitTextView btvAllroundTop = ViewBindings.findChildViewById(rootView, id);
      if (btvAllroundTop == null) {
        break missingId;
      }

      id = R.id.btv_search;
      BiscuitTextView btvSearch = ViewBindings.findChildViewById(rootView, id);
      if (btvSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The root serves as fragmentBasket, so this step needs no lookup and can never break out.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout fragmentBasket = (LinearLayout) rootView;

      id = R.id.indicator_main_top;
      MagicIndicator indicatorMainTop = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMainTop == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_top;
      ImageView ivMoreTop = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreTop == null) {
        break missingId;
      }

      id = R.id.lil_make_top1;
      LinearLayout lilMakeTop1 = ViewBindings.findChildViewById(rootView, id);
      if (lilMakeTop1 == null) {
        break missingId;
      }

      id = R.id.ll_bottom2;
      LinearLayout llBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (llBottom2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_top_2;
      LinearLayout llTop2 = ViewBindings.findChildViewById(rootView, id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.nsl_top;
      GradationScrollView nslTop = ViewBindings.findChildViewById(rootView, id);
      if (nslTop == null) {
        break missingId;
      }

      id = R.id.purchase_back_ima;
      ImageView purchaseBackIma = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBackIma == null) {
        break missingId;
      }

      id = R.id.purchase_icon_ima;
      ImageView purchaseIconIma = ViewBindings.findChildViewById(rootView, id);
      if (purchaseIconIma == null) {
        break missingId;
      }

      id = R.id.purchase_recyclerview;
      ScrollCallbackRecyclerView purchaseRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecyclerview == null) {
        break missingId;
      }

      id = R.id.purchase_shopcar;
      ImageView purchaseShopcar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseShopcar == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      // The lookup order only decides which ID is reported when several are absent. For example,
      // if both refresh_data and vp_main are missing, only refresh_data is named.
      SwipeRefreshLoadMoreView refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      CustomTextSwitcher tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      id = R.id.tv_select_location;
      TextView tvSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLocation == null) {
        break missingId;
      }

      id = R.id.vp_main;
      PurchaseNotConflictViewPager vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed, so every argument passed here is
      // non-null.
      return new ActivityPurchaseBinding((LinearLayout) rootView, bannerBottom, bannerTop, bllSearch,
          bllView1, btvAllround, btvAllroundTop, btvSearch, edtSearch, fragmentBasket,
          indicatorMainTop, ivMore, ivMoreTop, lilMakeTop1, llBottom2, llTitle, llTop2, nslTop,
          purchaseBackIma, purchaseIconIma, purchaseRecyclerview, purchaseShopcar, refreshData,
          tvSearch, tvSearchHint, tvSelectLocation, vpMain);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing vp_main is
    // reported under a name ending in id/vp_main instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull return type true. A caller whose
    // layout variant may lack one of these views has to handle the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
