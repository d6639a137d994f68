/*
 * Inflates the activity_edit_stroe_info layout and exposes eighteen of its views as final typed
 * fields. These include seven buttons, a MagicIndicator, a back icon, six LinearLayout sections, a
 * NestedScrollView, a title and a NotConflictViewPager. Both inflate overloads create the view
 * tree and delegate to bind. bind also accepts a tree the caller inflated itself. bind resolves
 * every required id in a fixed order before calling the private constructor, so a binding exists
 * only when all eighteen views were found. A missing view stops construction with a
 * NullPointerException naming the first absent id, rather than leaving a null field for later code
 * to trip over.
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

public final class ActivityEditStroeInfoBinding implements ViewBinding {
  /**
   * Unlike some other layouts, this root is a LinearLayoutCompat. bind casts the supplied view to
   * that class, and getRoot returns it with that narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BiscuitButton bbtnBreak;

  @NonNull
  public final BiscuitButton bbtnCarLast;

  @NonNull
  public final BiscuitButton bbtnCarSubmit;

  @NonNull
  public final BiscuitButton bbtnCardLast;

  @NonNull
  public final BiscuitButton bbtnCardNext;

  @NonNull
  public final BiscuitButton bbtnResubmit;

  @NonNull
  public final BiscuitButton bbtnUserInfo;

  /**
   * Typed as the MagicIndicator library widget, and it must be that class in the layout. Nothing
   * in this class connects it to vpMain or any other view.
   */
  @NonNull
  public final MagicIndicator indicatorMain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llResubmit;

  @NonNull
  public final LinearLayout llTitleSign;

  @NonNull
  public final LinearLayout llTitleUserinfo;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the NotConflictViewPager from the layout. The layout element must be this class for the
   * typed lookup in bind to fit.
   */
  @NonNull
  public final NotConflictViewPager vpMain;

  /**
   * Receives the root plus eighteen views, in the order bind finds them. Changing the layout's
   * required views means updating the fields, this parameter list, the lookups and the constructor
   * call together.
   */
  private ActivityEditStroeInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BiscuitButton bbtnBreak, @NonNull BiscuitButton bbtnCarLast,
      @NonNull BiscuitButton bbtnCarSubmit, @NonNull BiscuitButton bbtnCardLast,
      @NonNull BiscuitButton bbtnCardNext, @NonNull BiscuitButton bbtnResubmit,
      @NonNull BiscuitButton bbtnUserInfo, @NonNull MagicIndicator indicatorMain,
      @NonNull ImageView ivBack, @NonNull LinearLayout llCar, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llResubmit, @NonNull LinearLayout llTitleSign,
      @NonNull LinearLayout llTitleUserinfo, @NonNull LinearLayout llTopTitle,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull NotConflictViewPager vpMain) {
    this.rootView = rootView;
    this.bbtnBreak = bbtnBreak;
    this.bbtnCarLast = bbtnCarLast;
    this.bbtnCarSubmit = bbtnCarSubmit;
    this.bbtnCardLast = bbtnCardLast;
    this.bbtnCardNext = bbtnCardNext;
    this.bbtnResubmit = bbtnResubmit;
    this.bbtnUserInfo = bbtnUserInfo;
    this.indicatorMain = indicatorMain;
    this.ivBack = ivBack;
    this.llCar = llCar;
    this.llCard = llCard;
    this.llResubmit = llResubmit;
    this.llTitleSign = llTitleSign;
    this.llTitleUserinfo = llTitleUserinfo;
    this.llTopTitle = llTopTitle;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.vpMain = vpMain;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower LinearLayoutCompat return type. Callers can
   * use that type's methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditStroeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller then places getRoot, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditStroeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to obtain layout params for the root. Attaching is done by
    // addView below, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_edit_stroe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so on any break id names the view that was not
   * found. Lookups run alphabetically from bbtn_break to vp_main. For example, if ll_card and
   * vp_main are both absent, the first nine lookups succeed, the tenth fails, and the exception
   * names ll_card.
   */
  @NonNull
  public static ActivityEditStroeInfoBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bbtn_break;
      BiscuitButton bbtnBreak = ViewBindings.findChildViewById(rootView, id);
      if (bbtnBreak == null) {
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

      id = R.id.bbtn_resubmit;
      BiscuitButton bbtnResubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnResubmit == null) {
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

      id = R.id.ll_resubmit;
      LinearLayout llResubmit = ViewBindings.findChildViewById(rootView, id);
      if (llResubmit == null) {
        break missingId;
      }

      id = R.id.ll_title_sign;
      LinearLayout llTitleSign = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSign == null) {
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

      // Reached only after all eighteen lookups succeeded. The cast to LinearLayoutCompat requires
      // that the layout's top-level element has that type, or a ClassCastException is thrown here
      // instead.
      return new ActivityEditStroeInfoBinding((LinearLayoutCompat) rootView, bbtnBreak,
          bbtnCarLast, bbtnCarSubmit, bbtnCardLast, bbtnCardNext, bbtnResubmit, bbtnUserInfo,
          indicatorMain, ivBack, llCar, llCard, llResubmit, llTitleSign, llTitleUserinfo,
          llTopTitle, scrollView, tvTitle, vpMain);
    }
    // Resolves the failing id to its full name, for instance "package:id/scroll_view", so the
    // message identifies the layout entry and not just an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
