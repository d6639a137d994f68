/*
 * Wraps the item_mian_banner layout, a LinearLayout root holding one Banner view. Inflation passes
 * the root to bind, which looks up banner_item and either returns the binding or throws with that
 * ID's resource name. The Banner is only referenced here; nothing in this class sets its data or
 * adapter.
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
import com.youth.banner.Banner;

public final class ItemMianBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerItem;

  /**
   * Only bind calls this, and only with a Banner that was found.
   */
  private ItemMianBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner bannerItem) {
    this.rootView = rootView;
    this.bannerItem = bannerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMianBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMianBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so on request, so bind gets the layout root.
    // A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_mian_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMianBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // With a single lookup, a break can only ever report banner_item.
    missingId: {
      id = R.id.banner_item;
      Banner bannerItem = ViewBindings.findChildViewById(rootView, id);
      if (bannerItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemMianBannerBinding((LinearLayout) rootView, bannerItem);
    }
    // The name comes back in package:type/entry form, ending in id/banner_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
