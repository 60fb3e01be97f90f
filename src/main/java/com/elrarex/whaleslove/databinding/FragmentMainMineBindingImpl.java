/*
 * Finds the twenty views of the mine page layout and runs a binding lifecycle that has no data
 * variables. The public constructor has mapBindings fill a twenty-slot array, and the private one
 * passes the slots to the superclass in that class's parameter order. A single dirty flag guarded
 * by the instance lock marks a pending rebind: invalidateAll sets it and requests a pass, and
 * executeBindings clears it without changing any view.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public class FragmentMainMineBindingImpl extends FragmentMainMineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids get slots 1 to 19, and slot 0 is kept for the root. The slot numbers follow
        // the listing here, not the field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsl_tab_layout, 1);
        sViewsWithIds.put(R.id.view_title_, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_info, 5);
        sViewsWithIds.put(R.id.tv_remark, 6);
        sViewsWithIds.put(R.id.view_click_user, 7);
        sViewsWithIds.put(R.id.recycler_view_certified, 8);
        sViewsWithIds.put(R.id.tv_follow, 9);
        sViewsWithIds.put(R.id.iv_vip, 10);
        sViewsWithIds.put(R.id.iv_vip_tag, 11);
        sViewsWithIds.put(R.id.tv_open_vip, 12);
        sViewsWithIds.put(R.id.ll_menus, 13);
        sViewsWithIds.put(R.id.tv_income, 14);
        sViewsWithIds.put(R.id.tv_whale_coin, 15);
        sViewsWithIds.put(R.id.tv_invite_friends, 16);
        sViewsWithIds.put(R.id.siv_mine_user_agreement, 17);
        sViewsWithIds.put(R.id.siv_mine_privacy_agreement, 18);
        sViewsWithIds.put(R.id.siv_mine_setting, 19);
    }

    public FragmentMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots hold the root plus nineteen ids. An id added to the table above without a
        // larger count would have no slot to land in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of its id in the table above. For example, ivHead takes
        // slot 3 because iv_head maps to 3, and the three setting rows come in as slots 18, 19 and
        // 17 to match their parameter order. An index and its cast must change together, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[18]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[19]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Drops the tag that mapping read from the root, once the root is held as clContent.
        this.clContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 is enough for hasPendingBindings to report true until the next
                // pass.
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
        // Clearing the flag marks the binding as current, because there is nothing to push into
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
