/*
 * Binds the dialog_red_packet_select layout to one object holding ten child views: an add Button,
 * a close ImageView, two LinearLayouts, two RecyclerViews and four TextViews, split across the can
 * and no-can names. inflate builds the view tree and hands its root to bind. bind looks up each
 * child by id, in field order, and builds the instance only after all ten are found. Otherwise it
 * throws with the first missing id's name. Unlike most sibling bindings, the root here is a plain
 * LinearLayout.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class DialogRedPacketSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCan;

  @NonNull
  public final LinearLayout llNoCan;

  @NonNull
  public final RecyclerView ryCan;

  @NonNull
  public final RecyclerView ryNoCan;

  @NonNull
  public final TextView tvCan;

  @NonNull
  public final TextView tvNoCan;

  @NonNull
  public final TextView tvNoSubscript;

  @NonNull
  public final TextView tvSubscript;

  /**
   * Private, so every instance comes from bind, which passes only references it has already
   * checked non-null.
   */
  private DialogRedPacketSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCan, @NonNull LinearLayout llNoCan,
      @NonNull RecyclerView ryCan, @NonNull RecyclerView ryNoCan, @NonNull TextView tvCan,
      @NonNull TextView tvNoCan, @NonNull TextView tvNoSubscript, @NonNull TextView tvSubscript) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivClose = ivClose;
    this.llCan = llCan;
    this.llNoCan = llNoCan;
    this.ryCan = ryCan;
    this.ryNoCan = ryNoCan;
    this.tvCan = tvCan;
    this.tvNoCan = tvNoCan;
    this.tvNoSubscript = tvNoSubscript;
    this.tvSubscript = tvSubscript;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout root; parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.dialog_red_packet_select, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketSelectBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // The ten lookups run btn_add, iv_close, ll_can, ll_no_can, ry_can, ry_no_can, tv_can,
    // tv_no_can, tv_no_subscript, tv_subscript, and stop at the first null. For example, if the
    // first five are found but ry_no_can is not, id holds R.id.ry_no_can at the break, the message
    // names it, and the four TextViews are never searched.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_can;
      LinearLayout llCan = ViewBindings.findChildViewById(rootView, id);
      if (llCan == null) {
        break missingId;
      }

      id = R.id.ll_no_can;
      LinearLayout llNoCan = ViewBindings.findChildViewById(rootView, id);
      if (llNoCan == null) {
        break missingId;
      }

      id = R.id.ry_can;
      RecyclerView ryCan = ViewBindings.findChildViewById(rootView, id);
      if (ryCan == null) {
        break missingId;
      }

      id = R.id.ry_no_can;
      RecyclerView ryNoCan = ViewBindings.findChildViewById(rootView, id);
      if (ryNoCan == null) {
        break missingId;
      }

      id = R.id.tv_can;
      TextView tvCan = ViewBindings.findChildViewById(rootView, id);
      if (tvCan == null) {
        break missingId;
      }

      id = R.id.tv_no_can;
      TextView tvNoCan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCan == null) {
        break missingId;
      }

      id = R.id.tv_no_subscript;
      TextView tvNoSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSubscript == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      TextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; a subclass
      // of LinearLayout still passes.
      return new DialogRedPacketSelectBinding((LinearLayout) rootView, btnAdd, ivClose, llCan,
          llNoCan, ryCan, ryNoCan, tvCan, tvNoCan, tvNoSubscript, tvSubscript);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
