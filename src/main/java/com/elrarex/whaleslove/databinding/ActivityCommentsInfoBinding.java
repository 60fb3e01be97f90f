/*
 * View binding for the activity_comments_info layout, keeping final references to six views: a
 * refresh layout, a nested scroll view, an expandable comment list, a comment text view, and a
 * like image and text. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with an explicit component or DataBindingUtil's default one, and
 * bind wraps a root view already inflated. ActivityCommentsInfoBindingImpl supplies the views.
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

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.CommentExpandableListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentsInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommentExpandableListView commentExpandableListView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvDetailPageDoComment;

  @NonNull
  public final TextView tvLike;

  /**
   * Fields are set from parameters in this order, which ActivityCommentsInfoBindingImpl follows
   * when casting its slots, e.g. slot 3 first for commentExpandableListView.
   */
  protected ActivityCommentsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentExpandableListView commentExpandableListView, ImageView ivLike,
      NestedScrollView nestedScrollView, SmartRefreshLayout smartRefreshLayout,
      TextView tvDetailPageDoComment, TextView tvLike) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentExpandableListView = commentExpandableListView;
    this.ivLike = ivLike;
    this.nestedScrollView = nestedScrollView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvDetailPageDoComment = tvDetailPageDoComment;
    this.tvLike = tvLike;
  }

  @NonNull
  public static ActivityCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached from it.
    return ViewDataBinding.<ActivityCommentsInfoBinding>inflateInternal(inflater, R.layout.activity_comments_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityCommentsInfoBinding>inflateInternal(inflater, R.layout.activity_comments_info, null, false, component);
  }

  public static ActivityCommentsInfoBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component to wrap a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_comments_info layout.
    return (ActivityCommentsInfoBinding)bind(component, view, R.layout.activity_comments_info);
  }
}
