/*
 * Binds the popup_confirm layout: a LinearLayout root holding two BiscuitButtons and two
 * TextViews, each exposed as a final field. Callers inflate or bind once and then read the fields.
 * bind either fills all four or throws, naming the first id it could not find.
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
import com.lorbebex.biscuit.widget.base.BiscuitButton;

/**
 * @description 自定义确认弹窗
 */
public final class PopupConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnClose;

  @NonNull
  public final BiscuitButton bbtnSend;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private PopupConfirmBinding(@NonNull LinearLayout rootView, @NonNull BiscuitButton bbtnClose,
      @NonNull BiscuitButton bbtnSend, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bbtnClose = bbtnClose;
    this.bbtnSend = bbtnSend;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is returned unattached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated layout root itself; with
    // true, inflate would return parent instead and the cast in bind would be applied to the wrong
    // view.
    View root = inflater.inflate(R.layout.popup_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so a break leaves id naming the missing view. With
    // tv_msg absent, bbtn_close and bbtn_send are found, then the break at the tv_msg check makes
    // the message name tv_msg.
    missingId: {
      id = R.id.bbtn_close;
      BiscuitButton bbtnClose = ViewBindings.findChildViewById(rootView, id);
      if (bbtnClose == null) {
        break missingId;
      }

      id = R.id.bbtn_send;
      BiscuitButton bbtnSend = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSend == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopupConfirmBinding((LinearLayout) rootView, bbtnClose, bbtnSend, tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
