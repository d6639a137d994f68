/*
 * Wraps the item_video_page layout, a FrameLayout root, in an object with typed references to a
 * looping video player view, an image and two text views. Both inflate overloads inflate the
 * layout and delegate to bind. bind looks up the four children in a fixed order and either returns
 * the holder or throws an exception naming the first missing id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.syrizo.fanmiaoshopmall.mvp.view.activity.videopage.jzvideo.JZVideoLoopVideo;

public final class ItemVideoPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  /**
   * A JZVideoLoopVideo from this app's own package. bind only finds it and does no player setup,
   * so configuring and starting playback is left to the caller.
   */
  @NonNull
  public final JZVideoLoopVideo mpVideo;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvLeft;

  private ItemVideoPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLeft,
      @NonNull JZVideoLoopVideo mpVideo, @NonNull TextView tvEvaluate, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.mpVideo = mpVideo;
    this.tvEvaluate = tvEvaluate;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is then added manually. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. With iv_left present but mp_video absent, the break leaves id
    // at mp_video, and that is the name reported.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.mp_video;
      JZVideoLoopVideo mpVideo = ViewBindings.findChildViewById(rootView, id);
      if (mpVideo == null) {
        break missingId;
      }

      id = R.id.tv_evaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root type throws
      // ClassCastException.
      return new ItemVideoPageBinding((FrameLayout) rootView, ivLeft, mpVideo, tvEvaluate, tvLeft);
    }
    // getResourceName turns the stored id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
