/*
 * Gives typed access to the views of common_smart_refresh_recycler_view: a RecyclerView and the
 * SmartRefreshLayout around it. The inflate overloads build the tree from that layout and bind
 * wraps an existing one; the overloads without a component use DataBindingUtil's default and
 * delegate to the deprecated forms that take one. ViewDataBinding then creates the subclass, which
 * fills both fields through the protected constructor.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrarex.whaleslove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CommonSmartRefreshRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass takes this from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Argument order is recyclerView then smartRefreshLayout; _localFieldCount is passed through to
   * size the observed-field table.
   */
  protected CommonSmartRefreshRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * A non-null root supplies layout params; attachToRoot true also adds the view under it.
   */
  @NonNull
  public static CommonSmartRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout and returns the binding made for its root.
   */
  @Deprecated
  @NonNull
  public static CommonSmartRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonSmartRefreshRecyclerViewBinding>inflateInternal(inflater, R.layout.common_smart_refresh_recycler_view, root, attachToRoot, component);
  }

  /**
   * No parent, so root-element layout attributes are not applied yet.
   */
  @NonNull
  public static CommonSmartRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and no attach.
   */
  @Deprecated
  @NonNull
  public static CommonSmartRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonSmartRefreshRecyclerViewBinding>inflateInternal(inflater, R.layout.common_smart_refresh_recycler_view, null, false, component);
  }

  /**
   * The view should be a root inflated from this layout, because the layout id selects the
   * binding.
   */
  public static CommonSmartRefreshRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSmartRefreshRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this binding type.
    return (CommonSmartRefreshRecyclerViewBinding)bind(component, view, R.layout.common_smart_refresh_recycler_view);
  }
}
