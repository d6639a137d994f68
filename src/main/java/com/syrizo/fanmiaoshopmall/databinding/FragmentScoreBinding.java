/*
 * Binds the score layout to two RecyclerViews, and its NestedScrollView root also serves as the
 * nestedScrollView field. inflate builds the tree from R.layout.fragment_score and hands the root
 * to bind. bind looks up rv_comment and then rv_type, and throws a NullPointerException naming the
 * first one missing.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class FragmentScoreBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Same object as rootView, since bind sets both from the one root view.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvType;

  private FragmentScoreBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rvComment = rvComment;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the NestedScrollView root itself rather than
    // parent, which bind needs for its casts.
    View root = inflater.inflate(R.layout.fragment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // nestedScrollView is taken from the root by a cast, not by a child lookup. This cast runs
      // first, so a root of another type throws ClassCastException before any ID is checked.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      // If rv_comment is missing, rv_type is never looked up and the message names rv_comment.
      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new FragmentScoreBinding((NestedScrollView) rootView, nestedScrollView, rvComment,
          rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
