/*
 * Binds the fragment_stroe_home layout, whose LinearLayoutCompat root contains a NestedScrollView,
 * two RecyclerViews and a SeekBar. The inflate overloads build the tree and call bind, which finds
 * those four views by id in that order. bind builds the binding only when all four exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;

public final class FragmentStroeHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerViewTransaction;

  @NonNull
  public final RecyclerView rvLsit;

  @NonNull
  public final SeekBar seekBarMain;

  /**
   * Both RecyclerViews are separate fields: recyclerViewTransaction and rvLsit come from different
   * ids, and bind never swaps them.
   */
  private FragmentStroeHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerViewTransaction, @NonNull RecyclerView rvLsit,
      @NonNull SeekBar seekBarMain) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewTransaction = recyclerViewTransaction;
    this.rvLsit = rvLsit;
    this.seekBarMain = seekBarMain;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStroeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStroeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the LinearLayoutCompat itself, which bind must
    // receive; parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_stroe_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStroeHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A null from any of the four lookups breaks out with id still set to that view's id. For
    // example, a missing seekBar_main is reported only after the three earlier views were found.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView_transaction;
      RecyclerView recyclerViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransaction == null) {
        break missingId;
      }

      id = R.id.rv_lsit;
      RecyclerView rvLsit = ViewBindings.findChildViewById(rootView, id);
      if (rvLsit == null) {
        break missingId;
      }

      id = R.id.seekBar_main;
      SeekBar seekBarMain = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMain == null) {
        break missingId;
      }

      // The cast matches the layout's root type; binding a view of another type throws a
      // ClassCastException.
      return new FragmentStroeHomeBinding((LinearLayoutCompat) rootView, nestedScrollView,
          recyclerViewTransaction, rvLsit, seekBarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
