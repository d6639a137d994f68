/*
 * Binds the dialog_order_time_filter layout to one object holding its reset and submit
 * BiscuitButtons, start and end BiscuitTextViews, a close ImageView and the rv_time RecyclerView.
 * inflate builds the view tree from the layout and passes its root to bind. bind resolves all six
 * children by id and creates the instance only once every lookup has succeeded. If a lookup fails,
 * bind throws a NullPointerException carrying the resource name of the first id that was not
 * found.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogOrderTimeFilterBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnReset;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final BiscuitTextView btvEndTime;

  @NonNull
  public final BiscuitTextView btvStartTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvTime;

  private DialogOrderTimeFilterBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnReset, @NonNull BiscuitButton bbtnSubmit,
      @NonNull BiscuitTextView btvEndTime, @NonNull BiscuitTextView btvStartTime,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvTime) {
    this.rootView = rootView;
    this.bbtnReset = bbtnReset;
    this.bbtnSubmit = bbtnSubmit;
    this.btvEndTime = btvEndTime;
    this.btvStartTime = btvStartTime;
    this.ivClose = ivClose;
    this.rvTime = rvTime;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTimeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTimeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than the parent; parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.dialog_order_time_filter, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTimeFilterBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups follow field order, bbtn_reset through rv_time: if bbtn_reset and bbtn_submit are
    // found but btv_end_time is not, id still holds R.id.btv_end_time at the break, and
    // btv_start_time, iv_close and rv_time are never searched.
    missingId: {
      id = R.id.bbtn_reset;
      BiscuitButton bbtnReset = ViewBindings.findChildViewById(rootView, id);
      if (bbtnReset == null) {
        break missingId;
      }

      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.btv_end_time;
      BiscuitTextView btvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (btvEndTime == null) {
        break missingId;
      }

      id = R.id.btv_start_time;
      BiscuitTextView btvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (btvStartTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a BiscuitLinearLayout.
      return new DialogOrderTimeFilterBinding((BiscuitLinearLayout) rootView, bbtnReset, bbtnSubmit,
          btvEndTime, btvStartTime, ivClose, rvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
