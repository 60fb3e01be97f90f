/*
 * Fills ActivityMyWhaleCoinBinding with the six views of its layout through a seven-slot array. It
 * keeps a one-bit dirty mask that the constructor sets and the first executeBindings clears. No
 * view model is stored and onFieldChange never reports a change, so later rebinds have nothing to
 * update.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.elrarex.whaleslove.R;

public class ActivityMyWhaleCoinBindingImpl extends ActivityMyWhaleCoinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root is slot 0 and the six ids take slots 1 to 6, giving mapBindings a size of 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bar_bg, 1);
        sViewsWithIds.put(R.id.iv_bar_bg2, 2);
        sViewsWithIds.put(R.id.tv_whale_coin_balance_title, 3);
        sViewsWithIds.put(R.id.tv_cashable_total_income_value, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.main_bar, 6);
    }

    private long mDirtyFlags ;
    private final ConstraintLayout mboundView0;

    public ActivityMyWhaleCoinBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMyWhaleCoinBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are read to fit the base parameter order. For example, mainBar is the third
        // argument but comes from bindings[6], and the two TextViews are passed as slot 4 then
        // slot 3.
        super(component, root, 0, (ImageView)bindings[1], (ImageView)bindings[2], (TitleBar)bindings[6], (RecyclerView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
        mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first rebind.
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
