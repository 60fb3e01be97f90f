/*
 * View binding for the activity_comments layout, keeping final references to sixteen views. These
 * are a refresh layout, a nested scroll view, header image and text views, a FrameLayout, a
 * NineGridView, a video player, an expandable comment list, and the comment and like controls.
 * Static inflate overloads create the layout through ViewDataBinding.inflateInternal with an
 * explicit or default component, and bind wraps a root view already inflated.
 * ActivityCommentsBindingImpl fills the fields.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.CommentExpandableListView;
import com.lzy.ninegrid.NineGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CommentExpandableListView commentExpandableListView;

  @NonNull
  public final FrameLayout flImageVideo;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final JzvdStd jsVideo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllReply;

  @NonNull
  public final TextView tvDetailPageDoComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserInfo;

  /**
   * Each field is set from the parameter of the same name. ActivityCommentsBindingImpl passes its
   * slots in this parameter order, e.g. slot 13 first for commentExpandableListView, so changing
   * the order would misplace views or fail its casts.
   */
  protected ActivityCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommentExpandableListView commentExpandableListView, FrameLayout flImageVideo,
      ImageView ivGender, ImageView ivHead, ImageView ivLike, JzvdStd jsVideo,
      NestedScrollView nestedScrollView, NineGridView nineGridView,
      SmartRefreshLayout smartRefreshLayout, TextView tvAllReply, TextView tvDetailPageDoComment,
      TextView tvLike, TextView tvName, TextView tvRemark, TextView tvTime, TextView tvUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentExpandableListView = commentExpandableListView;
    this.flImageVideo = flImageVideo;
    this.ivGender = ivGender;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.jsVideo = jsVideo;
    this.nestedScrollView = nestedScrollView;
    this.nineGridView = nineGridView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllReply = tvAllReply;
    this.tvDetailPageDoComment = tvDetailPageDoComment;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvUserInfo = tvUserInfo;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, as do the other overloads without a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached from it.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityCommentsBinding>inflateInternal(inflater, R.layout.activity_comments, null, false, component);
  }

  public static ActivityCommentsBinding bind(@NonNull View view) {
    // Wraps a view that already holds the layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an activity_comments layout.
    return (ActivityCommentsBinding)bind(component, view, R.layout.activity_comments);
  }
}
