package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

/**
 * Binds no variables or expressions; executeBindings only resets the flag.
 */
public class FragmentMainMsgBindingImpl extends FragmentMainMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0, then dsl_tab_layout is 1, view_title_ is 2 and conversation_layout
        // is 3, so mapBindings is sized 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dsl_tab_layout, 1);
        sViewsWithIds.put(R.id.view_title_, 2);
        sViewsWithIds.put(R.id.conversation_layout, 3);
    }

    public FragmentMainMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not the slot order: conversationLayout takes slot
        // 3 ahead of dslTabLayout at slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout) bindings[3]
            , (com.angcyo.tablayout.DslTabLayout) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root held as clBaseView. Its tag is cleared, then this binding is stored
        // on it.
        this.clBaseView.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
