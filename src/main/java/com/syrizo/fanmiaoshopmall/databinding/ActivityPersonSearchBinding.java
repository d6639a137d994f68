/*
 * Binds the five child views of the activity_person_search layout, whose root is a LinearLayout,
 * to typed fields. The inflate methods inflate the layout and hand its root to bind, which looks
 * the views up by ID in field order and throws on the first one that is absent, so an instance
 * always has all five fields non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;

public final class ActivityPersonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BiscuitEdittext, so the view with R.id.bet_search must be of that class or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final BiscuitEdittext betSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView listData;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTotal;

  private ActivityPersonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitEdittext betSearch, @NonNull ImageView ivBack, @NonNull RecyclerView listData,
      @NonNull TextView tvSearch, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.betSearch = betSearch;
    this.ivBack = ivBack;
    this.listData = listData;
    this.tvSearch = tvSearch;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done separately below, so bind gets
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_person_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the missing view; e.g. a layout
    // lacking R.id.tv_total passes four lookups and fails on the fifth.
    missingId: {
      id = R.id.bet_search;
      BiscuitEdittext betSearch = ViewBindings.findChildViewById(rootView, id);
      if (betSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPersonSearchBinding((LinearLayout) rootView, betSearch, ivBack, listData,
          tvSearch, tvTotal);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
