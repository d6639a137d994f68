/*
 * Binds the item_title_order layout: a LinearLayout root with a BiscuitTextView ivXgx and a
 * TextView title, both required. inflate delegates to bind, which looks each child up by id and
 * throws naming the first one missing.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemTitleOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id iv_xgx. The generic lookup result is cast to BiscuitTextView on assignment, so a
   * different view type under that id fails with ClassCastException.
   */
  @NonNull
  public final BiscuitTextView ivXgx;

  @NonNull
  public final TextView tvTitle;

  private ItemTitleOrderBinding(@NonNull LinearLayout rootView, @NonNull BiscuitTextView ivXgx,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivXgx = ivXgx;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is attached below via
    // addView.
    View root = inflater.inflate(R.layout.item_title_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_xgx;
      BiscuitTextView ivXgx = ViewBindings.findChildViewById(rootView, id);
      if (ivXgx == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returned only when both children were found; the root cast throws if the top element is
      // not a LinearLayout.
      return new ItemTitleOrderBinding((LinearLayout) rootView, ivXgx, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
