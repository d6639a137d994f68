/*
 * Inflates the activity_edit_phone layout and binds its submit button, three text fields for code,
 * current phone and new phone, two clear icons, and a text view, as final typed fields. Callers
 * use an inflate overload, which creates the view tree and passes it to bind, or they call bind on
 * an existing tree. bind resolves the seven required ids one after another, and the first null
 * result aborts with a NullPointerException naming that id. A returned binding therefore has every
 * field set, and its fields never change after construction.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is the BiscuitButton widget, so the matching element in the layout must be that class
   * or bind's typed lookup will not fit it.
   */
  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final ImageView ivClearNewPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final BiscuitTextView tvOtherAuthCode;

  /**
   * Takes the root plus one argument per required view, in the same order that bind finds them.
   * Adding a view to the layout means adding a field, a parameter here, and a lookup in bind.
   */
  private ActivityEditPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmit, @NonNull EditText edtCode, @NonNull EditText edtPhone,
      @NonNull EditText etNewPhone, @NonNull ImageView ivClearNewPhone,
      @NonNull ImageView ivClearPhone, @NonNull BiscuitTextView tvOtherAuthCode) {
    this.rootView = rootView;
    this.bbtnSubmit = bbtnSubmit;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.etNewPhone = etNewPhone;
    this.ivClearNewPhone = ivClearNewPhone;
    this.ivClearPhone = ivClearPhone;
    this.tvOtherAuthCode = tvOtherAuthCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a tree that will be set as content or added later by the caller. It
    // uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching happens separately below. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order bbtn_submit, edt_code, edt_phone, et_new_phone, iv_clear_new_phone,
   * iv_clear_phone, tv_other_auth_code. For example, a layout lacking only iv_clear_phone passes
   * the first five lookups and then throws naming iv_clear_phone.
   */
  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.et_new_phone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_new_phone;
      ImageView ivClearNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearNewPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.tv_other_auth_code;
      BiscuitTextView tvOtherAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAuthCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view. The cast to LinearLayout requires
      // that the layout's root has that type.
      return new ActivityEditPhoneBinding((LinearLayout) rootView, bbtnSubmit, edtCode, edtPhone,
          etNewPhone, ivClearNewPhone, ivClearPhone, tvOtherAuthCode);
    }
    // The message carries the full resource name, of the form "package:id/edt_code", not the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
