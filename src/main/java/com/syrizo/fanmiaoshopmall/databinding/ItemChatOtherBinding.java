/*
 * Wraps a view tree inflated from R.layout.item_chat_other, holding its LinearLayout root and four
 * child views as typed fields. Both inflate overloads end in bind, which looks each child up once
 * and either builds the object or throws, so no partly filled instance is returned.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemChatOtherBinding implements ViewBinding {
  /**
   * Same object that getRoot returns, cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  private ItemChatOtherBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUser,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so it gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because an attaching inflate returns the parent, not
    // the inflated root that bind needs. The parent is still passed so the root's layout params
    // suit that container.
    View root = inflater.inflate(R.layout.item_chat_other, parent, false);
    // Attaching by hand needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatOtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this block with id still naming that view, which skips the
    // constructor and reaches the throw. For example, if tv_msg is missing, iv_user is found,
    // tv_msg fails, and tv_name and tv_role are never searched.
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new ItemChatOtherBinding((LinearLayout) rootView, ivUser, tvMsg, tvName, tvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
