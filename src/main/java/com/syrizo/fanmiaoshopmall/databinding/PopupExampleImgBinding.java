/*
 * Binds the popup_example_img layout: a LinearLayout root, the BiscuitButton bbtnClose and the
 * ImageView ivImg, so code showing the popup can reach them without further lookups. inflate
 * builds the view tree and delegates to bind, which checks both children before creating the
 * instance.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

/**
 * @description 提供一个示例图片弹窗
 */
public final class PopupExampleImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnClose;

  @NonNull
  public final ImageView ivImg;

  private PopupExampleImgBinding(@NonNull LinearLayout rootView, @NonNull BiscuitButton bbtnClose,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.bbtnClose = bbtnClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExampleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExampleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_example_img, parent, false);
    // Setting attachToParent with a null parent throws a NullPointerException here; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExampleImgBinding bind(@NonNull View rootView) {
    int id;
    // The search covers rootView's descendants, not rootView itself. If iv_img is missing after
    // bbtn_close was found, id holds R.id.iv_img when the block exits.
    missingId: {
      id = R.id.bbtn_close;
      BiscuitButton bbtnClose = ViewBindings.findChildViewById(rootView, id);
      if (bbtnClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new PopupExampleImgBinding((LinearLayout) rootView, bbtnClose, ivImg);
    }
    // Turns the numeric id into its resource name. Only the first missing view is reported, even
    // if both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
