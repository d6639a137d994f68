/*
 * Declares the data-binding holder for the add-address layout: sixteen view fields fixed at
 * construction, plus one bindable variable. That variable is a click listener whose setter is left
 * abstract for a subclass that pushes it onto views. The views are not looked up here; they arrive
 * already found, as constructor arguments. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_add_address layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fmcommon.view.TitleView;
import com.syrizo.fanmiaoshopmall.R;
import com.lorbebex.biscuit.widget.base.BiscuitButton;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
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
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvReSelectAddress;

  @Bindable
  protected OnClickListener mClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields to watch. The view arguments
   * are assigned by position, so their order must match the fields.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BiscuitButton bbtnSubmit, EditText etAddressDetail, EditText etName, EditText etPhone,
      LinearLayout llSelectAddress, RadioButton rbCompany, RadioButton rbHome, RadioButton rbMan,
      RadioButton rbOther, RadioButton rbWoman, RadioGroup rgSex, RadioGroup rgTag,
      Switch switchDefault, TitleView titleView, TextView tvAddress, TextView tvReSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvReSelectAddress = tvReSelectAddress;
  }

  /**
   * The subclass stores the listener and schedules a rebind; the views receive it only when
   * bindings next run.
   */
  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding cast to this type; root and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to the view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
