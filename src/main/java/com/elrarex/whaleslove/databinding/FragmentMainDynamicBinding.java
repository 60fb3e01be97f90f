/*
 * Gives typed access to the four views of fragment_main_dynamic: a ConstraintLayout, a
 * DslTabLayout from the com.angcyo.tablayout library, a ViewPager2 and a plain View. The inflate
 * overloads create the tree and bind wraps an existing one, each resolving a component, defaulting
 * to DataBindingUtil's, before handing off to ViewDataBinding. The subclass that ViewDataBinding
 * creates fills the fields through the protected constructor.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.elrarex.whaleslove.R;

public abstract class FragmentMainDynamicBinding extends ViewDataBinding {
  /**
   * The subclass takes this from slot 0, so it is the layout's root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Typed only as View, so callers get no subclass methods without a cast. It comes from id
   * view_title_, with a trailing underscore.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Argument order is clContent, dslTabLayout, viewPager2, viewTitle, which differs from the slot
   * numbers the subclass uses.
   */
  protected FragmentMainDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, DslTabLayout dslTabLayout, ViewPager2 viewPager2, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.dslTabLayout = dslTabLayout;
    this.viewPager2 = viewPager2;
    this.viewTitle = viewTitle;
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the view under it.
   */
  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_main_dynamic and returns the binding for its root.
   */
  @Deprecated
  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDynamicBinding>inflateInternal(inflater, R.layout.fragment_main_dynamic, root, attachToRoot, component);
  }

  /**
   * No parent, so root-element layout attributes are not applied until the view is attached.
   */
  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Four-argument form with a null root and no attach.
   */
  @Deprecated
  @NonNull
  public static FragmentMainDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainDynamicBinding>inflateInternal(inflater, R.layout.fragment_main_dynamic, null, false, component);
  }

  /**
   * The view should be a root from this layout, because the layout id selects the binding.
   */
  public static FragmentMainDynamicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this binding type.
    return (FragmentMainDynamicBinding)bind(component, view, R.layout.fragment_main_dynamic);
  }
}
