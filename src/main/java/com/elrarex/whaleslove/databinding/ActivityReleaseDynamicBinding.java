/*
 * Declares the typed binding for the activity_release_dynamic layout, exposing four of its views
 * as final fields. Static factories create it: the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), then call inflateInternal with this layout's id or, for
 * bind, attach to a view already inflated from it. The concrete instance they return is the Impl
 * subclass, which fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.switchbutton.SwitchButton;
import com.elrarex.whaleslove.widget.view.ClearWriteEditText;

public abstract class ActivityReleaseDynamicBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton btnSwitch;
    @NonNull
    public final ClearWriteEditText etDynamic;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvLocation;

    /**
     * The local field count is passed to the base class, which reserves that many observer slots;
     * the view references are assigned once and never change.
     */
    protected ActivityReleaseDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchButton btnSwitch,
        ClearWriteEditText etDynamic, RecyclerView recyclerView, TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSwitch = btnSwitch;
        this.etDynamic = etDynamic;
        this.recyclerView = recyclerView;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; root may be null only when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal returns the binding created for this layout
        // id.
        return (ActivityReleaseDynamicBinding)ViewDataBinding.<ActivityReleaseDynamicBinding>inflateInternal(inflater, R.layout.activity_release_dynamic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the layout is neither attached nor given layout params
        // from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleaseDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false keeps the new view detached; the caller must add
        // it to a hierarchy.
        return (ActivityReleaseDynamicBinding)ViewDataBinding.<ActivityReleaseDynamicBinding>inflateInternal(inflater, R.layout.activity_release_dynamic, null, false, component);
    }

    public static ActivityReleaseDynamicBinding bind(@NonNull View view) {
        // For a view that was already inflated from this layout, for example via setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleaseDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding class to create or look up for this
        // view.
        return (ActivityReleaseDynamicBinding)bind(component, view, R.layout.activity_release_dynamic);
    }
}
