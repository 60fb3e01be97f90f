/*
 * Concrete binding for activity_comments. mapBindings walks the root view once and stores every
 * view listed in the static id table into its slot, with slot 0 being the root LinearLayoutCompat.
 * The private constructor then casts slots 1 to 16 into the parent's fields. The layout declares
 * no variables or observed fields, so the rebind cycle tracks a single dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.elrarex.whaleslove.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public class ActivityCommentsBindingImpl extends ActivityCommentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smart_refresh_layout, 1);
        sViewsWithIds.put(R.id.nested_scroll_view, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_gender, 5);
        sViewsWithIds.put(R.id.tv_user_info, 6);
        sViewsWithIds.put(R.id.tv_remark, 7);
        sViewsWithIds.put(R.id.fl_image_video, 8);
        sViewsWithIds.put(R.id.nine_grid_view, 9);
        sViewsWithIds.put(R.id.js_video, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_all_reply, 12);
        sViewsWithIds.put(R.id.comment_expandable_listView, 13);
        sViewsWithIds.put(R.id.tv_detail_page_do_comment, 14);
        sViewsWithIds.put(R.id.iv_like, 15);
        sViewsWithIds.put(R.id.tv_like, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Casts follow the parent's parameter order rather than slot
        // order, e.g. slot 13 goes first to commentExpandableListView and slot 1 ninth to
        // smartRefreshLayout.
        super(bindingComponent, root, 0
            , (com.elrarex.whaleslove.widget.view.CommentExpandableListView) bindings[13]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (cn.jzvd.JzvdStd) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.lzy.ninegrid.NineGridView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
            // With nothing to bind, a rebind only clears the flags, which makes hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
