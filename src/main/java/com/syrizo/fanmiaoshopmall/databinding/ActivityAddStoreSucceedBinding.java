/*
 * Holds the views of the add-store success layout. bind finds the background image, download-app
 * row and three text views by id under a root LinearLayout. Both inflate overloads hand their new
 * view tree to bind. A missing view stops the lookups and throws a NullPointerException with that
 * view's resource name.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ActivityAddStoreSucceedBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout llDownloadApp;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvPhone;

  private ActivityAddStoreSucceedBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout llDownloadApp, @NonNull TextView tvDes, @NonNull TextView tvKnow,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.llDownloadApp = llDownloadApp;
    this.tvDes = tvDes;
    this.tvKnow = tvKnow;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStoreSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddStoreSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root for bind. With attachToParent true,
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_add_store_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStoreSucceedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so it names the failed view when a break jumps past the
    // return. For example, a missing tv_know leaves id as R.id.tv_know.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.ll_download_app;
      LinearLayout llDownloadApp = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadApp == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // All five views were found; the cast needs the root to be a LinearLayout.
      return new ActivityAddStoreSucceedBinding((LinearLayout) rootView, bgIv, llDownloadApp, tvDes,
          tvKnow, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
