/*
 * Exposes the five id-bearing views of activity_map as final fields that the subclass fills once
 * in its constructor. Every inflate overload ends in inflateInternal with R.layout.activity_map,
 * and the bind overloads end in ViewDataBinding.bind. The overloads that take no component pass
 * DataBindingUtil's default one.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.example.fmcommon.view.TitleView;
import com.syrizo.fanmiaoshopmall.R;

/**
 * This is the data binding for activity_map, the map-pick screen of MapActivity. The layout has
 * no variables; instances are obtained through inflate or bind.
 */
public abstract class ActivityMapBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass casts each one from a fixed slot of the mapped view array.
   */
  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivMapLocation;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleView titleView;

  /**
   * _localFieldCount is the number of observable fields the layout tracks; the subclass passes 0.
   */
  protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearch, ImageView ivMapLocation, MapView mapview, RecyclerView recyclerView,
      TitleView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivMapLocation = ivMapLocation;
    this.mapview = mapview;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. A non-null root also supplies
    // the layout params, even when not attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root element's layout_ attributes are not turned into
    // layout params until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityMapBinding>inflateInternal(inflater, R.layout.activity_map, null, false, component);
  }

  public static ActivityMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_map layout for this cast to hold.
    return (ActivityMapBinding)bind(component, view, R.layout.activity_map);
  }
}
