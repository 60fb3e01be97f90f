/*
 * Gives typed access to four views of the message page layout: a constraint layout, a
 * ConversationLayout, a tab layout and a plain view. The inflate and bind overloads without a
 * component argument pass DataBindingUtil's default component to their component-taking twins.
 * Those twins call inflateInternal or bind with this layout's resource id and cast the result to
 * this type.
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

import com.angcyo.tablayout.DslTabLayout;
import com.elrarex.whaleslove.R;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;

public abstract class FragmentMainMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBaseView;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final View viewTitle;

  /**
   * Assigns each view once to a final field. The local field count tells the base class how many
   * observable fields to track for this binding.
   */
  protected FragmentMainMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBaseView, ConversationLayout conversationLayout,
      DslTabLayout dslTabLayout, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBaseView = clBaseView;
    this.conversationLayout = conversationLayout;
    this.dslTabLayout = dslTabLayout;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<FragmentMainMsgBinding>inflateInternal(inflater, R.layout.fragment_main_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters until the caller attaches it.
    return ViewDataBinding.<FragmentMainMsgBinding>inflateInternal(inflater, R.layout.fragment_main_msg, null, false, component);
  }

  @NonNull
  public static FragmentMainMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The message layout id selects the binding to build. The cast assumes the view came from that
    // layout.
    return (FragmentMainMsgBinding)bind(component, view, R.layout.fragment_main_msg);
  }
}
