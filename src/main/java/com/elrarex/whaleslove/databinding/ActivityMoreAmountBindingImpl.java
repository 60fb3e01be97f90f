/*
 * Fills ActivityMoreAmountBinding with the three views of its layout. It keeps a dirty mask whose
 * only bit is set at construction and cleared by the first executeBindings. With no observed
 * fields, onFieldChange never reports a change.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.ClearWriteEditText;

public class ActivityMoreAmountBindingImpl extends ActivityMoreAmountBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are keyed by view id, not by put order: btn_submit is put first but takes slot 3, and
     * the constructor reads it from bindings[3]. Three ids plus root slot 0 give the array size of
     * 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.cwet_whale_coin, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
    }

    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public ActivityMoreAmountBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityMoreAmountBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView)bindings[3], (ClearWriteEditText)bindings[1], (TextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // invalidateAll replaces the -1 set above with 1 and requests a rebind.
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
