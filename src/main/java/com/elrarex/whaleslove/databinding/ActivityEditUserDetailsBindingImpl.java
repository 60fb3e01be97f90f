/*
 * Finds the views of the edit-profile layout once and hands them to the base class as typed
 * fields. sViewsWithIds gives each view id a slot, mapBindings fills the bindings array with the
 * root and each mapped view, and the private constructor casts each slot to its view type.
 * setVariable accepts any id without storing it, onFieldChange reports no change, and
 * executeBindings only clears the dirty flag.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

/**
 * Binding for activity_edit_user_details with no variables or expressions. It only locates views.
 */
public class ActivityEditUserDetailsBindingImpl extends ActivityEditUserDetailsBinding {

    /**
     * Shared by every instance and read only by mapBindings in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the ids take slots 1 to 17 and the array size passed to
        // mapBindings is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_head, 1);
        sViewsWithIds.put(R.id.llc_basic_information, 2);
        sViewsWithIds.put(R.id.siv_edit_data_shows_that, 3);
        sViewsWithIds.put(R.id.siv_edit_user_nick_name, 4);
        sViewsWithIds.put(R.id.siv_edit_user_gender, 5);
        sViewsWithIds.put(R.id.siv_edit_user_age, 6);
        sViewsWithIds.put(R.id.siv_edit_user_height, 7);
        sViewsWithIds.put(R.id.siv_edit_user_weight, 8);
        sViewsWithIds.put(R.id.siv_edit_user_location, 9);
        sViewsWithIds.put(R.id.siv_edit_user_home, 10);
        sViewsWithIds.put(R.id.siv_edit_user_signature, 11);
        sViewsWithIds.put(R.id.siv_edit_user_job, 12);
        sViewsWithIds.put(R.id.siv_edit_user_emotional_state, 13);
        sViewsWithIds.put(R.id.siv_edit_user_education, 14);
        sViewsWithIds.put(R.id.siv_edit_user_annual_income, 15);
        sViewsWithIds.put(R.id.siv_edit_user_profession, 16);
        sViewsWithIds.put(R.id.view_bg, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Adding an id to sViewsWithIds needs a new slot, a bigger size here and a cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the order: bindings[6], the siv_edit_user_age view, comes before bindings[15],
     * siv_edit_user_annual_income, because age sorts first though its slot is lower.
     */
    private ActivityEditUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of its view, in the alphabetical parameter order of the base.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[3]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[6]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[15]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[14]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[13]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[5]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[7]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[10]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[12]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[9]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[4]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[16]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[11]
            , (com.elrarex.whaleslove.widget.view.SettingItemView) bindings[8]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests the first pass.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then asks for a rebind pass outside it; that pass
     * runs executeBindings, which clears the bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next binding pass, while the dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every variableId and stores nothing, as this layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With a local field count of 0 no observable is tracked, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor body sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
