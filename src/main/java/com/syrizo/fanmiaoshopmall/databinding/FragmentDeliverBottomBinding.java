/*
 * Exposes the views of the fragment_deliver_bottom layout as typed fields: a NestedScrollView root
 * plus ten children. The children are a BiscuitButton, a RecyclerView, a BiscuitLinearLayout,
 * three LinearLayouts, three RadioButtons and a RadioGroup. Callers inflate the layout, optionally
 * attaching it to a parent, or pass an existing root to bind. bind resolves the ten ids in a fixed
 * sequence and stops at the first one that is not found, so a holder only exists when every view
 * is present. The references are final and set once by the private constructor.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class FragmentDeliverBottomBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BiscuitButton bbtnNext;

  @NonNull
  public final RecyclerView listData;

  /**
   * Its id ll_deliver_location differs from the next field's id ll_deliver_locations only by the
   * trailing s. The two are separate views of different types, so renaming either id in the layout
   * changes which lookup fails.
   */
  @NonNull
  public final BiscuitLinearLayout llDeliverLocation;

  @NonNull
  public final LinearLayout llDeliverLocations;

  @NonNull
  public final LinearLayout llDeliverLocationsBottom;

  @NonNull
  public final LinearLayout llParent;

  /**
   * The three radio buttons and rgBtn are each bound as independent fields. bind only requires
   * that each id exists somewhere under the root and does not check how they are nested.
   */
  @NonNull
  public final RadioButton rbDeliver;

  @NonNull
  public final RadioButton rbPick;

  @NonNull
  public final RadioButton rbSpecial;

  @NonNull
  public final RadioGroup rgBtn;

  private FragmentDeliverBottomBinding(@NonNull NestedScrollView rootView,
      @NonNull BiscuitButton bbtnNext, @NonNull RecyclerView listData,
      @NonNull BiscuitLinearLayout llDeliverLocation, @NonNull LinearLayout llDeliverLocations,
      @NonNull LinearLayout llDeliverLocationsBottom, @NonNull LinearLayout llParent,
      @NonNull RadioButton rbDeliver, @NonNull RadioButton rbPick, @NonNull RadioButton rbSpecial,
      @NonNull RadioGroup rgBtn) {
    this.rootView = rootView;
    this.bbtnNext = bbtnNext;
    this.listData = listData;
    this.llDeliverLocation = llDeliverLocation;
    this.llDeliverLocations = llDeliverLocations;
    this.llDeliverLocationsBottom = llDeliverLocationsBottom;
    this.llParent = llParent;
    this.rbDeliver = rbDeliver;
    this.rbPick = rbPick;
    this.rbSpecial = rbSpecial;
    this.rgBtn = rgBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliverBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so any attaching is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliverBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false gives the root layout parameters suited to parent
    // without adding it; the addView that follows does the attaching when requested.
    View root = inflater.inflate(R.layout.fragment_deliver_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliverBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in the order bbtn_next, list_data, ll_deliver_location, ll_deliver_locations,
    // ll_deliver_locations_bottom, ll_parent, rb_deliver, rb_pick, rb_special, rg_btn. The first
    // null result breaks out with id still set, so if rb_pick and rg_btn are both missing, the
    // error names rb_pick and the later lookups never run.
    missingId: {
      id = R.id.bbtn_next;
      BiscuitButton bbtnNext = ViewBindings.findChildViewById(rootView, id);
      if (bbtnNext == null) {
        break missingId;
      }

      id = R.id.list_data;
      RecyclerView listData = ViewBindings.findChildViewById(rootView, id);
      if (listData == null) {
        break missingId;
      }

      id = R.id.ll_deliver_location;
      BiscuitLinearLayout llDeliverLocation = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocation == null) {
        break missingId;
      }

      id = R.id.ll_deliver_locations;
      LinearLayout llDeliverLocations = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocations == null) {
        break missingId;
      }

      id = R.id.ll_deliver_locations_bottom;
      LinearLayout llDeliverLocationsBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverLocationsBottom == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rb_deliver;
      RadioButton rbDeliver = ViewBindings.findChildViewById(rootView, id);
      if (rbDeliver == null) {
        break missingId;
      }

      id = R.id.rb_pick;
      RadioButton rbPick = ViewBindings.findChildViewById(rootView, id);
      if (rbPick == null) {
        break missingId;
      }

      id = R.id.rb_special;
      RadioButton rbSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rbSpecial == null) {
        break missingId;
      }

      id = R.id.rg_btn;
      RadioGroup rgBtn = ViewBindings.findChildViewById(rootView, id);
      if (rgBtn == null) {
        break missingId;
      }

      // The constructor receives the views in the same order as the lookups, and the root is cast
      // to NestedScrollView to match getRoot.
      return new FragmentDeliverBottomBinding((NestedScrollView) rootView, bbtnNext, listData,
          llDeliverLocation, llDeliverLocations, llDeliverLocationsBottom, llParent, rbDeliver,
          rbPick, rbSpecial, rgBtn);
    }
    // Reached only after a break, so id is the first missing view; getResourceName gives its
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
