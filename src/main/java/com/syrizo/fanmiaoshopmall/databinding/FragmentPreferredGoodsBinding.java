/*
 * Binds the preferred-goods layout, a FrameLayout root holding one ScrollCallbackRecyclerView, so
 * callers reach that list directly. inflate builds the tree from R.layout.fragment_preferred_goods
 * and passes the root to bind, which fails with a NullPointerException naming rv_datas if that
 * view is absent.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;

public final class FragmentPreferredGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollCallbackRecyclerView rvDatas;

  private FragmentPreferredGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollCallbackRecyclerView rvDatas) {
    this.rootView = rootView;
    this.rvDatas = rvDatas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferredGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferredGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so that bind receives it rather than the parent. addView
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_preferred_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferredGoodsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rv_datas;
      // The view under rv_datas must be a ScrollCallbackRecyclerView; any other class fails the
      // assignment with ClassCastException.
      ScrollCallbackRecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentPreferredGoodsBinding((FrameLayout) rootView, rvDatas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
