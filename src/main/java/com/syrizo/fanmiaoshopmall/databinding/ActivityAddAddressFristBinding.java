/*
 * Plain view-binding holder for the first add-address layout: it finds fifteen views by id under a
 * root LinearLayout and keeps them in final fields. It has the same view fields as the
 * data-binding ActivityAddAddressBinding minus the title view. It has no variables, though, so any
 * click listeners must be set on the fields by the caller. Both inflate overloads end in bind.
 * bind checks every view in a fixed order and either returns a full holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public final class ActivityAddAddressFristBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it for the caller to display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BiscuitButton bbtnSubmit;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final RadioGroup rgTag;

  @NonNull
  public final Switch switchDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvReSelectAddress;

  /**
   * Private, so bind is the single way to build a holder, and every field is non-null once it
   * exists.
   */
  private ActivityAddAddressFristBinding(@NonNull LinearLayout rootView,
      @NonNull BiscuitButton bbtnSubmit, @NonNull EditText etAddressDetail, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull LinearLayout llSelectAddress,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbHome, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbOther, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgSex,
      @NonNull RadioGroup rgTag, @NonNull Switch switchDefault, @NonNull TextView tvAddress,
      @NonNull TextView tvReSelectAddress) {
    this.rootView = rootView;
    this.bbtnSubmit = bbtnSubmit;
    this.etAddressDetail = etAddressDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.llSelectAddress = llSelectAddress;
    this.rbCompany = rbCompany;
    this.rbHome = rbHome;
    this.rbMan = rbMan;
    this.rbOther = rbOther;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.rgTag = rgTag;
    this.switchDefault = switchDefault;
    this.tvAddress = tvAddress;
    this.tvReSelectAddress = tvReSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressFristBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no parent layout params and must be attached by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressFristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below. That way inflate
    // returns the inflated root rather than the parent, and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_add_address_frist, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressFristBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left by break as soon as a lookup fails, so later views are not searched. At
    // that point id holds the id of the failed lookup.
    missingId: {
      // Lookups run in this fixed order, which decides the reported id when several views are
      // missing. For example, with both et_name and rb_home absent, et_name is checked first and
      // is the one named.
      id = R.id.bbtn_submit;
      BiscuitButton bbtnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (bbtnSubmit == null) {
        break missingId;
      }

      id = R.id.et_address_detail;
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ll_select_address;
      LinearLayout llSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAddress == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_other;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.rg_tag;
      RadioGroup rgTag = ViewBindings.findChildViewById(rootView, id);
      if (rgTag == null) {
        break missingId;
      }

      id = R.id.switch_default;
      // The found view is cast to Switch on assignment. A view of another type under this id would
      // throw ClassCastException instead of the missing-view error.
      Switch switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_re_select_address;
      TextView tvReSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvReSelectAddress == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the root cast assumes the layout's top view
      // is a LinearLayout.
      return new ActivityAddAddressFristBinding((LinearLayout) rootView, bbtnSubmit,
          etAddressDetail, etName, etPhone, llSelectAddress, rbCompany, rbHome, rbMan, rbOther,
          rbWoman, rgSex, rgTag, switchDefault, tvAddress, tvReSelectAddress);
    }
    // Only a break leads here; getResourceName turns the number into the id's resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
