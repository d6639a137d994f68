/*
 * Wraps the avatar-capture dialog layout in an object holding its three buttons and its root
 * LinearLayout, so callers need no repeated id lookups. Both inflate overloads inflate the layout
 * and hand its root to bind, and callers can also call bind on a view they inflated themselves.
 * bind either returns an instance with every field set or throws, so callers never see a partly
 * filled binding.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class CaptureAvatarDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSelectCamera;

  @NonNull
  public final Button btnSelectCancel;

  @NonNull
  public final Button btnSelectFrom;

  @NonNull
  public final LinearLayout popupWindow;

  private CaptureAvatarDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSelectCamera, @NonNull Button btnSelectCancel,
      @NonNull Button btnSelectFrom, @NonNull LinearLayout popupWindow) {
    this.rootView = rootView;
    this.btnSelectCamera = btnSelectCamera;
    this.btnSelectCancel = btnSelectCancel;
    this.btnSelectFrom = btnSelectFrom;
    this.popupWindow = popupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptureAvatarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaptureAvatarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not parent; parent
    // still supplies layout params. Attaching happens through addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.capture_avatar_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaptureAvatarDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_select_camera;
      Button btnSelectCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCamera == null) {
        break missingId;
      }

      id = R.id.btn_select_cancel;
      Button btnSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCancel == null) {
        break missingId;
      }

      id = R.id.btn_select_from;
      Button btnSelectFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFrom == null) {
        break missingId;
      }

      // popupWindow is the root view itself, not a child lookup, so it is the same object as
      // rootView and can never reach the missing-id path.
      LinearLayout popupWindow = (LinearLayout) rootView;

      return new CaptureAvatarDialogBinding((LinearLayout) rootView, btnSelectCamera,
          btnSelectCancel, btnSelectFrom, popupWindow);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // required view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
