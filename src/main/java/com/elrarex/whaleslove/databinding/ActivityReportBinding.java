/*
 * Declares the typed binding for the activity_report layout, holding seven of its views as final
 * fields: an EditText, two RecyclerViews and four TextViews. The static inflate overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the overloads that call
 * inflateInternal with this layout id. bind attaches to a view that was already inflated from the
 * layout. Each factory casts the result, because the object created for this layout is the
 * subclass that supplies these views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrarex.whaleslove.R;

public abstract class ActivityReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText etReason;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerViewReason;
    @NonNull
    public final TextView tvCertificate;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReason2;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Called by the concrete subclass with views it has already located; the local field count
     * sizes the base class's observer slots.
     */
    protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etReason,
        RecyclerView recyclerView, RecyclerView recyclerViewReason, TextView tvCertificate, TextView tvReason,
        TextView tvReason2, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReason = etReason;
        this.recyclerView = recyclerView;
        this.recyclerViewReason = recyclerViewReason;
        this.tvCertificate = tvCertificate;
        this.tvReason = tvReason;
        this.tvReason2 = tvReason2;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component; root may be null only if attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_report into or beside root and returns the binding created
        // for it.
        return (ActivityReportBinding)ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached and has no parent-derived layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves adding the view to a hierarchy to the
        // caller.
        return (ActivityReportBinding)ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
    }

    public static ActivityReportBinding bind(@NonNull View view) {
        // Uses the default component to bind an already-inflated activity_report view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base class creates or returns for this view.
        return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
    }
}
