/*
 * Binds the item_classify_left_stroe layout: four children are found by id, and a fifth field,
 * rlGroup, is the RelativeLayout root itself. inflate builds the tree and calls bind, which looks
 * the children up in field order and throws naming the first id it cannot find. After that,
 * getRoot and rlGroup return one and the same object.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemClassifyLeftStroeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final BiscuitTextView btvLine;

  @NonNull
  public final LinearLayout llTitleBg;

  /**
   * Always the same instance as rootView, since bind assigns it from the root instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final TextView tvCommclass;

  private ItemClassifyLeftStroeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull BiscuitTextView btvLine, @NonNull LinearLayout llTitleBg,
      @NonNull RelativeLayout rlGroup, @NonNull TextView tvCommclass) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btvLine = btvLine;
    this.llTitleBg = llTitleBg;
    this.rlGroup = rlGroup;
    this.tvCommclass = tvCommclass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLeftStroeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLeftStroeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, since an attaching inflate would return the parent, and bind
    // needs this layout's root.
    View root = inflater.inflate(R.layout.item_classify_left_stroe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLeftStroeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only the id-based lookups can break out of this block. The rlGroup step has no null check
    // and leaves id unchanged.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btv_line;
      // A view with id btv_line that is not a BiscuitTextView makes this assignment throw
      // ClassCastException rather than reaching the missing-id path.
      BiscuitTextView btvLine = ViewBindings.findChildViewById(rootView, id);
      if (btvLine == null) {
        break missingId;
      }

      id = R.id.ll_title_bg;
      LinearLayout llTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBg == null) {
        break missingId;
      }

      // The root is never null here, so this step cannot fail for a missing view. The cast still
      // throws ClassCastException if the root is not a RelativeLayout, before tv_commclass is
      // searched.
      RelativeLayout rlGroup = (RelativeLayout) rootView;

      id = R.id.tv_commclass;
      TextView tvCommclass = ViewBindings.findChildViewById(rootView, id);
      if (tvCommclass == null) {
        break missingId;
      }

      return new ItemClassifyLeftStroeBinding((RelativeLayout) rootView, btnLeft, btvLine,
          llTitleBg, rlGroup, tvCommclass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
