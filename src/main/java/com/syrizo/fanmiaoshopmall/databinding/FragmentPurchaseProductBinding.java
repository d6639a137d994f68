/*
 * Binds the purchase-product layout, a FrameLayout root with one RecyclerView under rv_datas, so
 * callers get the list without a lookup of their own. inflate builds it from
 * R.layout.fragment_purchase_product and delegates to bind, which throws a NullPointerException
 * carrying the ID's resource name when rv_datas is missing.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class FragmentPurchaseProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvDatas;

  private FragmentPurchaseProductBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvDatas) {
    this.rootView = rootView;
    this.rvDatas = rvDatas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned View as the layout root. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_purchase_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rv_datas;
      // findChildViewById searches the root's descendants, and a view of another class under
      // rv_datas fails this assignment with ClassCastException.
      RecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of any other class throws ClassCastException
      // here.
      return new FragmentPurchaseProductBinding((FrameLayout) rootView, rvDatas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
