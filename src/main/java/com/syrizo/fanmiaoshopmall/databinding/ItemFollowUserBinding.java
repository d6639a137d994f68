/*
 * Binds item_follow_user, a row rooted at a SwipeMenuLayout, exposing six children: a
 * ConstraintLayout, an image, a LinearLayout and three text views. inflate produces the view tree
 * and hands the root to bind. bind resolves every ID in order and builds the binding only after
 * all succeed. An absent ID ends in a NullPointerException carrying that ID's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemFollowUserBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with the SwipeMenuLayout type.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ItemFollowUserBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivUser, @NonNull LinearLayout llCancel,
      @NonNull TextView tvFollow, @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivUser = ivUser;
    this.llCancel = llCancel;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachToParent true then requires a non-null parent, since the root is
    // added to it afterwards rather than during inflation.
    View root = inflater.inflate(R.layout.item_follow_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID, which is then reported.
    int id;
    // The first ID found missing, in the order cl_item, iv_user, ll_cancel, tv_follow, tv_id,
    // tv_name, is the one reported.
    missingId: {
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Cast assumes the layout root is a SwipeMenuLayout.
      return new ItemFollowUserBinding((SwipeMenuLayout) rootView, clItem, ivUser, llCancel,
          tvFollow, tvId, tvName);
    }
    // id is always a real R.id value here, set just before the lookup that failed, so
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
