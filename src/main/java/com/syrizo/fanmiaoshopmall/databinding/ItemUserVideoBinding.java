/*
 * Wraps the item_user_video layout, a LinearLayout root holding a nested RecyclerView and a name
 * TextView, in an object with typed references to both. The inflate overloads inflate the layout
 * and call bind. bind finds each child by id and throws an exception naming the first one absent.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class ItemUserVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is found here: no adapter or layout manager is set, so the caller has to supply
   * them before the list can show anything.
   */
  @NonNull
  public final RecyclerView listVideo;

  @NonNull
  public final TextView tvName;

  private ItemUserVideoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listVideo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.listVideo = listVideo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.item_user_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // list_video is looked up first, so a layout missing both views reports list_video.
      id = R.id.list_video;
      RecyclerView listVideo = ViewBindings.findChildViewById(rootView, id);
      if (listVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemUserVideoBinding((LinearLayout) rootView, listVideo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
