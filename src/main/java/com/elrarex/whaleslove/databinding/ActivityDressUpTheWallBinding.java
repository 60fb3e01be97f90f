/*
 * Exposes the single RecyclerView of activity_dress_up_the_wall and builds the binding by
 * inflating that layout or by wrapping a view already inflated from it. The two-argument and
 * three-argument inflate overloads and the one-argument bind add DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or the base bind with the fixed layout id and cast the result to
 * this type.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public abstract class ActivityDressUpTheWallBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the base class should watch; the Impl
     * subclass passes 0.
     */
    protected ActivityDressUpTheWallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityDressUpTheWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDressUpTheWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. attachToRoot decides whether the new tree is added to root or only
        // takes its layout parameters.
        return (ActivityDressUpTheWallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_up_the_wall, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDressUpTheWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDressUpTheWallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is built detached.
        return (ActivityDressUpTheWallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dress_up_the_wall, null, false, component);
    }

    public static ActivityDressUpTheWallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDressUpTheWallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding returned for this layout id to be an
        // ActivityDressUpTheWallBinding.
        return (ActivityDressUpTheWallBinding)bind(component, view, R.layout.activity_dress_up_the_wall);
    }

}
