/*
 * Exposes typed fields for the five id-bearing views of activity_login and the factories that
 * produce the binding. The inflate overloads without a component look up DataBindingUtil's default
 * and forward to the deprecated overloads. Those inflate R.layout.activity_login via
 * inflateInternal, either into a parent or detached. bind wraps a view that was already inflated
 * from the same layout. The concrete subclass resolves every view and passes it to the protected
 * constructor.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.ClearWriteEditText;

/**
 * Typed access to the login form: the register link, the phone and password inputs, the
 * policy check box and the login button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final CheckBox cbPolicy;

    @NonNull
    public final ClearWriteEditText etName;

    @NonNull
    public final ClearWriteEditText etPass;

    @NonNull
    public final TextView tvRegister;

    /**
     * Parameters run in alphabetical order of field name, so a subclass passes btnLogin first and
     * tvRegister last. Swapping two views of the same type, such as etName and etPass, would still
     * compile but would bind the phone field to the password input.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnLogin
        , CheckBox cbPolicy
        , ClearWriteEditText etName
        , ClearWriteEditText etPass
        , TextView tvRegister
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbPolicy = cbPolicy;
        this.etName = etName;
        this.etPass = etPass;
        this.tvRegister = tvRegister;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here. Whatever root and attachToRoot the caller gives only decide
        // where the view is placed.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller must add the returned root view to
        // a container itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // Uses the default component, so the result matches what the deprecated overload yields
        // when given that same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_login, because the lookup is made against that
     * layout id.
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
