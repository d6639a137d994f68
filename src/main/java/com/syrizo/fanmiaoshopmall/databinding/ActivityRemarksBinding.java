/*
 * Binds the remarks layout, whose root is a LinearLayoutCompat, to a text input, a save button and
 * a count TextView. Both inflate methods end in bind, which finds the three children or throws a
 * NullPointerException that names the first one missing.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityRemarksBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat, not LinearLayout, so both getRoot and the cast in bind expect
   * that exact root type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText etText;

  @NonNull
  public final BiscuitButton remarkSavedata;

  @NonNull
  public final TextView tvNum;

  private ActivityRemarksBinding(@NonNull LinearLayoutCompat rootView, @NonNull EditText etText,
      @NonNull BiscuitButton remarkSavedata, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etText = etText;
    this.remarkSavedata = remarkSavedata;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view only when asked, so bind always receives the
    // layout's root. attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.activity_remarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemarksBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out leaves id set to the child that was not found, and the code after this block
    // turns it into the exception.
    missingId: {
      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.remark_savedata;
      BiscuitButton remarkSavedata = ViewBindings.findChildViewById(rootView, id);
      if (remarkSavedata == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new ActivityRemarksBinding((LinearLayoutCompat) rootView, etText, remarkSavedata,
          tvNum);
    }
    // Looks up the resource name for the failed ID so the exception message is readable and not a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
