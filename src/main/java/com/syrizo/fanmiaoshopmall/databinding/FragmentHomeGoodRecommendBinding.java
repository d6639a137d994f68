/*
 * Wraps the view tree of the fragment_home_good_recommend layout and exposes its
 * ScrollCallbackRecyclerView, rv_datas, as the field rvDatas. Inflating and binding form one path:
 * inflate builds the tree, optionally adds it to a parent, then bind finds the list and constructs
 * the binding. A missing list ends in NullPointerException instead of a binding with a null field.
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

public final class FragmentHomeGoodRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollCallbackRecyclerView rvDatas;

  /**
   * Reachable only from bind, so rvDatas is always a view already found under rootView.
   */
  private FragmentHomeGoodRecommendBinding(@NonNull FrameLayout rootView,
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
  public static FragmentHomeGoodRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeGoodRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it manually after
    // inflation with attach set to false.
    View root = inflater.inflate(R.layout.fragment_home_good_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeGoodRecommendBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw. A successful one casts rootView to FrameLayout,
    // which fails if the layout's top element is another type.
    missingId: {
      id = R.id.rv_datas;
      ScrollCallbackRecyclerView rvDatas = ViewBindings.findChildViewById(rootView, id);
      if (rvDatas == null) {
        break missingId;
      }

      return new FragmentHomeGoodRecommendBinding((FrameLayout) rootView, rvDatas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
