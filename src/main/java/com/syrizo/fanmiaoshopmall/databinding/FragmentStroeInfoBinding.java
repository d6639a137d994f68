/*
 * Binds the fragment_stroe_info layout, a FrameLayout root holding fifteen views: a CheckBox, four
 * EditTexts, a BiscuitFrameLayout, four ImageViews, a LinearLayout, a NestedScrollView and three
 * TextViews. inflate builds the tree and passes its root to bind. bind resolves every view by id
 * and either constructs the binding with all of them or throws a NullPointerException naming the
 * first id not found. The fields are public and final, so after binding a caller reaches each view
 * directly.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.container.BiscuitFrameLayout;

public final class FragmentStroeInfoBinding implements ViewBinding {
  /**
   * The root is stored privately and exposed only through getRoot, typed as FrameLayout because
   * bind casts it to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbBrand;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStaffNumber;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final BiscuitFrameLayout flCarHead;

  @NonNull
  public final ImageView ivAddBrandImage;

  @NonNull
  public final ImageView ivCarHead;

  @NonNull
  public final ImageView ivSelectLocation;

  @NonNull
  public final ImageView ivStroeHead;

  @NonNull
  public final LinearLayout llBrandInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvSelectClass;

  @NonNull
  public final TextView tvSelectRegion;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * Parameter order follows bind's lookup order, which is alphabetical by id. Several parameters
   * share a type (four EditTexts, four ImageViews, three TextViews), so a reordering would still
   * compile but would bind the wrong views. Keep the constructor and the call in bind in step when
   * adding a view.
   */
  private FragmentStroeInfoBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbBrand,
      @NonNull EditText etAddress, @NonNull EditText etPhone, @NonNull EditText etStaffNumber,
      @NonNull EditText etStoreName, @NonNull BiscuitFrameLayout flCarHead,
      @NonNull ImageView ivAddBrandImage, @NonNull ImageView ivCarHead,
      @NonNull ImageView ivSelectLocation, @NonNull ImageView ivStroeHead,
      @NonNull LinearLayout llBrandInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView tvSelectClass, @NonNull TextView tvSelectRegion,
      @NonNull TextView tvSelectTime) {
    this.rootView = rootView;
    this.cbBrand = cbBrand;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etStaffNumber = etStaffNumber;
    this.etStoreName = etStoreName;
    this.flCarHead = flCarHead;
    this.ivAddBrandImage = ivAddBrandImage;
    this.ivCarHead = ivCarHead;
    this.ivSelectLocation = ivSelectLocation;
    this.ivStroeHead = ivStroeHead;
    this.llBrandInfo = llBrandInfo;
    this.nestedScrollView = nestedScrollView;
    this.tvSelectClass = tvSelectClass;
    this.tvSelectRegion = tvSelectRegion;
    this.tvSelectTime = tvSelectTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root has no parent and its XML layout params
   * are not applied.
   */
  @NonNull
  public static FragmentStroeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStroeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root instead of parent, giving bind
    // the FrameLayout it expects.
    View root = inflater.inflate(R.layout.fragment_stroe_info, parent, false);
    // Attaching is a separate step that needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStroeInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The fifteen lookups run in the order below, and the first to fail ends the block. A layout
    // lacking both et_phone and tv_select_time therefore reports only et_phone.
    missingId: {
      id = R.id.cb_brand;
      CheckBox cbBrand = ViewBindings.findChildViewById(rootView, id);
      if (cbBrand == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_staff_number;
      EditText etStaffNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStaffNumber == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      // flCarHead is looked up as a BiscuitFrameLayout. findChildViewById returns it through a
      // generic cast, so a view of another class with this id would fail at the assignment.
      id = R.id.fl_car_head;
      BiscuitFrameLayout flCarHead = ViewBindings.findChildViewById(rootView, id);
      if (flCarHead == null) {
        break missingId;
      }

      id = R.id.iv_add_brand_image;
      ImageView ivAddBrandImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBrandImage == null) {
        break missingId;
      }

      id = R.id.iv_car_head;
      ImageView ivCarHead = ViewBindings.findChildViewById(rootView, id);
      if (ivCarHead == null) {
        break missingId;
      }

      id = R.id.iv_select_location;
      ImageView ivSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectLocation == null) {
        break missingId;
      }

      id = R.id.iv_stroe_head;
      ImageView ivStroeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivStroeHead == null) {
        break missingId;
      }

      id = R.id.ll_brand_info;
      LinearLayout llBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBrandInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_select_class;
      TextView tvSelectClass = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectClass == null) {
        break missingId;
      }

      id = R.id.tv_select_region;
      TextView tvSelectRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRegion == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded, so the constructor never receives a null.
      return new FragmentStroeInfoBinding((FrameLayout) rootView, cbBrand, etAddress, etPhone,
          etStaffNumber, etStoreName, flCarHead, ivAddBrandImage, ivCarHead, ivSelectLocation,
          ivStroeHead, llBrandInfo, nestedScrollView, tvSelectClass, tvSelectRegion, tvSelectTime);
    }
    // id still holds the value from the lookup that broke out. getResourceName expands it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
