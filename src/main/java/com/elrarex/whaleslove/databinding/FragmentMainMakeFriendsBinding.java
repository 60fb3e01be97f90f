/*
 * Gives typed access to the five views of the make friends layout: a constraint layout, a tab
 * layout, an image, a view pager and a plain view. The inflate and bind overloads without a
 * component argument pass the default component from DataBindingUtil to their twins. The twins
 * call inflateInternal or bind with this layout's resource id and cast the result to this type.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.elrarex.whaleslove.R;

public abstract class FragmentMainMakeFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewTitle;

  /**
   * Each view is assigned once to a final field. The local field count passed up tells the base
   * class how many observable fields to track.
   */
  protected FragmentMainMakeFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, DslTabLayout dslTabLayout,
      ImageView ivSelect, ViewPager2 viewPager2, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.dslTabLayout = dslTabLayout;
    this.ivSelect = ivSelect;
    this.viewPager2 = viewPager2;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static FragmentMainMakeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMakeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload feeds this one. A component given here takes the place of the
    // default component for this inflation only.
    return ViewDataBinding.<FragmentMainMakeFriendsBinding>inflateInternal(inflater, R.layout.fragment_main_make_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMakeFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMakeFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no layout parameters until it is attached.
    return ViewDataBinding.<FragmentMainMakeFriendsBinding>inflateInternal(inflater, R.layout.fragment_main_make_friends, null, false, component);
  }

  @NonNull
  public static FragmentMainMakeFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMakeFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast relies on the view having been inflated from the make
    // friends layout.
    return (FragmentMainMakeFriendsBinding)bind(component, view, R.layout.fragment_main_make_friends);
  }
}
