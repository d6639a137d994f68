/*
 * Binds a red-packet item layout, with a LinearLayout root and five required children. brtBack is
 * a RelativeLayout, tvRedPacketLine is a LinearLayout, and three are BiscuitTextView. Both inflate
 * overloads lead to bind, which checks the children in order and builds the binding only when all
 * are present.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemRedEnvelopeTv1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout brtBack;

  @NonNull
  public final LinearLayout tvRedPacketLine;

  @NonNull
  public final BiscuitTextView tvRedPacketPrince;

  @NonNull
  public final BiscuitTextView tvRedPacketTake;

  @NonNull
  public final BiscuitTextView tvRedPacketText;

  private ItemRedEnvelopeTv1Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout brtBack, @NonNull LinearLayout tvRedPacketLine,
      @NonNull BiscuitTextView tvRedPacketPrince, @NonNull BiscuitTextView tvRedPacketTake,
      @NonNull BiscuitTextView tvRedPacketText) {
    this.rootView = rootView;
    this.brtBack = brtBack;
    this.tvRedPacketLine = tvRedPacketLine;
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
  public static ItemRedEnvelopeTv1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, and the root is returned standing alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeTv1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true triggers the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_red_envelope_tv1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeTv1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.brt_back;
      // This layout must hold a RelativeLayout under brt_back. The lookup's type comes from the
      // assignment, so a view of another class fails with ClassCastException.
      RelativeLayout brtBack = ViewBindings.findChildViewById(rootView, id);
      if (brtBack == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_line;
      // The declared type decides the cast, so tv_red_packet_line must be a LinearLayout in this
      // layout.
      LinearLayout tvRedPacketLine = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketLine == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemRedEnvelopeTv1Binding((LinearLayout) rootView, brtBack, tvRedPacketLine,
          tvRedPacketPrince, tvRedPacketTake, tvRedPacketText);
    }
    // Example: brt_back and tv_red_packet_line are found but tv_red_packet_prince is not. id then
    // holds R.id.tv_red_packet_prince, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
