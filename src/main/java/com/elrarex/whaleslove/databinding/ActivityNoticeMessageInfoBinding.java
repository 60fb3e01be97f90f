/*
 * Declares a binding for the notice-message-info layout that exposes no view fields, only the root
 * that ViewDataBinding holds. It also provides static inflate and bind entry points. Overloads
 * without a component pass DataBindingUtil's default component to deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_notice_message_info and cast the
 * result.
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

public abstract class ActivityNoticeMessageInfoBinding extends ViewDataBinding {

    /**
     * Takes no views; subclasses pass only the component, the root and the local field count.
     */
    protected ActivityNoticeMessageInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ActivityNoticeMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @NonNull
    @Deprecated
    public static ActivityNoticeMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNoticeMessageInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_message_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNoticeMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @NonNull
    @Deprecated
    public static ActivityNoticeMessageInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the inflated root is returned detached.
        return (ActivityNoticeMessageInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_message_info, (ViewGroup)null, false, component);
    }

    public static ActivityNoticeMessageInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static ActivityNoticeMessageInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout id on an existing view.
        return (ActivityNoticeMessageInfoBinding)bind(component, view, R.layout.activity_notice_message_info);
    }
}
