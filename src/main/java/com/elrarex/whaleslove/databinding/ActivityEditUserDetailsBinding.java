/*
 * Holds final references to the seventeen id-bearing views of activity_edit_user_details: a
 * CircleImageView, a LinearLayoutCompat, fourteen SettingItemView rows and a plain View. It offers
 * inflate and bind factories for the layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.activity_edit_user_details and
 * cast the result to this class. A subclass supplies all seventeen views through the protected
 * constructor, which assigns each field once.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public abstract class ActivityEditUserDetailsBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order of their names, the same order as the constructor
     * parameters.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView civHead;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llcBasicInformation;
    /**
     * This is the first of fourteen SettingItemView fields. All of them share one type, so the
     * compiler cannot catch a subclass passing two rows in swapped positions.
     */
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditDataShowsThat;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserAge;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserAnnualIncome;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserEducation;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserEmotionalState;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserGender;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserHeight;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserHome;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserJob;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserLocation;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserNickName;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserProfession;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserSignature;
    @NonNull
    public final com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserWeight;
    /**
     * viewBg is typed as plain View, so anything beyond View methods needs a cast by the caller.
     */
    @NonNull
    public final android.view.View viewBg;

    /**
     * _localFieldCount sets how many observable fields the base class tracks. The seventeen view
     * arguments must come in the field order shown above.
     */
    protected ActivityEditUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView civHead
        , androidx.appcompat.widget.LinearLayoutCompat llcBasicInformation
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditDataShowsThat
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserAge
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserAnnualIncome
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserEducation
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserEmotionalState
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserGender
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserHeight
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserHome
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserJob
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserLocation
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserNickName
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserProfession
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserSignature
        , com.elrarex.whaleslove.widget.view.SettingItemView sivEditUserWeight
        , android.view.View viewBg
    ) {
        // The base constructor takes the component and root before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.civHead = civHead;
        this.llcBasicInformation = llcBasicInformation;
        this.sivEditDataShowsThat = sivEditDataShowsThat;
        this.sivEditUserAge = sivEditUserAge;
        this.sivEditUserAnnualIncome = sivEditUserAnnualIncome;
        this.sivEditUserEducation = sivEditUserEducation;
        this.sivEditUserEmotionalState = sivEditUserEmotionalState;
        this.sivEditUserGender = sivEditUserGender;
        this.sivEditUserHeight = sivEditUserHeight;
        this.sivEditUserHome = sivEditUserHome;
        this.sivEditUserJob = sivEditUserJob;
        this.sivEditUserLocation = sivEditUserLocation;
        this.sivEditUserNickName = sivEditUserNickName;
        this.sivEditUserProfession = sivEditUserProfession;
        this.sivEditUserSignature = sivEditUserSignature;
        this.sivEditUserWeight = sivEditUserWeight;
        // After this line every field holds the view passed in; none is reassigned later, since
        // all are final.
        this.viewBg = viewBg;
    }

    @NonNull
    public static ActivityEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only to create layout parameters; with true, the
        // inflated tree is also added to root. The cast expects the binding created for this
        // layout to be an ActivityEditUserDetailsBinding.
        return (ActivityEditUserDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless form.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEditUserDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the tree is returned detached and without
        // parent-derived layout parameters.
        return (ActivityEditUserDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_details, null, false, component);
    }

    public static ActivityEditUserDetailsBinding bind(@NonNull View view) {
        // Uses the default component for a view that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from a view already inflated from activity_edit_user_details. The
        // cast expects the binding it returns to be of this type.
        return (ActivityEditUserDetailsBinding)bind(component, view, R.layout.activity_edit_user_details);
    }

}
