/*
 * Declares the typed view fields for the my-whale-coin layout and the static ways to create its
 * binding. The fields are a title bar, two background images, a recycler view and two text views.
 * Overloads without a component forward to deprecated twins with DataBindingUtil's default
 * component. Those twins inflate or bind R.layout.activity_my_whale_coin through ViewDataBinding
 * and cast the result to this class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.elrarex.whaleslove.R;

public abstract class ActivityMyWhaleCoinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBarBg;
    @NonNull
    public final ImageView ivBarBg2;
    @NonNull
    public final TitleBar mainBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvCashableTotalIncomeValue;
    @NonNull
    public final TextView tvWhaleCoinBalanceTitle;

    /**
     * Stores each view once in a final field. Callers must pass the views in this parameter order,
     * and a swapped pair of same-typed views would not show up at compile time.
     */
    protected ActivityMyWhaleCoinBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBarBg, ImageView ivBarBg2, TitleBar mainBar, RecyclerView recyclerView, TextView tvCashableTotalIncomeValue, TextView tvWhaleCoinBalanceTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBarBg = ivBarBg;
        this.ivBarBg2 = ivBarBg2;
        this.mainBar = mainBar;
        this.recyclerView = recyclerView;
        this.tvCashableTotalIncomeValue = tvCashableTotalIncomeValue;
        this.tvWhaleCoinBalanceTitle = tvWhaleCoinBalanceTitle;
    }

    public static ActivityMyWhaleCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards parent and attachToRoot unchanged; with a null parent, the layout is inflated
        // without parent layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @NonNull
    @Deprecated
    public static ActivityMyWhaleCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyWhaleCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_whale_coin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyWhaleCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @NonNull
    @Deprecated
    public static ActivityMyWhaleCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (ActivityMyWhaleCoinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_whale_coin, (ViewGroup)null, false, component);
    }

    public static ActivityMyWhaleCoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** @deprecated */
    @Deprecated
    public static ActivityMyWhaleCoinBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id.
        return (ActivityMyWhaleCoinBinding)bind(component, view, R.layout.activity_my_whale_coin);
    }
}
