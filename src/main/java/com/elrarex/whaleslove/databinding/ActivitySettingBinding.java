/*
 * Declares the activity_setting binding's typed view fields and the static ways to obtain one. The
 * inflate overloads load R.layout.activity_setting through inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, so every path ends in one of those
 * two library calls. ActivitySettingBindingImpl supplies the two views through the protected
 * constructor, taking them from mapBindings slots 1 and 2.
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
import com.elrarex.whaleslove.widget.view.SettingItemView;

/**
 * Typed access to the two setting rows whose values the screen fills in.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final SettingItemView sivAbout;

    @NonNull
    public final SettingItemView sivAddInvitation;

    /**
     * _localFieldCount is the number of observables the layout watches; the subclass passes 0.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingItemView sivAbout
        , SettingItemView sivAddInvitation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sivAbout = sivAbout;
        this.sivAddInvitation = sivAddInvitation;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the new view tree is added to root; when it is false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here, so the inflated root gets no layout params from a container and
        // is not attached to anything.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_setting, because the lookup is made against that
     * layout id.
     */
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here selects which binding the mapper builds, and that result is
        // then cast to this type.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
