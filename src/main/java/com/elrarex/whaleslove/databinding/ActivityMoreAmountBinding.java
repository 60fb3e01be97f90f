/*
 * Declares the typed view fields for the more-amount layout and the static ways to get a binding
 * for it. Each inflate overload without a component forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin inflates R.layout.activity_more_amount through
 * ViewDataBinding.inflateInternal and casts the result, and bind does the same for a view that
 * already exists. The fields are final and set once in the constructor, which subclasses call with
 * the views they found.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.ClearWriteEditText;

public abstract class ActivityMoreAmountBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final ClearWriteEditText cwetWhaleCoin;
    @NonNull
    public final TextView tvMoney;

    /**
     * localFieldCount goes straight to ViewDataBinding; ActivityMoreAmountBindingImpl passes 0.
     */
    protected ActivityMoreAmountBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSubmit, ClearWriteEditText cwetWhaleCoin, TextView tvMoney) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cwetWhaleCoin = cwetWhaleCoin;
        this.tvMoney = tvMoney;
    }

    public static ActivityMoreAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @NonNull
    @Deprecated
    public static ActivityMoreAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMoreAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_amount, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMoreAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @NonNull
    @Deprecated
    public static ActivityMoreAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is not added to any
        // view group.
        return (ActivityMoreAmountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_amount, (ViewGroup)null, false, component);
    }

    public static ActivityMoreAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static ActivityMoreAmountBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already-inflated view under this layout id; the cast expects the binding found
        // to be of this type.
        return (ActivityMoreAmountBinding)bind(component, view, R.layout.activity_more_amount);
    }
}
