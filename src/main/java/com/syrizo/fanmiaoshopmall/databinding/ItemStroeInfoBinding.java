/*
 * Binds the item_stroe_info layout: a LinearLayout root holding a BiscuitTextView title and a
 * plain TextView, both required. inflate creates the view and delegates to bind. bind resolves the
 * two children in order and throws a NullPointerException carrying the resource name of the first
 * one not found.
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

public final class ItemStroeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView btvTitle;

  @NonNull
  public final TextView tvContent;

  private ItemStroeInfoBinding(@NonNull LinearLayout rootView, @NonNull BiscuitTextView btvTitle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btvTitle = btvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStroeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStroeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation, so calling with true and a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.item_stroe_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStroeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btv_title;
      BiscuitTextView btvTitle = ViewBindings.findChildViewById(rootView, id);
      if (btvTitle == null) {
        break missingId;
      }

      // Reached only when btv_title was found; id changes here so that a missing tv_content is
      // reported by its own name.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // bind does not check the root's type, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemStroeInfoBinding((LinearLayout) rootView, btvTitle, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
