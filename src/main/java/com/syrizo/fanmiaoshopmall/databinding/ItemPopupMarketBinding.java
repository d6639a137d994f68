/*
 * Binds the item_popup_market layout. inflate builds the tree, and bind locates the LinearLayout
 * llSelect and the TextViews tvLine and tvMarketTitle under a LinearLayout root. The holder keeps
 * them in final fields.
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

public final class ItemPopupMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMarketTitle;

  private ItemPopupMarketBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelect,
      @NonNull TextView tvLine, @NonNull TextView tvMarketTitle) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.tvLine = tvLine;
    this.tvMarketTitle = tvMarketTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so the returned view is the layout root. It is added
    // to parent afterwards only if attachToParent is set, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_popup_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMarketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id holds the ID that just failed. For
    // example, if only tv_market_title is absent, ll_select and tv_line are found and the error
    // names tv_market_title.
    missingId: {
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_market_title;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      // The root type is checked only here, so a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new ItemPopupMarketBinding((LinearLayout) rootView, llSelect, tvLine, tvMarketTitle);
    }
    // getResourceName yields "package:id/name" for the ID that failed, e.g.
    // "com.syrizo.fanmiaoshopmall:id/ll_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
