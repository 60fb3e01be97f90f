/*
 * Gives typed fields for the six views with ids in the activity_verified layout: a Button, two
 * ClearWriteEditText inputs, an ImageView and two TextViews. The inflate overloads build the tree
 * from that layout, and bind wraps an existing one. Both go through ViewDataBinding, which
 * supplies the looked-up views to the protected constructor.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.ClearWriteEditText;

public abstract class ActivityVerifiedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ClearWriteEditText cwetIdNumber;

  @NonNull
  public final ClearWriteEditText cwetName;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvIdNumber;

  @NonNull
  public final TextView tvName;

  /**
   * Each field is assigned once. The view parameters follow the field order, and the subclass
   * casts each view to these types before calling.
   */
  protected ActivityVerifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, ClearWriteEditText cwetIdNumber, ClearWriteEditText cwetName,
      ImageView ivBg, TextView tvIdNumber, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cwetIdNumber = cwetIdNumber;
    this.cwetName = cwetName;
    this.ivBg = ivBg;
    this.tvIdNumber = tvIdNumber;
    this.tvName = tvName;
  }

  /**
   * With attachToRoot true, the root view is added to root. With false, root only supplies layout
   * params. The default component may be null.
   */
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root element's layout_* attributes are not turned into
   * LayoutParams.
   */
  @Deprecated
  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedBinding>inflateInternal(inflater, R.layout.activity_verified, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_verified.
   */
  public static ActivityVerifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifiedBinding)bind(component, view, R.layout.activity_verified);
  }
}
