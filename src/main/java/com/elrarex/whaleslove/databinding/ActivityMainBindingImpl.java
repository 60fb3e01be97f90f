/*
 * Connects the views of the main screen layout to the fields of ActivityMainBinding and holds one
 * view-model variable. The public constructor maps the view tree into an array of eight slots, and
 * the private constructor casts those slots into the base-class fields. The constructor then marks
 * every binding dirty and asks for a rebind. executeBindings only clears the dirty mask, so the
 * pending state ends once the first rebind runs.
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.BR;
import com.elrarex.whaleslove.R;
import com.lihang.ShadowLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so seven ids plus
     * the root give the size of 8 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_parent, 1);
        sViewsWithIds.put(R.id.view_title, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.pager_bottom_tab, 4);
        sViewsWithIds.put(R.id.sl_bg_post, 5);
        sViewsWithIds.put(R.id.tv_post, 6);
        sViewsWithIds.put(R.id.sVGAImageView, 7);
    }

    /**
     * Bit mask of pending work, read and written under the instance lock; any nonzero value makes
     * hasPendingBindings report true.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds; for example, frameLayout was put at 3 and is
        // read from bindings[3]. A view of another type at that id in the layout fails the cast.
        super(component, root, 0, (FrameLayout)bindings[3], (LinearLayout)bindings[1], (PageNavigationView)bindings[4], (SVGAImageView)bindings[7], (ShadowLayout)bindings[5], (TextView)bindings[6], (View)bindings[2]);

        this.mDirtyFlags = -1L;

        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Only BR.viewModel is accepted. A value of another type fails in the cast, and any other
        // id returns false.
        if (BR.viewModel == variableId) {
            this.setViewModel((BaseViewModelMVVM)value);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setViewModel(@Nullable BaseViewModelMVVM viewModel) {
        this.mViewModel = viewModel;
    }

    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
