/*
 * Inflates or binds the activity_setting_remark_name layout through the data binding library and
 * returns the result typed as this class. The inflate and bind overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which alone name
 * the layout id. The constructor only forwards to ViewDataBinding, since the class declares no
 * view fields of its own.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

/**
 * Exposes no view fields. Only the root is reachable, through getRoot().
 */
public abstract class ActivitySettingRemarkNameBinding extends ViewDataBinding {
    protected ActivitySettingRemarkNameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount sizes the base's table of observed fields; the generated subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySettingRemarkNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingRemarkNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise a non-null root
        // only supplies layout params.
        return ViewDataBinding.<ActivitySettingRemarkNameBinding>inflateInternal(inflater, R.layout.activity_setting_remark_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingRemarkNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingRemarkNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingRemarkNameBinding>inflateInternal(inflater, R.layout.activity_setting_remark_name, null, false, component);
    }

    public static ActivitySettingRemarkNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_setting_remark_name, because the lookup is made against that
     * layout id.
     */
    @Deprecated
    public static ActivitySettingRemarkNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the ViewDataBinding result to this type.
        return (ActivitySettingRemarkNameBinding)bind(component, view, R.layout.activity_setting_remark_name);
    }
}
