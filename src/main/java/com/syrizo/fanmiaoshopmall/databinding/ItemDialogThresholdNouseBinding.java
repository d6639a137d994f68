/*
 * Binds the item_dialog_threshold_nouse layout: a LinearLayout root with four TextViews for
 * discount amount, face value, name and time, plus a LinearLayout line. Callers can inflate a
 * fresh row and optionally attach it, or bind a view that is already inflated. bind resolves the
 * five children in a fixed order and only then calls the private constructor, so no field of a
 * returned binding is null.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemDialogThresholdNouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogThresholdNouseDisAmount;

  @NonNull
  public final TextView dialogThresholdNouseFaceValue;

  @NonNull
  public final LinearLayout dialogThresholdNouseLine;

  @NonNull
  public final TextView dialogThresholdNouseName;

  @NonNull
  public final TextView dialogThresholdNouseTime;

  /**
   * Argument order matches the field order and the order in which bind passes them; swapping two
   * TextView arguments would still compile but would wire the wrong views.
   */
  private ItemDialogThresholdNouseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogThresholdNouseDisAmount,
      @NonNull TextView dialogThresholdNouseFaceValue,
      @NonNull LinearLayout dialogThresholdNouseLine,
      @NonNull TextView dialogThresholdNouseName,
      @NonNull TextView dialogThresholdNouseTime) {
    this.rootView = rootView;
    this.dialogThresholdNouseDisAmount = dialogThresholdNouseDisAmount;
    this.dialogThresholdNouseFaceValue = dialogThresholdNouseFaceValue;
    this.dialogThresholdNouseLine = dialogThresholdNouseLine;
    this.dialogThresholdNouseName = dialogThresholdNouseName;
    this.dialogThresholdNouseTime = dialogThresholdNouseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogThresholdNouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row, so getRoot must be added to a container before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogThresholdNouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_threshold_nouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogThresholdNouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives every failed lookup one exit: break jumps past the return to the
    // throw, with id holding the last id tried.
    missingId: {
      id = R.id.dialog_threshold_nouse_disAmount;
      TextView dialogThresholdNouseDisAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdNouseDisAmount == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_nouse_faceValue;
      TextView dialogThresholdNouseFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdNouseFaceValue == null) {
        break missingId;
      }

      // findChildViewById is generic, so if a view of another type has this id, this assignment
      // fails with ClassCastException rather than returning null.
      id = R.id.dialog_threshold_nouse_line;
      LinearLayout dialogThresholdNouseLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdNouseLine == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_nouse_name;
      TextView dialogThresholdNouseName = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdNouseName == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_nouse_time;
      TextView dialogThresholdNouseTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdNouseTime == null) {
        break missingId;
      }

      return new ItemDialogThresholdNouseBinding((LinearLayout) rootView,
          dialogThresholdNouseDisAmount, dialogThresholdNouseFaceValue, dialogThresholdNouseLine,
          dialogThresholdNouseName, dialogThresholdNouseTime);
    }
    // For example, if dialog_threshold_nouse_name is missing while the three views before it
    // exist, id holds that view's id here and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
