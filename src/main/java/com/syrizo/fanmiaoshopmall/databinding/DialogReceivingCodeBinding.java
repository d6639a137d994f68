/*
 * Binds the dialog_receiving_code layout to one object holding its submit BiscuitButton, the
 * code_state Switch and the ll_close and ll_open LinearLayouts. inflate builds the view tree and
 * passes its root to bind. bind looks up the four children by id below the root and returns an
 * instance only when all four exist. Otherwise it throws, naming the first id that was not found.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class DialogReceivingCodeBinding implements ViewBinding {
  @NonNull
  private final BiscuitLinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final Switch codeState;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llOpen;

  private DialogReceivingCodeBinding(@NonNull BiscuitLinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmit, @NonNull Switch codeState, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llOpen) {
    this.rootView = rootView;
    this.bbtnSubmit = bbtnSubmit;
    this.codeState = codeState;
    this.llClose = llClose;
    this.llOpen = llOpen;
  }

  @Override
  @NonNull
  public BiscuitLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceivingCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceivingCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the layout root comes back; parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.dialog_receiving_code, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceivingCodeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the exception.
    int id;
    // Order is bbtn_submit, code_state, ll_close, ll_open, and the search stops at the first miss:
    // a missing code_state leaves id at R.id.code_state, and neither LinearLayout is searched.
    missingId: {
      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.code_state;
      Switch codeState = ViewBindings.findChildViewById(rootView, id);
      if (codeState == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a BiscuitLinearLayout.
      return new DialogReceivingCodeBinding((BiscuitLinearLayout) rootView, bbtnSubmit, codeState,
          llClose, llOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
