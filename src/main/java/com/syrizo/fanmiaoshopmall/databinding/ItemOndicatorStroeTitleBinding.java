/*
 * Binds the item_ondicator_stroe_title layout, a LinearLayout root with a BiscuitTextView btvLine
 * and a TextView tvTitle, to typed fields. Both inflate overloads delegate to bind. bind returns
 * an instance only when both children are found, so neither field is null on a built instance.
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

public final class ItemOndicatorStroeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView btvLine;

  @NonNull
  public final TextView tvTitle;

  private ItemOndicatorStroeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView btvLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btvLine = btvLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOndicatorStroeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_* attributes have nothing to be resolved against, so
    // callers that need them must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOndicatorStroeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ondicator_stroe_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOndicatorStroeTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported by name.
    int id;
    missingId: {
      // Lookup order is btv_line then tv_title; id keeps the one being tried so the thrown message
      // names it.
      id = R.id.btv_line;
      BiscuitTextView btvLine = ViewBindings.findChildViewById(rootView, id);
      if (btvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOndicatorStroeTitleBinding((LinearLayout) rootView, btvLine, tvTitle);
    }
    // Reached only through a break; the message reads "Missing required view with ID: " followed
    // by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
