/*
 * Wraps the view tree of the fragment_home_basket_product layout, whose one required child is a
 * ScrollCallbackRecyclerView with id basket_product_datas. The two inflate overloads differ only
 * in parent handling and both finish in bind. bind is the single path to the private constructor
 * and guarantees the field is non-null.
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

public final class FragmentHomeBasketProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollCallbackRecyclerView basketProductDatas;

  /**
   * Private; instances are built only in bind, once the recycler view has been found.
   */
  private FragmentHomeBasketProductBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollCallbackRecyclerView basketProductDatas) {
    this.rootView = rootView;
    this.basketProductDatas = basketProductDatas;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBasketProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBasketProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a true attachToParent adds the root to parent below, so
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.fragment_home_basket_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBasketProductBinding bind(@NonNull View rootView) {
    int id;
    // If basket_product_datas is absent, the break leaves this block with id set to that id, and
    // control falls through to the throw.
    missingId: {
      id = R.id.basket_product_datas;
      ScrollCallbackRecyclerView basketProductDatas = ViewBindings.findChildViewById(rootView, id);
      if (basketProductDatas == null) {
        break missingId;
      }

      return new FragmentHomeBasketProductBinding((FrameLayout) rootView, basketProductDatas);
    }
    // The exception message carries the resource's full name from getResourceName rather than the
    // bare integer, so a layout that lacks the view reports which id it was.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
