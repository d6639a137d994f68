/*
 * Binds a chat row holding the ivUser image and texts for the message, name and role. inflate
 * expands item_chat_mine, and bind looks up all four by id below the LinearLayout root, which is
 * reachable only through getRoot. A missing id makes bind throw a NullPointerException naming it.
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

public final class ItemChatMineBinding implements ViewBinding {
  /**
   * Unlike the card bindings, no public field aliases this root; callers reach it only through
   * getRoot.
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

  private ItemChatMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUser,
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
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; whether the row is attached is decided by the next
    // step.
    View root = inflater.inflate(R.layout.item_chat_mine, parent, false);
    // This branch calls addView on parent directly, so a null parent with true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run in the order image, message, name, role. If tv_msg and tv_role were both
    // absent, only tv_msg would be reported, because the first null breaks out.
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

      // The cast assumes the layout root is a LinearLayout; any other type fails with a
      // ClassCastException after all four views are found.
      return new ItemChatMineBinding((LinearLayout) rootView, ivUser, tvMsg, tvName, tvRole);
    }
    // The resource name, for instance the one for tv_role, is what makes the message point at the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
