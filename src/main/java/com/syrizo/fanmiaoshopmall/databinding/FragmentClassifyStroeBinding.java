/*
 * Binds the fragment_classify_stroe layout, whose root is a LinearLayoutCompat, to six typed child
 * views: a Banner, three RecyclerViews, a LinearLayout and a NestedScrollView. Inflating with
 * either inflate overload passes the new root straight to bind, and bind can also be called on an
 * existing root. bind looks up each child by id in declaration order and builds the holder only if
 * every lookup succeeds; otherwise it throws an exception that names the first missing id. The
 * fields are final and set only in the private constructor.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.youth.banner.Banner;

public final class FragmentClassifyStroeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the other five children, this is looked up somewhere in the tree below the root, not
   * necessarily as a direct child of it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView leftData;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rightData;

  @NonNull
  public final RecyclerView rvSift;

  private FragmentClassifyStroeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Banner banner, @NonNull RecyclerView leftData, @NonNull LinearLayout llLike,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rightData,
      @NonNull RecyclerView rvSift) {
    this.rootView = rootView;
    this.banner = banner;
    this.leftData = leftData;
    this.llLike = llLike;
    this.nestedScrollView = nestedScrollView;
    this.rightData = rightData;
    this.rvSift = rvSift;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyStroeBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and no attaching, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyStroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching the root; when attachToParent is true,
    // the addView call attaches it instead.
    View root = inflater.inflate(R.layout.fragment_classify_stroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyStroeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Views are checked in the order banner, left_data, ll_like, nestedScrollView, right_data,
    // rv_sift. If nestedScrollView is absent, the loop breaks with id at R.id.nestedScrollView,
    // and right_data and rv_sift are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.left_data;
      RecyclerView leftData = ViewBindings.findChildViewById(rootView, id);
      if (leftData == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.right_data;
      RecyclerView rightData = ViewBindings.findChildViewById(rootView, id);
      if (rightData == null) {
        break missingId;
      }

      id = R.id.rv_sift;
      RecyclerView rvSift = ViewBindings.findChildViewById(rootView, id);
      if (rvSift == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat to match getRoot, so a layout whose root has
      // another type cannot be bound.
      return new FragmentClassifyStroeBinding((LinearLayoutCompat) rootView, banner, leftData,
          llLike, nestedScrollView, rightData, rvSift);
    }
    // id is the first view not found, resolved to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
