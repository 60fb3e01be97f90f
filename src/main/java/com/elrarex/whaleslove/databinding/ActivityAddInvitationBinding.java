/*
 * View binding for the activity_add_invitation layout that exposes a ClearWriteEditText and two
 * TextViews as final fields. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component, and
 * ActivityAddInvitationBindingImpl supplies the views.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.ClearWriteEditText;

public abstract class ActivityAddInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ClearWriteEditText cwetCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Subclasses pass views already found in the hierarchy; _localFieldCount counts observable
   * fields, which ActivityAddInvitationBindingImpl sets to 0.
   */
  protected ActivityAddInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearWriteEditText cwetCode, TextView tvCode, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cwetCode = cwetCode;
    this.tvCode = tvCode;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAddInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ActivityAddInvitationBinding>inflateInternal(inflater, R.layout.activity_add_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityAddInvitationBinding>inflateInternal(inflater, R.layout.activity_add_invitation, null, false, component);
  }

  public static ActivityAddInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddInvitationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of an activity_add_invitation layout.
    return (ActivityAddInvitationBinding)bind(component, view, R.layout.activity_add_invitation);
  }
}
