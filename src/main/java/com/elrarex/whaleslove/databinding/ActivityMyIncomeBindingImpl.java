/*
 * Fills ActivityMyIncomeBinding with the thirteen views it finds in the layout and tracks one
 * dirty bit. The public constructor maps the views into a fourteen-slot array, and the private one
 * casts the slots into the base fields. executeBindings only clears the bit, since no variable is
 * stored and no field is observed.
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
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.bar.TitleBar;
import com.elrarex.whaleslove.R;

public class ActivityMyIncomeBindingImpl extends ActivityMyIncomeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the thirteen ids fill slots 1 to 13, so mapBindings is told 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bar_bg, 1);
        sViewsWithIds.put(R.id.iv_bar_bg2, 2);
        sViewsWithIds.put(R.id.tv_cashable_total_income_title, 3);
        sViewsWithIds.put(R.id.tv_cashable_total_income_value, 4);
        sViewsWithIds.put(R.id.tv_today_earnings_title, 5);
        sViewsWithIds.put(R.id.tv_today_earnings_value, 6);
        sViewsWithIds.put(R.id.tv_cumulative_income_title, 7);
        sViewsWithIds.put(R.id.tv_cumulative_income_value, 8);
        sViewsWithIds.put(R.id.dsl_tab_layout, 9);
        sViewsWithIds.put(R.id.view_title_, 10);
        sViewsWithIds.put(R.id.view_pager2, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
        sViewsWithIds.put(R.id.main_bar, 13);
    }

    private long mDirtyFlags ;
    private final ConstraintLayout mboundView0;

    public ActivityMyIncomeBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMyIncomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slot order: btnSubmit comes first
        // but is read from bindings[12], its slot in sViewsWithIds. A slot mix-up compiles, but it
        // passes a cast at runtime only if both views share a type.
        super(component, root, 0, (TextView)bindings[12], (DslTabLayout)bindings[9], (ImageView)bindings[1], (ImageView)bindings[2], (TitleBar)bindings[13], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[5], (TextView)bindings[6], (ViewPager2)bindings[11], (View)bindings[10]);
        mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        // Attaches this binding to the root before invalidateAll sets the mask to 1 and requests
        // the first rebind.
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
