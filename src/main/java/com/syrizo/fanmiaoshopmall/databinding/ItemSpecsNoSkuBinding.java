/*
 * Binds the item_specs_no_sku layout, which pairs a name text view with a nested RecyclerView, to
 * typed fields. inflate builds the tree and hands it to bind. bind checks that rv_no_sku and then
 * tv_name are present, and wraps them together with the LinearLayout root.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemSpecsNoSkuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is bound here; no layout manager or adapter is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvNoSku;

  @NonNull
  public final TextView tvName;

  private ItemSpecsNoSkuBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNoSku,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rvNoSku = rvNoSku;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecsNoSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecsNoSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot set to false, so the returned view is the item root that bind
    // needs for its cast and child lookups.
    View root = inflater.inflate(R.layout.item_specs_no_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecsNoSkuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_no_sku is searched first, so if both children are missing, the error names rv_no_sku.
      id = R.id.rv_no_sku;
      RecyclerView rvNoSku = ViewBindings.findChildViewById(rootView, id);
      if (rvNoSku == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSpecsNoSkuBinding((LinearLayout) rootView, rvNoSku, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
