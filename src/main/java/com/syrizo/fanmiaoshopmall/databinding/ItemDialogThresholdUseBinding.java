/*
 * Wraps the item_dialog_threshold_use layout so callers reach its nine child views through typed,
 * final fields instead of repeated ID lookups. Both inflate overloads build the view tree and hand
 * its root to bind. bind looks up every required child by ID and only then calls the private
 * constructor, so an instance never exists with a missing view. A layout lacking any of the IDs
 * fails in bind with a NullPointerException naming the first absent ID, and a root that is not a
 * LinearLayout fails at the cast. getRoot returns that root.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemDialogThresholdUseBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private so it is reached only through getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogThresholdUseAvasku;

  @NonNull
  public final CheckBox dialogThresholdUseCheck;

  @NonNull
  public final TextView dialogThresholdUseDisAmount;

  @NonNull
  public final TextView dialogThresholdUseFaceValue;

  @NonNull
  public final TextView dialogThresholdUseFaceValueAhead;

  /**
   * Typed as the library's BiscuitTextView rather than TextView, so a view of another class under
   * this ID makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final BiscuitTextView dialogThresholdUseFaceValueLabelName;

  /**
   * A LinearLayout child with its own ID, separate from the root LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogThresholdUseLine;

  @NonNull
  public final TextView dialogThresholdUseName;

  @NonNull
  public final TextView dialogThresholdUseTime;

  private ItemDialogThresholdUseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogThresholdUseAvasku, @NonNull CheckBox dialogThresholdUseCheck,
      @NonNull TextView dialogThresholdUseDisAmount, @NonNull TextView dialogThresholdUseFaceValue,
      @NonNull TextView dialogThresholdUseFaceValueAhead,
      @NonNull BiscuitTextView dialogThresholdUseFaceValueLabelName,
      @NonNull LinearLayout dialogThresholdUseLine, @NonNull TextView dialogThresholdUseName,
      @NonNull TextView dialogThresholdUseTime) {
    this.rootView = rootView;
    this.dialogThresholdUseAvasku = dialogThresholdUseAvasku;
    this.dialogThresholdUseCheck = dialogThresholdUseCheck;
    this.dialogThresholdUseDisAmount = dialogThresholdUseDisAmount;
    this.dialogThresholdUseFaceValue = dialogThresholdUseFaceValue;
    this.dialogThresholdUseFaceValueAhead = dialogThresholdUseFaceValueAhead;
    this.dialogThresholdUseFaceValueLabelName = dialogThresholdUseFaceValueLabelName;
    this.dialogThresholdUseLine = dialogThresholdUseLine;
    this.dialogThresholdUseName = dialogThresholdUseName;
    this.dialogThresholdUseTime = dialogThresholdUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes in the XML are not turned into LayoutParams;
   * whatever container later adds the root supplies default ones.
   */
  @NonNull
  public static ItemDialogThresholdUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogThresholdUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build the root's LayoutParams
    // while the tree stays detached; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_dialog_threshold_use, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs; each lookup searches the root's
   * descendants and returns null when no view has that ID.
   */
  @NonNull
  public static ItemDialogThresholdUseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID, which is then reported.
    int id;
    // Lookups run in field order and stop at the first miss, so if both the check and the time
    // views are absent, id still holds dialog_threshold_use_check when the block is left and only
    // that name is reported.
    missingId: {
      id = R.id.dialog_threshold_use_avasku;
      TextView dialogThresholdUseAvasku = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseAvasku == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_check;
      CheckBox dialogThresholdUseCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseCheck == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_disAmount;
      TextView dialogThresholdUseDisAmount = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseDisAmount == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_faceValue;
      TextView dialogThresholdUseFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseFaceValue == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_faceValue_ahead;
      TextView dialogThresholdUseFaceValueAhead = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseFaceValueAhead == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_faceValue_labelName;
      BiscuitTextView dialogThresholdUseFaceValueLabelName = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseFaceValueLabelName == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_line;
      LinearLayout dialogThresholdUseLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseLine == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_name;
      TextView dialogThresholdUseName = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseName == null) {
        break missingId;
      }

      id = R.id.dialog_threshold_use_time;
      TextView dialogThresholdUseTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogThresholdUseTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new ItemDialogThresholdUseBinding((LinearLayout) rootView, dialogThresholdUseAvasku,
          dialogThresholdUseCheck, dialogThresholdUseDisAmount, dialogThresholdUseFaceValue,
          dialogThresholdUseFaceValueAhead, dialogThresholdUseFaceValueLabelName,
          dialogThresholdUseLine, dialogThresholdUseName, dialogThresholdUseTime);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.syrizo.fanmiaoshopmall:id/dialog_threshold_use_time, so the message names the exact ID
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
