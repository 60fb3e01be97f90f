/*
 * Builds the concrete binding for activity_withdraw. mapBindings collects the six mapped views
 * plus the LinearLayoutCompat root into one array, and the private constructor casts each slot
 * into the superclass fields. No variables exist, so one dirty bit marks a pending pass and
 * executeBindings only clears it.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layouts are included.
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cwet_phone, 1);
        sViewsWithIds.put(R.id.cwet_name, 2);
        sViewsWithIds.put(R.id.cwet_money, 3);
        sViewsWithIds.put(R.id.tv_can_withdraw, 4);
        sViewsWithIds.put(R.id.tv_all_withdraw, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
    }
    /**
     * Root container from slot 0, kept here because the superclass has no field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 6 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cwetPhone takes bindings[1] and btnSubmit takes bindings[6], matching the
        // map above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.elrarex.whaleslove.widget.view.ClearWriteEditText) bindings[3]
            , (com.elrarex.whaleslove.widget.view.ClearWriteEditText) bindings[2]
            , (com.elrarex.whaleslove.widget.view.ClearWriteEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // After the root's tag is cleared, setRootTag stores this binding on the root, and
        // invalidateAll queues the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; one bit is enough with no variables.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that the writers also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
