/*
 * Binds a small red-packet layout, a LinearLayout root with a single required BiscuitTextView.
 * Both inflate overloads produce the root and pass it to bind. bind fails with a named
 * NullPointerException if that child is absent.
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
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemRedEnvelopeTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView tvRedPacketPrince;

  private ItemRedEnvelopeTvBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitTextView tvRedPacketPrince) {
    this.rootView = rootView;
    this.tvRedPacketPrince = tvRedPacketPrince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeTvBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true, addView below
    // attaches the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_red_envelope_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeTvBinding bind(@NonNull View rootView) {
    int id = R.id.tv_red_packet_prince;
    BiscuitTextView tvRedPacketPrince = ViewBindings.findChildViewById(rootView, id);
    // Only tv_red_packet_prince is checked, so a single lookup decides between building the
    // binding and throwing.
    if (tvRedPacketPrince == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Even when the child is found, a root that is not a LinearLayout fails this cast.
    return new ItemRedEnvelopeTvBinding((LinearLayout) rootView, tvRedPacketPrince);
  }
}
