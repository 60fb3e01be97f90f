/*
 * Holds final references to the sixteen id-bearing views of activity_comments_node_rv, including a
 * SmartRefreshLayout, a NestedScrollView, a RecyclerView, a NineGridView and a JzvdStd player, and
 * provides static factories that return the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads call the base bind
 * with the same id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). ActivityCommentsNodeRvBindingImpl supplies the views
 * through the protected constructor, so each field is set once when the binding is built.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;

public abstract class ActivityCommentsNodeRvBinding extends ViewDataBinding {
    /**
     * Fields are in alphabetical order of their names, which is also the order the constructor
     * takes them. A caller must pass the views in this order, because several arguments share the
     * TextView or ImageView type and a swap would still compile.
     */
    @NonNull
    public final android.widget.FrameLayout flImageVideo;
    @NonNull
    public final android.widget.ImageView ivGender;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final cn.jzvd.JzvdStd jsVideo;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.lzy.ninegrid.NineGridView nineGridView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.TextView tvAllReply;
    @NonNull
    public final android.widget.TextView tvDetailPageDoComment;
    @NonNull
    public final android.widget.TextView tvLike;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvUserInfo;

    /**
     * _localFieldCount tells the base class how many observable fields to watch. The Impl subclass
     * passes 0.
     */
    protected ActivityCommentsNodeRvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout flImageVideo
        , android.widget.ImageView ivGender
        , android.widget.ImageView ivHead
        , android.widget.ImageView ivLike
        , cn.jzvd.JzvdStd jsVideo
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.lzy.ninegrid.NineGridView nineGridView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout
        , android.widget.TextView tvAllReply
        , android.widget.TextView tvDetailPageDoComment
        , android.widget.TextView tvLike
        , android.widget.TextView tvName
        , android.widget.TextView tvRemark
        , android.widget.TextView tvTime
        , android.widget.TextView tvUserInfo
    ) {
        // The base constructor receives the root and the component before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flImageVideo = flImageVideo;
        this.ivGender = ivGender;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.jsVideo = jsVideo;
        this.nestedScrollView = nestedScrollView;
        this.nineGridView = nineGridView;
        this.recyclerView = recyclerView;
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
    public static ActivityCommentsNodeRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentsNodeRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters. The cast expects the binding created for this layout id to
        // be an ActivityCommentsNodeRvBinding.
        return (ActivityCommentsNodeRvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comments_node_rv, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentsNodeRvBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the form that inflates without a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentsNodeRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new tree is not attached and gets no layout
        // parameters from a container.
        return (ActivityCommentsNodeRvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_comments_node_rv, null, false, component);
    }

    public static ActivityCommentsNodeRvBinding bind(@NonNull View view) {
        // Uses the default component for a view that has already been inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCommentsNodeRvBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind works from a view already inflated from activity_comments_node_rv. The
        // cast expects the binding it returns to be of this type.
        return (ActivityCommentsNodeRvBinding)bind(component, view, R.layout.activity_comments_node_rv);
    }

}
