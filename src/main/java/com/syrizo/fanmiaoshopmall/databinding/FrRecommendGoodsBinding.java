/*
 * Base data-binding class for the fr_recommend_goods layout. It exposes an EmptyView, a
 * RecyclerView and a SmartRefreshLayout, plus a bindable click-listener variable. Every static
 * factory ends in ViewDataBinding, either through inflateInternal or through bind. Those calls use
 * the default component from DataBindingUtil unless a component is passed. The concrete subclass
 * supplies setClickListener and the binding logic.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FrRecommendGoodsBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the listener set through setClickListener in the subclass; getClickListener returns it
   * unchanged, and it may be null.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view fields are taken as given from the subclass.
   */
  protected FrRecommendGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyView emptyView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Abstract so that the concrete binding decides how storing the listener affects its views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Routes to the component-taking overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FrRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fr_recommend_goods and returns the binding tied to it, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FrRecommendGoodsBinding>inflateInternal(inflater, R.layout.fr_recommend_goods, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FrRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrRecommendGoodsBinding>inflateInternal(inflater, R.layout.fr_recommend_goods, null, false, component);
  }

  /**
   * Binds an existing view tree through the default component.
   */
  public static FrRecommendGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrRecommendGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id and view; the result is cast to
    // this type.
    return (FrRecommendGoodsBinding)bind(component, view, R.layout.fr_recommend_goods);
  }
}
