/*
 * Wraps the view tree of the fragment_home_sell layout and exposes three required children: a
 * ComposeView, an EmptyView and a ScrollCallbackRecyclerView. The inflate overloads build the tree
 * and pass its root to bind. bind looks the three up in a fixed order and only then calls the
 * private constructor. The result is that either all three fields are set or no binding exists and
 * a NullPointerException names the first missing id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.widget.ScrollCallbackRecyclerView;

public final class FragmentHomeSellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ScrollCallbackRecyclerView rvDatas;

  /**
   * Private; bind supplies all three views after checking each for null.
   */
  private FragmentHomeSellBinding(@NonNull FrameLayout rootView, @NonNull ComposeView composeView,
      @NonNull EmptyView emptyView, @NonNull ScrollCallbackRecyclerView rvDatas) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.emptyView = emptyView;
    this.rvDatas = rvDatas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false; when attachToParent is true it is added to
    // parent here, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_home_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSellBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // Lookups go composeView, then emptyView, then rv_datas. For example, if emptyView and
    // rv_datas are both missing, the break happens at emptyView and the message names emptyView.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_datas;
      ScrollCallbackRecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the layout's top element
      // to be a FrameLayout.
      return new FragmentHomeSellBinding((FrameLayout) rootView, composeView, emptyView, rvDatas);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
