/*
 * Holds the views of the live broadcast page layout and runs a binding lifecycle that binds no
 * data. The public constructor has mapBindings collect the views into a six-slot array. The
 * private constructor passes those slots to the superclass in that class's parameter order. A
 * single dirty flag, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings only clears it.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public class FragmentMainLiveBroadcastBindingImpl extends FragmentMainLiveBroadcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so
        // these five ids fill slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsl_tab_layout, 1);
        sViewsWithIds.put(R.id.iv_open_live, 2);
        sViewsWithIds.put(R.id.tv_open_live, 3);
        sViewsWithIds.put(R.id.view_title_, 4);
        sViewsWithIds.put(R.id.view_pager2, 5);
    }

    public FragmentMainLiveBroadcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five ids above. mapBindings walks the view tree and
        // puts each view carrying one of those ids into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainLiveBroadcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. The view in slot 4
        // goes last and the view pager in slot 5 goes before it, so an index and its cast must
        // change together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root view, after the view has been
        // captured.
        this.clContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of the flag with bit 0 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass is pending. Resetting it here makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
