/*
 * Exposes typed fields for the two id-bearing views of activity_invitation, plus factories that
 * create or attach the binding. Each inflate overload without a component fetches the default one
 * from DataBindingUtil. It then defers to the deprecated overload that takes a component, which
 * inflates R.layout.activity_invitation through inflateInternal. bind follows the same two-step
 * route for a view that already exists. The subclass resolves the views from its mapped slots and
 * hands them to the constructor.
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

/**
 * Typed access to the invitation code text and the list of invited friends.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvInvitationCode;

    /**
     * The subclass calls this with each view already resolved. Because the fields are final, they
     * stay fixed for the life of the binding.
     */
    protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView tvInvitationCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvInvitationCode = tvInvitationCode;
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through unchanged. With true the inflated view is added to root;
        // with false, root only supplies layout params.
        return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the view comes back detached and
        // without layout params from a parent.
        return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
    }

    public static ActivityInvitationBinding bind(@NonNull View view) {
        // Supplies the app-wide default component, so callers need not hold one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_invitation, because the lookup is made against that
     * layout id.
     */
    @Deprecated
    public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
    }
}
