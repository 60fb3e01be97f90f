/*
 * Exposes typed fields for the seven id-bearing views of activity_main and carries one bindable
 * view model. The abstract setViewModel is supplied by the concrete binding, while getViewModel
 * simply returns the protected mViewModel field. Inflation goes through the overloads without a
 * component, which fetch DataBindingUtil's default and forward to the deprecated overloads. Those
 * call inflateInternal with R.layout.activity_main. bind attaches a binding to a view already
 * inflated from that layout.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;
import com.lihang.ShadowLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.wzq.mvvmsmart.base.BaseViewModelMVVM;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Typed access to the main screen: the fragment container, the bottom tab bar, the post button
 * with its shadow and the SVGA player. viewTitle is a plain View used for status-bar padding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final PageNavigationView pagerBottomTab;

    @NonNull
    public final SVGAImageView sVGAImageView;

    @NonNull
    public final ShadowLayout slBgPost;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final View viewTitle;

    /**
     * Holds the view model for this screen. It stays null until a value is stored, and
     * getViewModel returns it as is.
     */
    @Bindable
    protected BaseViewModelMVVM mViewModel;

    /**
     * The views arrive already cast by the subclass. _localFieldCount tells the base how many
     * observable fields it must track for change callbacks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , LinearLayout llParent
        , PageNavigationView pagerBottomTab
        , SVGAImageView sVGAImageView
        , ShadowLayout slBgPost
        , TextView tvPost
        , View viewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.llParent = llParent;
        this.pagerBottomTab = pagerBottomTab;
        this.sVGAImageView = sVGAImageView;
        this.slBgPost = slBgPost;
        this.tvPost = tvPost;
        this.viewTitle = viewTitle;
    }

    /**
     * Abstract here, so the concrete binding provides the setter, while getViewModel reads
     * mViewModel from this class.
     */
    public abstract void setViewModel(@Nullable BaseViewModelMVVM viewModel);

    @Nullable
    public BaseViewModelMVVM getViewModel() {
        // Returns null until a view model has been stored, so callers that read it early must
        // handle null.
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both root and attachToRoot reach inflateInternal unchanged. Passing true places the main
        // screen straight into root.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated without a parent, so it has no parent layout params until the
        // caller attaches it.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so callers need not supply one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_main, because the lookup is made against that
     * layout id.
     */
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
