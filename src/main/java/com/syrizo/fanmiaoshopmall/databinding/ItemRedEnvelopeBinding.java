/*
 * Binds the red envelope item layout, which has a LinearLayout root and eight required children:
 * two BiscuitTextView, one LinearLayout and five TextView. Either inflate overload inflates the
 * layout and passes the root to bind. bind checks the children one by one in field order and
 * builds the binding only if all eight exist. Its references are fixed for the life of the
 * binding, and getRoot returns the LinearLayout that bind was given.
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
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitTextView btvTake;

  @NonNull
  public final BiscuitTextView btvType;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final TextView tvFaceValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor is private, so bind is the only way in, and it is reached only after every
   * child has been found.
   */
  private ItemRedEnvelopeBinding(@NonNull LinearLayout rootView, @NonNull BiscuitTextView btvTake,
      @NonNull BiscuitTextView btvType, @NonNull LinearLayout llBg, @NonNull TextView tvFaceValue,
      @NonNull TextView tvName, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btvTake = btvTake;
    this.btvType = btvType;
    this.llBg = llBg;
    this.tvFaceValue = tvFaceValue;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from one and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with the parent's layout params. The
    // inflater is never asked to attach; the addView below does that when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedEnvelopeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btv_take;
      // Each lookup is typed by the local variable it is assigned to, so a view with this id but
      // of an incompatible class fails at the assignment with ClassCastException.
      BiscuitTextView btvTake = ViewBindings.findChildViewById(rootView, id);
      if (btvTake == null) {
        break missingId;
      }

      id = R.id.btv_type;
      BiscuitTextView btvType = ViewBindings.findChildViewById(rootView, id);
      if (btvType == null) {
        break missingId;
      }

      id = R.id.ll_bg;
      LinearLayout llBg = ViewBindings.findChildViewById(rootView, id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.tv_face_value;
      TextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_name, tv_name1 and tv_name2 are three separate ids, and each one must be present on its
      // own.
      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, even after all eight children have been found.
      return new ItemRedEnvelopeBinding((LinearLayout) rootView, btvTake, btvType, llBg,
          tvFaceValue, tvName, tvName1, tvName2, tvUnit);
    }
    // Example: the first five children are found but tv_name1 is missing. id holds R.id.tv_name1
    // when the block is left, so that is the name reported, and tv_name2 and tv_unit are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
