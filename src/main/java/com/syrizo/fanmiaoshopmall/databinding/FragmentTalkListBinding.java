/*
 * Binds the fragment_talk_list layout, a FrameLayout root that contains one RecyclerView under
 * list_data, to typed fields. Both inflate overloads end in bind. bind returns a binding when
 * list_data is found and otherwise throws with that ID's resource name.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class FragmentTalkListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listData;

  private FragmentTalkListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listData) {
    this.rootView = rootView;
    this.listData = listData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTalkListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTalkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here. Attaching is left to the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_talk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTalkListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // There is only one lookup, so any break from this block means list_data was absent, and the
    // thrown message always names it.
    missingId: {
      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a differently typed root throws ClassCastException.
      return new FragmentTalkListBinding((FrameLayout) rootView, listData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
