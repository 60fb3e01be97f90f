/*
 * Concrete binding for activity_user_details. It finds the layout's views in one pass, hands them
 * to the abstract parent and keeps the bookkeeping the data-binding runtime calls into. The static
 * table maps each view id to a slot in an array of 55. mapBindings fills that array by walking the
 * tree from the root, with slot 0 for the root itself, and the private constructor casts each slot
 * to the parent's parameter types. The layout binds no variables and observes no fields, so the
 * dirty flag only records that a bind pass was requested, and executeBindings just clears it.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public class ActivityUserDetailsBindingImpl extends ActivityUserDetailsBinding {

    /**
     * Null because no included layouts are expanded into bindings of their own here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indices into the bindings array. Slot 0 is kept for the root, which has
        // no entry in the table. For example, R.id.view_pager maps to 2, and bindings[2] reaches
        // the parent as viewPager. Renumbering an entry here requires changing the matching index
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nested_scroll_view, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.iv_bg_null, 3);
        sViewsWithIds.put(R.id.tv_pager, 4);
        sViewsWithIds.put(R.id.niv_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_wealth_level_bg, 7);
        sViewsWithIds.put(R.id.iv_wealth_level, 8);
        sViewsWithIds.put(R.id.tv_wealth_level_value, 9);
        sViewsWithIds.put(R.id.tv_wealth_level, 10);
        sViewsWithIds.put(R.id.iv_charm_level_bg, 11);
        sViewsWithIds.put(R.id.iv_charm_level, 12);
        sViewsWithIds.put(R.id.tv_charm_level_value, 13);
        sViewsWithIds.put(R.id.tv_charm_level, 14);
        sViewsWithIds.put(R.id.iv_likes_received_bg, 15);
        sViewsWithIds.put(R.id.iv_likes_received, 16);
        sViewsWithIds.put(R.id.tv_likes_received_value, 17);
        sViewsWithIds.put(R.id.tv_likes_received, 18);
        sViewsWithIds.put(R.id.cl_self_dynamic, 19);
        sViewsWithIds.put(R.id.iv_send_dynamic, 20);
        sViewsWithIds.put(R.id.tvRelease, 21);
        sViewsWithIds.put(R.id.llc_dynamic, 22);
        sViewsWithIds.put(R.id.tv_dynamic, 23);
        sViewsWithIds.put(R.id.llc_nine_grid_view, 24);
        sViewsWithIds.put(R.id.rv_nine_grid_view, 25);
        sViewsWithIds.put(R.id.iv_self_add_dynamic, 26);
        sViewsWithIds.put(R.id.tv_signature, 27);
        sViewsWithIds.put(R.id.tv_signature_value, 28);
        sViewsWithIds.put(R.id.tv_certification, 29);
        sViewsWithIds.put(R.id.recycler_view_certified, 30);
        sViewsWithIds.put(R.id.tv_material, 31);
        sViewsWithIds.put(R.id.tv_material_value, 32);
        sViewsWithIds.put(R.id.tv_material_value1, 33);
        sViewsWithIds.put(R.id.llc_self_vip, 34);
        sViewsWithIds.put(R.id.tv_vip, 35);
        sViewsWithIds.put(R.id.iv_user_details_vip, 36);
        sViewsWithIds.put(R.id.iv_vip_tag, 37);
        sViewsWithIds.put(R.id.tv_open_vip, 38);
        sViewsWithIds.put(R.id.tv_gift, 39);
        sViewsWithIds.put(R.id.tv_gift_num, 40);
        sViewsWithIds.put(R.id.recycler_view_gift, 41);
        sViewsWithIds.put(R.id.main_bar_bg, 42);
        sViewsWithIds.put(R.id.view_bg, 43);
        sViewsWithIds.put(R.id.view_bg2, 44);
        sViewsWithIds.put(R.id.main_bar, 45);
        sViewsWithIds.put(R.id.iv_title_menu, 46);
        sViewsWithIds.put(R.id.tv_attention, 47);
        sViewsWithIds.put(R.id.tv_dress_up_the_background_wall, 48);
        sViewsWithIds.put(R.id.tv_edit, 49);
        sViewsWithIds.put(R.id.group_self, 50);
        sViewsWithIds.put(R.id.group_friend, 51);
        sViewsWithIds.put(R.id.iv_praise, 52);
        sViewsWithIds.put(R.id.iv_bg_conversation, 53);
        sViewsWithIds.put(R.id.tv_conversation, 54);
    }
    /**
     * The root ConstraintLayout is held separately because the parent exposes no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 55 is one more than the highest slot, 54, so the array covers indices 0 through 54.
     */
    public ActivityUserDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's order, and each index comes from the table.
     * For example, the first view argument, clSelfDynamic, reads bindings[19] because
     * R.id.cl_self_dynamic maps to 19. The 0 passed first means no observable fields are tracked.
     */
    private ActivityUserDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (com.hjq.bar.TitleBar) bindings[45]
            , (android.widget.ImageView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.elrarex.whaleslove.widget.view.NiceImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (com.lzy.ninegrid.preview.HackyViewPager) bindings[2]
            );
        // The cast requires the layout's root element to be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can later get the binding back
        // from that view.
        setRootTag(root);
        // Runs after every field is assigned. The mDirtyFlags initializer already ran when super
        // returned, so this replaces its all-ones start value with 1 and schedules a bind pass.
        invalidateAll();
    }

    /**
     * Sets the single flag bit used here and asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this object's lock, in invalidateAll,
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and the next executeBindings. For example, right after
     * construction it stays true until the scheduled pass runs.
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
     * No variables are stored, so the id and value are ignored and true is returned for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The local field count is 0, so no observable field is registered and there is never a change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a bind pass only clears the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones (-1L), which is nonzero. The constructor's invalidateAll overwrites it
     * with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
