/*
 * Binds the activity_apply_stroe_settled layout to five typed child fields (two BiscuitButtons and
 * three RecyclerViews) and a private LinearLayoutCompat root. inflate inflates the layout
 * unattached and calls bind, which resolves the ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityApplyStroeSettledBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BiscuitButton bbtnOpenStroe;

  @NonNull
  public final BiscuitButton bbtnOpenStroeBottom;

  @NonNull
  public final RecyclerView rvEquity;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvRequire;

  /**
   * Private; only bind builds instances, and only after every lookup succeeded.
   */
  private ActivityApplyStroeSettledBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BiscuitButton bbtnOpenStroe, @NonNull BiscuitButton bbtnOpenStroeBottom,
      @NonNull RecyclerView rvEquity, @NonNull RecyclerView rvQuestions,
      @NonNull RecyclerView rvRequire) {
    this.rootView = rootView;
    this.bbtnOpenStroe = bbtnOpenStroe;
    this.bbtnOpenStroeBottom = bbtnOpenStroeBottom;
    this.rvEquity = rvEquity;
    this.rvQuestions = rvQuestions;
    this.rvRequire = rvRequire;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyStroeSettledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyStroeSettledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root; attaching,
    // when asked for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_stroe_settled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyStroeSettledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that lookup, so the code
    // after the block can report it; rv_equity, for example, is reported ahead of rv_questions
    // when both are missing.
    missingId: {
      id = R.id.bbtn_open_stroe;
      BiscuitButton bbtnOpenStroe = ViewBindings.findChildViewById(rootView, id);
      if (bbtnOpenStroe == null) {
        break missingId;
      }

      id = R.id.bbtn_open_stroe_bottom;
      BiscuitButton bbtnOpenStroeBottom = ViewBindings.findChildViewById(rootView, id);
      if (bbtnOpenStroeBottom == null) {
        break missingId;
      }

      id = R.id.rv_equity;
      RecyclerView rvEquity = ViewBindings.findChildViewById(rootView, id);
      if (rvEquity == null) {
        break missingId;
      }

      id = R.id.rv_questions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.rv_require;
      RecyclerView rvRequire = ViewBindings.findChildViewById(rootView, id);
      if (rvRequire == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a LinearLayoutCompat for the cast
      // to succeed.
      return new ActivityApplyStroeSettledBinding((LinearLayoutCompat) rootView, bbtnOpenStroe,
          bbtnOpenStroeBottom, rvEquity, rvQuestions, rvRequire);
    }
    // Converts the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
