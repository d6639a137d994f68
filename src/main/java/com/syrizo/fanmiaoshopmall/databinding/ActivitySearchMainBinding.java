/*
 * Binds layout activity_search_main, rooted in a LinearLayout, to six typed views: a
 * BiscuitEdittext, an ImageView, two TagFlowLayouts, a BiscuitLinearLayout and a TextView. Both
 * inflate overloads lead to bind. bind finds the ids one after another and either builds the
 * binding or throws with the name of the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.widget.flowlayout.TagFlowLayout;
import com.lorbebex.biscuit.widget.base.BiscuitEdittext;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

/**
 * Holds references into one inflated view tree; two bindings from two inflate calls refer to
 * separate trees.
 */
public final class ActivitySearchMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitEdittext betSearch;

  @NonNull
  public final ImageView clearAllRecords;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final BiscuitLinearLayout llChange;

  @NonNull
  public final TagFlowLayout tagListSell;

  @NonNull
  public final TextView tvSearch;

  private ActivitySearchMainBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitEdittext betSearch, @NonNull ImageView clearAllRecords,
      @NonNull TagFlowLayout flSearchRecords, @NonNull BiscuitLinearLayout llChange,
      @NonNull TagFlowLayout tagListSell, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.betSearch = betSearch;
    this.clearAllRecords = clearAllRecords;
    this.flSearchRecords = flSearchRecords;
    this.llChange = llChange;
    this.tagListSell = tagListSell;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no addView call can run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when parent is given, leaving any attach to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_search_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Both TagFlowLayouts are required. If tag_list_sell is missing, the break happens with id set
    // to R.id.tag_list_sell after the first four views were found, and those found views are
    // discarded.
    missingId: {
      id = R.id.bet_search;
      BiscuitEdittext betSearch = ViewBindings.findChildViewById(rootView, id);
      if (betSearch == null) {
        break missingId;
      }

      id = R.id.clear_all_records;
      ImageView clearAllRecords = ViewBindings.findChildViewById(rootView, id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      TagFlowLayout flSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (flSearchRecords == null) {
        break missingId;
      }

      id = R.id.llChange;
      BiscuitLinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.tag_list_sell;
      TagFlowLayout tagListSell = ViewBindings.findChildViewById(rootView, id);
      if (tagListSell == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // This cast to LinearLayout depends on the layout's root element; another root class throws
      // ClassCastException.
      return new ActivitySearchMainBinding((LinearLayout) rootView, betSearch, clearAllRecords,
          flSearchRecords, llChange, tagListSell, tvSearch);
    }
    // Only the id of the first failing check is in hand here; getResourceName turns it into
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
