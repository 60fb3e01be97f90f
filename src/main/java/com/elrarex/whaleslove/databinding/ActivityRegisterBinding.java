/*
 * Exposes typed fields for the six id-bearing views of activity_register and factories that create
 * or attach the binding. The overloads without a component fetch DataBindingUtil's default and
 * forward to the deprecated overloads. Those inflate R.layout.activity_register through
 * inflateInternal. bind wraps a view already inflated from that layout. The concrete subclass maps
 * each view to its slot and hands the views to the protected constructor in parameter order.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

/**
 * Typed access to the register form: the login link, three inputs, the send-code text and
 * the register button.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPass;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Parameters follow alphabetical order of field name. The three EditTexts etName, etPass and
     * etVerificationCode share a type, as do the three TextViews. Passing two of them swapped
     * would compile but would attach, for example, the code input to etPass.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnRegister
        , EditText etName
        , EditText etPass
        , EditText etVerificationCode
        , TextView tvLogin
        , TextView tvSendCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRegister = btnRegister;
        this.etName = etName;
        this.etPass = etPass;
        this.etVerificationCode = etVerificationCode;
        this.tvLogin = tvLogin;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot pass through unchanged. With attachToRoot false and a non-null
        // root, root only lends layout params.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller places the returned root view
        // itself.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    public static ActivityRegisterBinding bind(@NonNull View view) {
        // Hands over DataBindingUtil's default component, so this single-argument form needs
        // nothing but the view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_register, because the lookup is made against that
     * layout id.
     */
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
