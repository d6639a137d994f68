/*
 * Wraps an inflated item_stroe_comment layout and exposes its expandable text view and two
 * RecyclerViews as final fields under a BiscuitLinearLayout root. Both inflate overloads lead to
 * bind. bind finds each child by id and builds the holder only if all three exist; otherwise it
 * throws, naming the first id it could not find.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;
import com.wyx.components.widgets.ExpandCollpaseTextView;

public final class ItemStroeCommentBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ExpandCollpaseTextView expandTextview;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvKeywords;

  private ItemStroeCommentBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull ExpandCollpaseTextView expandTextview, @NonNull RecyclerView rvImg,
      @NonNull RecyclerView rvKeywords) {
    this.rootView = rootView;
    this.expandTextview = expandTextview;
    this.rvImg = rvImg;
    this.rvKeywords = rvKeywords;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStroeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStroeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while attaching waits
    // for the next step. With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_stroe_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStroeCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's id, so the
    // message below names exactly the first missing view.
    missingId: {
      id = R.id.expand_textview;
      ExpandCollpaseTextView expandTextview = ViewBindings.findChildViewById(rootView, id);
      if (expandTextview == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_keywords;
      RecyclerView rvKeywords = ViewBindings.findChildViewById(rootView, id);
      if (rvKeywords == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout whose top element is not a
      // BiscuitLinearLayout fails here with ClassCastException.
      return new ItemStroeCommentBinding((BiscuitLinearLayout) rootView, expandTextview, rvImg,
          rvKeywords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
