/*
 * Gives typed access to the one ClearWriteEditText, etPass, in activity_edit. The static inflate
 * and bind factories forward the overloads that lack a component argument with
 * DataBindingUtil.getDefaultComponent(). The deprecated forms inflate R.layout.activity_edit
 * through ViewDataBinding.inflateInternal, or look up the binding of an existing view, and cast
 * the result to this type. ActivityEditBindingImpl passes the view through the protected
 * constructor, and it stays fixed for the life of the binding.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public abstract class ActivityEditBinding extends ViewDataBinding {
    @NonNull
    public final com.elrarex.whaleslove.widget.view.ClearWriteEditText etPass;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elrarex.whaleslove.widget.view.ClearWriteEditText etPass
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPass = etPass;
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return (ActivityEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false leave the inflated tree unattached.
        return (ActivityEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit, null, false, component);
    }

    public static ActivityEditBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding returned for activity_edit to be an ActivityEditBinding.
        return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
    }

}
