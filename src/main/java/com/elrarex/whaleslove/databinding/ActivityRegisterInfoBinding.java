/*
 * Abstract binding type for the activity_register_info layout, holding seventeen views plus one
 * bindable LoginViewModel. The subclass's constructor hands each located view in once; the final
 * fields never change after that. setViewModel is left to the subclass, while getViewModel simply
 * reads mViewModel back. The static inflate and bind overloads all end in ViewDataBinding helpers
 * keyed on R.layout.activity_register_info. Those without a component first fetch
 * DataBindingUtil.getDefaultComponent().
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.viewmodel.LoginViewModel;
import com.elrarex.whaleslove.widget.view.ClearWriteEditText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed access to the register-info form: the head image, the nickname input, seven choice rows
 * with the TextViews showing their values, and the submit button. The one variable is a
 * LoginViewModel.
 */
public abstract class ActivityRegisterInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CircleImageView civHead;

    @NonNull
    public final ClearWriteEditText cwetName;

    /**
     * There are seven llc row fields, from llcBornTime to llcWork, and seven tv fields with the
     * same suffixes.
     */
    @NonNull
    public final LinearLayoutCompat llcBornTime;

    @NonNull
    public final LinearLayoutCompat llcEducation;

    @NonNull
    public final LinearLayoutCompat llcGender;

    @NonNull
    public final LinearLayoutCompat llcHeight;

    @NonNull
    public final LinearLayoutCompat llcMaritalStatus;

    @NonNull
    public final LinearLayoutCompat llcMonthlyIncome;

    @NonNull
    public final LinearLayoutCompat llcWork;

    @NonNull
    public final TextView tvBornTime;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvMaritalStatus;

    @NonNull
    public final TextView tvMonthlyIncome;

    @NonNull
    public final TextView tvWork;

    /**
     * Read by the subclass's bindings and set through setViewModel.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Parameters are in alphabetical field order. The subclass must pass its mapped views in this
     * same order.
     */
    protected ActivityRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , CircleImageView civHead
        , ClearWriteEditText cwetName
        , LinearLayoutCompat llcBornTime
        , LinearLayoutCompat llcEducation
        , LinearLayoutCompat llcGender
        , LinearLayoutCompat llcHeight
        , LinearLayoutCompat llcMaritalStatus
        , LinearLayoutCompat llcMonthlyIncome
        , LinearLayoutCompat llcWork
        , TextView tvBornTime
        , TextView tvEducation
        , TextView tvGender
        , TextView tvHeight
        , TextView tvMaritalStatus
        , TextView tvMonthlyIncome
        , TextView tvWork
    ) {
        // The base constructor runs first, as Java requires, so the root and field count are
        // registered before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name. Reordering parameters without
        // reordering the subclass's arguments would silently swap views of equal type, such as two
        // TextViews.
        this.btnSubmit = btnSubmit;
        this.civHead = civHead;
        this.cwetName = cwetName;
        this.llcBornTime = llcBornTime;
        this.llcEducation = llcEducation;
        this.llcGender = llcGender;
        this.llcHeight = llcHeight;
        this.llcMaritalStatus = llcMaritalStatus;
        this.llcMonthlyIncome = llcMonthlyIncome;
        this.llcWork = llcWork;
        this.tvBornTime = tvBornTime;
        this.tvEducation = tvEducation;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvMaritalStatus = tvMaritalStatus;
        this.tvMonthlyIncome = tvMonthlyIncome;
        this.tvWork = tvWork;
    }

    /**
     * Abstract here, so each subclass decides how the model reaches mViewModel and what a new
     * value triggers.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        // Returns null until a view model has been assigned, so callers must handle that case.
        return mViewModel;
    }

    @NonNull
    public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the inflated root is added to root or only sized
        // against it.
        return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which always uses a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and never attaches.
     */
    @Deprecated
    @NonNull
    public static ActivityRegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, null, false, component);
    }

    public static ActivityRegisterInfoBinding bind(@NonNull View view) {
        // Fills in the default component and defers to the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_register_info, because the lookup is made
     * against that layout id.
     */
    @Deprecated
    public static ActivityRegisterInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the inherited bind returns a plain ViewDataBinding.
        return (ActivityRegisterInfoBinding)bind(component, view, R.layout.activity_register_info);
    }
}
