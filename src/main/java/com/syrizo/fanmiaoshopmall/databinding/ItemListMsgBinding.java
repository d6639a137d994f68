/*
 * Wraps the views of the item_list_msg layout, a ConstraintLayout root holding a BiscuitTextView,
 * an ImageView and three TextViews, in typed final fields. Both inflate overloads build the layout
 * and pass its root to bind, which resolves the five children by ID in a fixed order. It then
 * either builds the binding or throws, naming the first ID it could not find. Callers afterwards
 * read the public fields or getRoot, and the binding keeps no other state.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ItemListMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BiscuitTextView btvStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance exists only after bind has found every child; each field is set once
   * here and never changes.
   */
  private ItemListMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull BiscuitTextView btvStatus, @NonNull ImageView ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btvStatus = btvStatus;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching is left to
    // addView below, so the root returned here stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_list_msg, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Any break jumps past the return to the throw below, with id still set to the lookup that
    // failed. If btv_status and ivAvatar are found but tv_content is not, id holds R.id.tv_content
    // at the break, and the message names that resource.
    missingId: {
      id = R.id.btv_status;
      BiscuitTextView btvStatus = ViewBindings.findChildViewById(rootView, id);
      if (btvStatus == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type makes
      // this line throw ClassCastException.
      return new ItemListMsgBinding((ConstraintLayout) rootView, btvStatus, ivAvatar, tvContent,
          tvName, tvTime);
    }
    // getResourceName gives the full name in package:type/entry form, ending in id/tv_content for
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
