/*
 * Wraps the item_user_list_video layout, a BiscuitFrameLayout root with one required TextView, in
 * an object with a typed reference to that view. The inflate overloads inflate the layout and then
 * call bind. bind checks the single tv_time lookup and throws an exception naming it if it is
 * absent.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class ItemUserListVideoBinding implements ViewBinding {
  @NonNull
  private final BiscuitFrameLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ItemUserListVideoBinding(@NonNull BiscuitFrameLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public BiscuitFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added to parent only on request. parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_user_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserListVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_time is the only child that is looked up, so any exception from this method names it.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BiscuitFrameLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemUserListVideoBinding((BiscuitFrameLayout) rootView, tvTime);
    }
    // Builds a readable full resource name from the stored id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
