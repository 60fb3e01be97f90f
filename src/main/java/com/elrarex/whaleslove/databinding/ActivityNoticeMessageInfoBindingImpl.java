/*
 * Backs ActivityNoticeMessageInfoBinding with only the root ConstraintLayout. With no id map,
 * mapBindings fills a single slot, which the constructor casts and tags. A one-bit dirty mask is
 * set at construction and then cleared by the first executeBindings.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityNoticeMessageInfoBindingImpl extends ActivityNoticeMessageInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is mapped; mapBindings is asked for size 1, which holds only slot
     * 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags ;
    private final ConstraintLayout mboundView0;

    public ActivityNoticeMessageInfoBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivityNoticeMessageInfoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        mDirtyFlags = -1L;
        // A root of any type other than ConstraintLayout fails this cast.
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
