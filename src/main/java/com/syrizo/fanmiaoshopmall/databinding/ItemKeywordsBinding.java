/*
 * Binds the keywords item layout: a LinearLayout root holding a single BiscuitTextView with ID
 * btv_title. Either inflate overload creates the tree and passes it to bind, which returns the
 * binding or throws a NullPointerException naming the missing ID.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemKeywordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BiscuitTextView, so the layout element with ID btv_title must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final BiscuitTextView btvTitle;

  private ItemKeywordsBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView btvTitle) {
    this.rootView = rootView;
    this.btvTitle = btvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView attaches it afterwards if requested,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemKeywordsBinding bind(@NonNull final View root) {
    int id;
    // With one lookup, the block's only failure exit is a missing btv_title, which skips the
    // constructor.
    missingId: {
      id = R.id.btv_title;
      final BiscuitTextView btvTitle = ViewBindings.findChildViewById(root, id);
      if (btvTitle == null) {
        break missingId;
      }
      // Requires the root element to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemKeywordsBinding((LinearLayout) root,
          btvTitle);
    }
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
