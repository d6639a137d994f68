/*
 * Binds a red-packet item layout with a LinearLayout root and four required children: one
 * LinearLayout under brt_back and three BiscuitTextView. The inflate overloads inflate the layout
 * and delegate to bind. bind checks each child in order and creates the binding only when none is
 * missing.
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

public final class ItemRedEnvelopeTv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brtBack;

  @NonNull
  public final BiscuitTextView tvRedPacketPrince;

  @NonNull
  public final BiscuitTextView tvRedPacketTake;

  @NonNull
  public final BiscuitTextView tvRedPacketText;

  private ItemRedEnvelopeTv2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brtBack, @NonNull BiscuitTextView tvRedPacketPrince,
      @NonNull BiscuitTextView tvRedPacketTake, @NonNull BiscuitTextView tvRedPacketText) {
    this.rootView = rootView;
    this.brtBack = brtBack;
    this.tvRedPacketPrince = tvRedPacketPrince;
    this.tvRedPacketTake = tvRedPacketTake;
    this.tvRedPacketText = tvRedPacketText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeTv2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeTv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, and attaching is left to addView below. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_envelope_tv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeTv2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.brt_back;
      // Here brt_back is typed as a LinearLayout, while ItemRedEnvelopeTv1Binding reads the same
      // id as a RelativeLayout. Each binding must match the view class in its own layout, or the
      // assignment throws ClassCastException.
      LinearLayout brtBack = ViewBindings.findChildViewById(rootView, id);
      if (brtBack == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_prince;
      BiscuitTextView tvRedPacketPrince = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketPrince == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_take;
      BiscuitTextView tvRedPacketTake = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketTake == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_text;
      BiscuitTextView tvRedPacketText = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemRedEnvelopeTv2Binding((LinearLayout) rootView, brtBack, tvRedPacketPrince,
          tvRedPacketTake, tvRedPacketText);
    }
    // Example: if only tv_red_packet_text is absent, the first three checks pass and id is left at
    // R.id.tv_red_packet_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
