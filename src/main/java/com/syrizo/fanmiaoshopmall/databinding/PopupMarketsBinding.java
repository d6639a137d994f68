/*
 * Binds the popup_markets layout: a BiscuitLinearLayout root with an ImageView under iv_close and
 * a RecyclerView under list_datas, exposed as final fields. Either inflate overload inflates the
 * layout and passes its root to bind, which returns a complete instance or throws.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class PopupMarketsBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listDatas;

  private PopupMarketsBinding(@NonNull BiscuitLinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView listDatas) {
    // The fields are final and set once here, so an instance always points at the views found
    // during its bind.
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.listDatas = listDatas;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMarketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMarketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_markets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMarketsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. When list_datas is absent the exception names it, even
    // though iv_close was already found.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list_datas;
      RecyclerView listDatas = ViewBindings.findChildViewById(rootView, id);
      if (listDatas == null) {
        break missingId;
      }

      // Throws a ClassCastException if the bound view's root is not a BiscuitLinearLayout.
      return new PopupMarketsBinding((BiscuitLinearLayout) rootView, ivClose, listDatas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
