/*
 * Binds the item_classify_left layout: a RelativeLayout root and three children found by id,
 * namely btn_left, ll_title_bg and tv_commclass. inflate builds the tree and hands it to bind,
 * which looks each child up once, in that order, and throws naming the first id it cannot find.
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

public final class ItemClassifyLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final LinearLayout llTitleBg;

  @NonNull
  public final TextView tvCommclass;

  private ItemClassifyLeftBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLeft,
      @NonNull LinearLayout llTitleBg, @NonNull TextView tvCommclass) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.llTitleBg = llTitleBg;
    this.tvCommclass = tvCommclass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding happens below, so that bind receives the
    // inflated RelativeLayout itself.
    View root = inflater.inflate(R.layout.item_classify_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The three lookups share one exit: the first null among them breaks here with id still naming
    // it. For example, a layout without ll_title_bg fails after btn_left is found and before
    // tv_commclass is tried.
    missingId: {
      id = R.id.btn_left;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.ll_title_bg;
      LinearLayout llTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBg == null) {
        break missingId;
      }

      id = R.id.tv_commclass;
      TextView tvCommclass = ViewBindings.findChildViewById(rootView, id);
      if (tvCommclass == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root is another class.
      return new ItemClassifyLeftBinding((RelativeLayout) rootView, btnLeft, llTitleBg, tvCommclass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
