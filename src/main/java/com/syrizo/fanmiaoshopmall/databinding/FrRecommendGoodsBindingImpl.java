/*
 * Concrete binding for fr_recommend_goods that maps the layout's views into the fields declared by
 * FrRecommendGoodsBinding. A static table assigns slot numbers to the views that carry ids. The
 * constructor fills a three-slot array through mapBindings and reads the views out of it. A
 * dirty-flag word, guarded by synchronization, records pending rebinds. executeBindings only
 * clears those flags; the click listener is stored but no view is updated from it here.
 */
package com.syrizo.fanmiaoshopmall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fmcommon.view.EmptyView;
import com.syrizo.fanmiaoshopmall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FrRecommendGoodsBindingImpl extends FrRecommendGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps recyclerView to slot 1 and emptyView to slot 2; slot 0 is left to the root, which the
     * constructor reads as the SmartRefreshLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.emptyView, 2);
    }

    /**
     * Starts at all bits set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FrRecommendGoodsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must agree with sViewsWithIds: index 2 is the EmptyView, 1 the RecyclerView and
     * 0 the root. The 0 passed up means no observable fields are tracked.
     */
    private FrRecommendGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EmptyView) bindings[2]
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done; setRootTag then ties the root to this
        // binding, so later lookups on the same view find this instance.
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x2 to mark a full rebind as pending, then schedules it through requestRebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; any other id leaves the value unset
        // and returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener. It neither sets a dirty bit nor requests a rebind, so nothing
     * rebinds on this call alone.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags so hasPendingBindings returns false; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers no observable fields to watch.
        return false;
    }
}
