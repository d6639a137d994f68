/*
 * Binds the activity_apply_rider layout to twenty-four typed child fields, among them EditTexts, a
 * CheckBox, a RecyclerView and many TextViews and ImageViews, plus a private LinearLayoutCompat
 * root. Instances come from inflate, which inflates the layout unattached and passes the root on,
 * or from bind on a view inflated elsewhere. bind resolves the ids one after another in a fixed
 * order and, at the first id it cannot find, throws a NullPointerException carrying that id's
 * resource name. After construction the object only holds these references.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;
import com.lorbebex.biscuit.widget.base.BiscuitTextView;

public final class ActivityApplyRiderBinding implements ViewBinding {
  /**
   * Top element of the layout, exposed through getRoot with its concrete LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBigCheck;

  @NonNull
  public final ImageView ivCommonCheck;

  @NonNull
  public final ImageView ivSmallCheck;

  @NonNull
  public final ImageView ivSpecialCheck;

  @NonNull
  public final LinearLayout llCommonSmall;

  @NonNull
  public final LinearLayout llSpecialBig;

  @NonNull
  public final LinearLayout llWeightBig;

  @NonNull
  public final LinearLayout llWeightSmall;

  /**
   * Bound as a CheckBox; the view under rb_login_agree in the layout must be a CheckBox or one of
   * its subclasses.
   */
  @NonNull
  public final CheckBox rbLoginAgree;

  @NonNull
  public final RecyclerView recyclerViewCar;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvBigZise;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvCommonSize;

  @NonNull
  public final TextView tvLoadwebview;

  /**
   * Typed as BiscuitTextView, so the view under tv_other_auth_code must be that class or a
   * subclass, not a plain TextView.
   */
  @NonNull
  public final BiscuitTextView tvOtherAuthCode;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSmall;

  @NonNull
  public final TextView tvSmallSize;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvSpecialZise;

  /**
   * Private; bind calls it only once all twenty-four lookups have returned non-null views, so
   * every field is set when an instance exists.
   */
  private ActivityApplyRiderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BiscuitButton bbtnSubmit, @NonNull EditText edtCode, @NonNull EditText etPhone,
      @NonNull ImageView ivBigCheck, @NonNull ImageView ivCommonCheck,
      @NonNull ImageView ivSmallCheck, @NonNull ImageView ivSpecialCheck,
      @NonNull LinearLayout llCommonSmall, @NonNull LinearLayout llSpecialBig,
      @NonNull LinearLayout llWeightBig, @NonNull LinearLayout llWeightSmall,
      @NonNull CheckBox rbLoginAgree, @NonNull RecyclerView recyclerViewCar, @NonNull TextView tvBig,
      @NonNull TextView tvBigZise, @NonNull TextView tvCommon, @NonNull TextView tvCommonSize,
      @NonNull TextView tvLoadwebview, @NonNull BiscuitTextView tvOtherAuthCode,
      @NonNull TextView tvSelectAddress, @NonNull TextView tvSmall, @NonNull TextView tvSmallSize,
      @NonNull TextView tvSpecial, @NonNull TextView tvSpecialZise) {
    this.rootView = rootView;
    this.bbtnSubmit = bbtnSubmit;
    this.edtCode = edtCode;
    this.etPhone = etPhone;
    this.ivBigCheck = ivBigCheck;
    this.ivCommonCheck = ivCommonCheck;
    this.ivSmallCheck = ivSmallCheck;
    this.ivSpecialCheck = ivSpecialCheck;
    this.llCommonSmall = llCommonSmall;
    this.llSpecialBig = llSpecialBig;
    this.llWeightBig = llWeightBig;
    this.llWeightSmall = llWeightSmall;
    this.rbLoginAgree = rbLoginAgree;
    this.recyclerViewCar = recyclerViewCar;
    this.tvBig = tvBig;
    this.tvBigZise = tvBigZise;
    this.tvCommon = tvCommon;
    this.tvCommonSize = tvCommonSize;
    this.tvLoadwebview = tvLoadwebview;
    this.tvOtherAuthCode = tvOtherAuthCode;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSmall = tvSmall;
    this.tvSmallSize = tvSmallSize;
    this.tvSpecial = tvSpecial;
    this.tvSpecialZise = tvSpecialZise;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is not placed in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root, which bind needs; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_apply_rider, parent, false);
    // Passing true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRiderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Each break leaves the block with id set to the lookup that came back null, skipping the
    // remaining lookups and the return.
    missingId: {
      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_code;
      // Typed lookup: the generic return is cast to EditText at this assignment, so a view of
      // another class under edt_code throws ClassCastException here instead of reaching the
      // missing-id error.
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_big_check;
      ImageView ivBigCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBigCheck == null) {
        break missingId;
      }

      id = R.id.iv_common_check;
      ImageView ivCommonCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonCheck == null) {
        break missingId;
      }

      id = R.id.iv_small_check;
      ImageView ivSmallCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallCheck == null) {
        break missingId;
      }

      id = R.id.iv_special_check;
      ImageView ivSpecialCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialCheck == null) {
        break missingId;
      }

      id = R.id.ll_common_small;
      LinearLayout llCommonSmall = ViewBindings.findChildViewById(rootView, id);
      if (llCommonSmall == null) {
        break missingId;
      }

      id = R.id.ll_special_big;
      LinearLayout llSpecialBig = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialBig == null) {
        break missingId;
      }

      id = R.id.ll_weight_big;
      LinearLayout llWeightBig = ViewBindings.findChildViewById(rootView, id);
      if (llWeightBig == null) {
        break missingId;
      }

      id = R.id.ll_weight_small;
      LinearLayout llWeightSmall = ViewBindings.findChildViewById(rootView, id);
      if (llWeightSmall == null) {
        break missingId;
      }

      id = R.id.rb_login_agree;
      // A null here means no view with this id exists under the root; a view of the wrong class
      // throws ClassCastException at the assignment instead.
      CheckBox rbLoginAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbLoginAgree == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, so the resource name must be
      // recyclerViewCar exactly for the lookup to succeed.
      id = R.id.recyclerViewCar;
      RecyclerView recyclerViewCar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCar == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_big_zise;
      TextView tvBigZise = ViewBindings.findChildViewById(rootView, id);
      if (tvBigZise == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_common_size;
      TextView tvCommonSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonSize == null) {
        break missingId;
      }

      id = R.id.tv_loadwebview;
      TextView tvLoadwebview = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadwebview == null) {
        break missingId;
      }

      id = R.id.tv_other_auth_code;
      // Same check as the others, but the stored type is BiscuitTextView, and the cast at the
      // assignment depends on that class.
      BiscuitTextView tvOtherAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      id = R.id.tv_small_size;
      TextView tvSmallSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallSize == null) {
        break missingId;
      }

      id = R.id.tv_special;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tv_special_zise;
      TextView tvSpecialZise = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialZise == null) {
        break missingId;
      }

      // Reached only when all twenty-four views were found; the root must be a LinearLayoutCompat
      // or this cast throws ClassCastException.
      return new ActivityApplyRiderBinding((LinearLayoutCompat) rootView, bbtnSubmit, edtCode,
          etPhone, ivBigCheck, ivCommonCheck, ivSmallCheck, ivSpecialCheck, llCommonSmall,
          llSpecialBig, llWeightBig, llWeightSmall, rbLoginAgree, recyclerViewCar, tvBig, tvBigZise,
          tvCommon, tvCommonSize, tvLoadwebview, tvOtherAuthCode, tvSelectAddress, tvSmall,
          tvSmallSize, tvSpecial, tvSpecialZise);
    }
    // Reads the name of the id left in id after the break; if both tv_small and tv_special were
    // missing, the message names tv_small, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch it see the message prefix followed
    // by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
