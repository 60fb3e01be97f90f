/*
 * Gives typed access to the three views of the live broadcast list layout, either by inflating
 * that layout or by wrapping a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil's default component to its twin that takes one. That twin calls
 * inflateInternal or bind with this layout's resource id. For example, inflate(inflater) goes
 * through inflate(inflater, default) and then inflateInternal with a null parent and false.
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
import com.elrarex.whaleslove.widget.view.ClearWriteEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMainLiveBroadcastListBinding extends ViewDataBinding {
  @NonNull
  public final ClearWriteEditText cwetRoomId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Stores the views the subclass found. The fields are final, so a binding points at the same
   * view objects for its whole life.
   */
  protected FragmentMainLiveBroadcastListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearWriteEditText cwetRoomId, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cwetRoomId = cwetRoomId;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentMainLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is not added to root, and root only supplies its
    // layout parameters.
    return ViewDataBinding.<FragmentMainLiveBroadcastListBinding>inflateInternal(inflater, R.layout.fragment_main_live_broadcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainLiveBroadcastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root has no parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<FragmentMainLiveBroadcastListBinding>inflateInternal(inflater, R.layout.fragment_main_live_broadcast_list, null, false, component);
  }

  @NonNull
  public static FragmentMainLiveBroadcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainLiveBroadcastListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built for the view. The cast assumes the view came from
    // this list layout.
    return (FragmentMainLiveBroadcastListBinding)bind(component, view, R.layout.fragment_main_live_broadcast_list);
  }
}
