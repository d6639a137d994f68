/*
 * Binds the fragmnet_basket_magicindicator layout, a LinearLayout root with one MagicIndicator
 * child, to typed fields. inflate creates the view tree and optionally adds it to a parent, then
 * hands it to bind. bind returns a binding holding both views, or throws NullPointerException
 * naming indicator_main when that child is missing.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmnetBasketMagicindicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicatorMain;

  private FragmnetBasketMagicindicatorBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicatorMain) {
    this.rootView = rootView;
    this.indicatorMain = indicatorMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmnetBasketMagicindicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmnetBasketMagicindicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still supplies layout params. The
    // attach that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragmnet_basket_magicindicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmnetBasketMagicindicatorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Only indicator_main is required, so a break from this block always reports that ID.
    missingId: {
      id = R.id.indicator_main;
      MagicIndicator indicatorMain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorMain == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new FragmnetBasketMagicindicatorBinding((LinearLayout) rootView, indicatorMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
