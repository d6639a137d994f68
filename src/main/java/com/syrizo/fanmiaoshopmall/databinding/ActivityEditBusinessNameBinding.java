/*
 * Inflates the activity_edit_business_name layout and exposes its save button, name field, clear
 * icon, back icon and container, and title as typed fields. Either inflate overload builds the
 * tree and delegates to bind. bind searches for each required id in a fixed order and constructs
 * the binding only when all six are present. Otherwise it throws with the resource name of the
 * first absent view, so a layout edited without this class fails at bind time, not at first use.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityEditBusinessNameBinding implements ViewBinding {
  /**
   * Holds the layout's top-level LinearLayout. getRoot returns it so the caller can pass it to
   * setContentView or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSave;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout lilLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all its lookups succeeded.
   */
  private ActivityEditBusinessNameBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnSave, @NonNull EditText edtName, @NonNull ImageView ivClear,
      @NonNull ImageView ivLeft, @NonNull LinearLayout lilLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bbtnSave = bbtnSave;
    this.edtName = edtName;
    this.ivClear = ivClear;
    this.ivLeft = ivLeft;
    this.lilLeft = lilLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBusinessNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBusinessNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The explicit addView below then attaches it, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_business_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bbtn_save, edt_name, iv_clear, iv_left, lil_left, tv_title. If both
   * iv_clear and tv_title are absent, the exception names only iv_clear.
   */
  @NonNull
  public static ActivityEditBusinessNameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bbtn_save;
      BiscuitButton bbtnSave = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSave == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.lil_left;
      LinearLayout lilLeft = ViewBindings.findChildViewById(rootView, id);
      if (lilLeft == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException here, not the missing-view exception.
      return new ActivityEditBusinessNameBinding((LinearLayout) rootView, bbtnSave, edtName,
          ivClear, ivLeft, lilLeft, tvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
