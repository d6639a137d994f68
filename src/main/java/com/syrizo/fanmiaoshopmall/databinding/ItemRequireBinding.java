/*
 * Binds the require item layout, a LinearLayout root with five required children: four TextView
 * and one BiscuitTextView. Both inflate overloads pass the inflated root to bind. bind checks each
 * child in field order and builds the binding only when all five exist. The binding keeps these
 * references unchanged and returns the root through getRoot.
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

public final class ItemRequireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final BiscuitTextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ItemRequireBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvData, @NonNull TextView tvLine, @NonNull BiscuitTextView tvNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvLine = tvLine;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequireBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. attachToParent true makes the addView below run,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_require, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequireBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // tv_num is the only child typed as BiscuitTextView, so a plain view of another class under
      // this id fails at this assignment.
      BiscuitTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root after all five children are found.
      return new ItemRequireBinding((LinearLayout) rootView, tvContent, tvData, tvLine, tvNum,
          tvTitle);
    }
    // Example: tv_content, tv_data and tv_line are found but tv_num is not. id holds R.id.tv_num
    // at the break, the message names it, and tv_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
