/*
 * View binding for the activity_comments_info_node_rv layout, keeping final references to six
 * views: a like image, a nested scroll view, a RecyclerView, a refresh layout and two text views.
 * Static inflate overloads create the layout through ViewDataBinding.inflateInternal with an
 * explicit component or DataBindingUtil's default one, and bind wraps a view that already holds
 * the layout. A subclass passes the found views to the constructor.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrarex.whaleslove.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentsInfoNodeRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDetailPageDoComment;

  @NonNull
  public final TextView tvLike;

  /**
   * Parameters bind by position, and tvDetailPageDoComment and tvLike share the TextView type, so
   * swapping them would compile but attach the wrong views.
   */
  protected ActivityCommentsInfoNodeRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLike, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      TextView tvDetailPageDoComment, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDetailPageDoComment = tvDetailPageDoComment;
    this.tvLike = tvLike;
  }

  @NonNull
  public static ActivityCommentsInfoNodeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsInfoNodeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached from it.
    return ViewDataBinding.<ActivityCommentsInfoNodeRvBinding>inflateInternal(inflater, R.layout.activity_comments_info_node_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsInfoNodeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsInfoNodeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityCommentsInfoNodeRvBinding>inflateInternal(inflater, R.layout.activity_comments_info_node_rv, null, false, component);
  }

  public static ActivityCommentsInfoNodeRvBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component to wrap a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsInfoNodeRvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_comments_info_node_rv layout.
    return (ActivityCommentsInfoNodeRvBinding)bind(component, view, R.layout.activity_comments_info_node_rv);
  }
}
