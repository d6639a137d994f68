/*
 * Turns a view inflated from one of three data-binding layouts into its binding class, and maps
 * between layout ids and root tags. getDataBinder first matches layoutId and then requires the
 * root tag of that layout; getLayoutId goes the other way, from tag to layout id.
 * convertBrIdToString names binding variable ids from BR_KEYS.
 */
package com.syrizo.fanmiaoshopmall;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrizo.fanmiaoshopmall.databinding.ActivityAddAddressBindingImpl;
import com.syrizo.fanmiaoshopmall.databinding.ActivityMapBindingImpl;
import com.syrizo.fanmiaoshopmall.databinding.FrRecommendGoodsBindingImpl;

/**
 * Maps the app's data-binding layouts (root tag "layout/<name>_0") to their *BindingImpl classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        // Every layout handled here is identified by its root tag, so an untagged view cannot be
        // bound.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.activity_add_address) {
            if ("layout/activity_add_address_0".equals(tag)) {
                return new ActivityAddAddressBindingImpl(component, view);
            }
            // A known layout with a different tag, such as another layout's tag, is an error, not
            // null.
            throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_map) {
            if ("layout/activity_map_0".equals(tag)) {
                return new ActivityMapBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fr_recommend_goods) {
            if ("layout/fr_recommend_goods_0".equals(tag)) {
                return new FrRecommendGoodsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fr_recommend_goods is invalid. Received: " + tag);
        }
        // Any layout other than these three gives null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever made from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/activity_add_address_0".equals(tag)) {
            return R.layout.activity_add_address;
        }
        if ("layout/activity_map_0".equals(tag)) {
            return R.layout.activity_map;
        }
        if ("layout/fr_recommend_goods_0".equals(tag)) {
            return R.layout.fr_recommend_goods;
        }
        // 0 stands for an unknown tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get gives null for an id not registered below.
        return BR_KEYS.get(id);
    }

    /**
     * Filled once by the static block at class load, before any method can read it.
     */
    private static final SparseArray<String> BR_KEYS = new SparseArray<>();

    static {
        BR_KEYS.put(com.example.fmcommon.BR._all, "_all");
        BR_KEYS.put(com.example.fmcommon.BR.clickListener, "clickListener");
    }
}
