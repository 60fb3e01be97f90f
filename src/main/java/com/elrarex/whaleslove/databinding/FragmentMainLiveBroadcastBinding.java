/*
 * Gives typed access to six views of fragment_main_live_broadcast: a ConstraintLayout, a
 * DslTabLayout, an ImageView and a TextView, a ViewPager2 and a plain View. The inflate overloads
 * create the tree from that layout and bind wraps an existing one; overloads without a component
 * use DataBindingUtil's default and delegate to the deprecated forms. ViewDataBinding creates the
 * subclass, which passes the located views into the protected constructor to fill these final
 * fields.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.elrarex.whaleslove.R;

public abstract class FragmentMainLiveBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Tab strip from the com.angcyo.tablayout library.
   */
  @NonNull
  public final DslTabLayout dslTabLayout;

  /**
   * ivOpenLive and tvOpenLive are separate views of different types, so each is assigned in its
   * own argument position.
   */
  @NonNull
  public final ImageView ivOpenLive;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Typed only as View, so callers need a cast for anything more specific.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Parameters follow field name order, not layout order; _localFieldCount is passed to
   * ViewDataBinding to size its observed-field table.
   */
  protected FragmentMainLiveBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clContent, DslTabLayout dslTabLayout,
      ImageView ivOpenLive, TextView tvOpenLive, ViewPager2 viewPager2, View viewTitle) {
    // Runs first so the superclass holds the component and root before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.dslTabLayout = dslTabLayout;
    this.ivOpenLive = ivOpenLive;
    this.tvOpenLive = tvOpenLive;
    this.viewPager2 = viewPager2;
    this.viewTitle = viewTitle;
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the view under it.
   */
  @NonNull
  public static FragmentMainLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates fragment_main_live_broadcast and returns the binding made for its
   * root view; component may be null.
   */
  @Deprecated
  @NonNull
  public static FragmentMainLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainLiveBroadcastBinding>inflateInternal(inflater, R.layout.fragment_main_live_broadcast, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are ignored until the view is
   * attached.
   */
  @NonNull
  public static FragmentMainLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentMainLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainLiveBroadcastBinding>inflateInternal(inflater, R.layout.fragment_main_live_broadcast, null, false, component);
  }

  /**
   * The view should be a root inflated from this layout, because the layout id selects which
   * binding is built.
   */
  public static FragmentMainLiveBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainLiveBroadcastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind with this layout id and casts the result to
    // this type.
    return (FragmentMainLiveBroadcastBinding)bind(component, view, R.layout.fragment_main_live_broadcast);
  }
}
