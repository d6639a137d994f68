/*
 * Holds typed references to the views of the fragment_class_child layout, so callers can reach
 * them without looking each one up by id. A caller either inflates the layout through one of the
 * inflate methods, which pass the new root to bind, or calls bind on a root it already has. bind
 * resolves the four child views in a fixed order and either builds the holder or throws an
 * exception naming the first view it could not find. Each field is set once in the private
 * constructor.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.youth.banner.Banner;

public final class FragmentClassChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView leftData;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView rightData;

  private FragmentClassChildBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView leftData, @NonNull LinearLayout llLike,
      @NonNull RecyclerView rightData) {
    this.rootView = rootView;
    this.banner = banner;
    this.leftData = leftData;
    this.llLike = llLike;
    this.rightData = rightData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout attributes on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching, so parent only
    // supplies layout parameters here; the addView below then attaches the root with those
    // parameters.
    View root = inflater.inflate(R.layout.fragment_class_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that view's id. The
    // message therefore names the first missing view in the order banner, left_data, ll_like,
    // right_data; if ll_like is absent, right_data is never looked up.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.left_data;
      RecyclerView leftData = ViewBindings.findChildViewById(rootView, id);
      if (leftData == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.right_data;
      RecyclerView rightData = ViewBindings.findChildViewById(rootView, id);
      if (rightData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it runs only after every child
      // has been found.
      return new FragmentClassChildBinding((LinearLayout) rootView, banner, leftData, llLike,
          rightData);
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
