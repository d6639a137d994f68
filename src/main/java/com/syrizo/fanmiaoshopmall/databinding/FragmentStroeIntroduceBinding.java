/*
 * Binds the fragment_stroe_introduce layout to typed fields, so callers reach its views without
 * repeated lookups. Callers either use one of the two inflate methods, which both end in bind, or
 * pass an already-inflated root straight to bind. bind looks up each child in a fixed order. It
 * then either builds the instance with every view present or throws, naming the first ID it could
 * not find. Once built, the instance holds final references and never looks the views up again.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitLinearLayout;

public final class FragmentStroeIntroduceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final BiscuitLinearLayout llInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToCall;

  @NonNull
  public final TextView tvToOnline;

  @NonNull
  public final TextView tvToStoreInfo;

  private FragmentStroeIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull BiscuitLinearLayout llInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvInfo, @NonNull TextView tvAd, @NonNull TextView tvAddress,
      @NonNull TextView tvClass, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvToCall, @NonNull TextView tvToOnline, @NonNull TextView tvToStoreInfo) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.nestedScrollView = nestedScrollView;
    this.rvInfo = rvInfo;
    this.tvAd = tvAd;
    this.tvAddress = tvAddress;
    this.tvClass = tvClass;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvToCall = tvToCall;
    this.tvToOnline = tvToOnline;
    this.tvToStoreInfo = tvToStoreInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStroeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStroeIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here even when true is requested. parent is still given so
    // the inflater can build layout params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_stroe_introduce, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, because it is
      // dereferenced here.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child still throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStroeIntroduceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id always holds the ID of the last lookup tried, so after a break the code below names
    // exactly the view that came back null. For example, if ll_info is found but rv_info is not,
    // id is R.id.rv_info at the break.
    missingId: {
      id = R.id.ll_info;
      // findChildViewById returns a generic type, so a view with this ID but of another class
      // fails here with ClassCastException instead of yielding null.
      BiscuitLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // The root itself is reused for this field. The cast runs only after ll_info is found, so a
      // missing ll_info is reported before a wrong root type would be.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.rv_info;
      RecyclerView rvInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_toCall;
      TextView tvToCall = ViewBindings.findChildViewById(rootView, id);
      if (tvToCall == null) {
        break missingId;
      }

      id = R.id.tv_toOnline;
      TextView tvToOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvToOnline == null) {
        break missingId;
      }

      id = R.id.tv_toStoreInfo;
      TextView tvToStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvToStoreInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so no field of the new instance is null.
      return new FragmentStroeIntroduceBinding((NestedScrollView) rootView, llInfo, nestedScrollView,
          rvInfo, tvAd, tvAddress, tvClass, tvName, tvTime, tvToCall, tvToOnline, tvToStoreInfo);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable; the ID came from this layout's own lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
