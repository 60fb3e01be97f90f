/*
 * Declares the typed view fields for the my-income layout and the static ways to create a binding
 * for it. The fields include a title bar, a tab layout, a ViewPager2 and paired title and value
 * text views. Inflate and bind overloads without a component pass DataBindingUtil's default
 * component to deprecated twins. Those twins call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_my_income and cast the result. Subclasses must pass every view to the
 * constructor, which stores each one in a final field.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.hjq.bar.TitleBar;
import com.elrarex.whaleslove.R;

public abstract class ActivityMyIncomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final DslTabLayout dslTabLayout;
    @NonNull
    public final ImageView ivBarBg;
    @NonNull
    public final ImageView ivBarBg2;
    @NonNull
    public final TitleBar mainBar;
    @NonNull
    public final TextView tvCashableTotalIncomeTitle;
    @NonNull
    public final TextView tvCashableTotalIncomeValue;
    @NonNull
    public final TextView tvCumulativeIncomeTitle;
    @NonNull
    public final TextView tvCumulativeIncomeValue;
    @NonNull
    public final TextView tvTodayEarningsTitle;
    @NonNull
    public final TextView tvTodayEarningsValue;
    @NonNull
    public final ViewPager2 viewPager2;
    @NonNull
    public final View viewTitle;

    /**
     * The thirteen views arrive in alphabetical field order, not layout order, so a caller must
     * match each argument to its parameter by name. Two swapped TextView arguments would still
     * compile.
     */
    protected ActivityMyIncomeBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSubmit, DslTabLayout dslTabLayout, ImageView ivBarBg, ImageView ivBarBg2, TitleBar mainBar, TextView tvCashableTotalIncomeTitle, TextView tvCashableTotalIncomeValue, TextView tvCumulativeIncomeTitle, TextView tvCumulativeIncomeValue, TextView tvTodayEarningsTitle, TextView tvTodayEarningsValue, ViewPager2 viewPager2, View viewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.dslTabLayout = dslTabLayout;
        this.ivBarBg = ivBarBg;
        this.ivBarBg2 = ivBarBg2;
        this.mainBar = mainBar;
        this.tvCashableTotalIncomeTitle = tvCashableTotalIncomeTitle;
        this.tvCashableTotalIncomeValue = tvCashableTotalIncomeValue;
        this.tvCumulativeIncomeTitle = tvCumulativeIncomeTitle;
        this.tvCumulativeIncomeValue = tvCumulativeIncomeValue;
        this.tvTodayEarningsTitle = tvTodayEarningsTitle;
        this.tvTodayEarningsValue = tvTodayEarningsValue;
        this.viewPager2 = viewPager2;
        this.viewTitle = viewTitle;
    }

    /**
     * Inflates under root when one is given; with attachToRoot false, the parent only supplies
     * layout params.
     */
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @NonNull
    @Deprecated
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the ViewDataBinding returned for this layout id to this class.
        return (ActivityMyIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_income, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @NonNull
    @Deprecated
    public static ActivityMyIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root view is left detached.
        return (ActivityMyIncomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_income, (ViewGroup)null, false, component);
    }

    public static ActivityMyIncomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static ActivityMyIncomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view under this layout id and casts it to this
        // type.
        return (ActivityMyIncomeBinding) bind(component, view, R.layout.activity_my_income);
    }
}
