/*
 * Wraps the account-cancellation layout. Inflation or an existing view tree goes through bind,
 * which looks up the confirm button, agreement checkbox, back image, title row and title text by
 * id. It keeps them, with the root LinearLayout, in final fields. The constructor is private, so
 * every instance comes from bind. bind either returns a holder with all five views set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityAccountCancellationBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view passed to bind; getRoot hands it back for the caller to
   * show or attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnYes;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityAccountCancellationBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnYes, @NonNull CheckBox cbAgree, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bbtnYes = bbtnYes;
    this.cbAgree = cbAgree;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params,
    // and the view is then added by hand. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_account_cancellation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountCancellationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view that was missing.
    // For example, if bbtn_yes is found but cb_agree is not, id is R.id.cb_agree when control
    // reaches the throw.
    missingId: {
      id = R.id.bbtn_yes;
      BiscuitButton bbtnYes = ViewBindings.findChildViewById(rootView, id);
      if (bbtnYes == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAccountCancellationBinding((LinearLayout) rootView, bbtnYes, cbAgree,
          ivBack, llTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
