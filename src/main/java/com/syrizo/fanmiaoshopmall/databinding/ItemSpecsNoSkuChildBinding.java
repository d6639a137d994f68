/*
 * Binds the item_specs_no_sku_child layout, a LinearLayout root holding one RadioButton,
 * rb_child_name. inflate creates the tree and passes it to bind, which throws if the button is
 * absent.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemSpecsNoSkuChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only bound child. Any other views in the row can be reached only through getRoot().
   */
  @NonNull
  public final RadioButton rbChildName;

  private ItemSpecsNoSkuChildBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbChildName) {
    this.rootView = rootView;
    this.rbChildName = rbChildName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecsNoSkuChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecsNoSkuChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout_ attributes into LayoutParams that
    // suit that parent, even though attaching happens separately.
    View root = inflater.inflate(R.layout.item_specs_no_sku_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecsNoSkuChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is assigned to id only when the lookup fails. That is enough here, because this is
      // the only path to the throw.
      RadioButton rbChildName = ViewBindings.findChildViewById(rootView, R.id.rb_child_name);
      if (rbChildName == null) {
        id = R.id.rb_child_name;
        break missingId;
      }

      return new ItemSpecsNoSkuChildBinding((LinearLayout) rootView, rbChildName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
