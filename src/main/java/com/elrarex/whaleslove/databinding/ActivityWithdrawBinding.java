/*
 * Gives typed access to the six views of the activity_withdraw layout: three ClearWriteEditText
 * fields from the app's widget package and three TextViews. The static inflate overloads build the
 * tree from that layout, and bind wraps a tree that is already inflated. Each resolves a
 * component, defaulting to DataBindingUtil's, and hands off to ViewDataBinding, which creates the
 * concrete subclass and passes the views into the protected constructor.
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

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView btnSubmit;

  /**
   * cwetMoney, cwetName and cwetPhone share one type, so only the constructor's argument order
   * keeps them apart.
   */
  @NonNull
  public final ClearWriteEditText cwetMoney;

  @NonNull
  public final ClearWriteEditText cwetName;

  @NonNull
  public final ClearWriteEditText cwetPhone;

  @NonNull
  public final TextView tvAllWithdraw;

  @NonNull
  public final TextView tvCanWithdraw;

  /**
   * Parameters follow field name order; the subclass passes 0 for _localFieldCount because nothing
   * is observed.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubmit, ClearWriteEditText cwetMoney, ClearWriteEditText cwetName,
      ClearWriteEditText cwetPhone, TextView tvAllWithdraw, TextView tvCanWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cwetMoney = cwetMoney;
    this.cwetName = cwetName;
    this.cwetPhone = cwetPhone;
    this.tvAllWithdraw = tvAllWithdraw;
    this.tvCanWithdraw = tvCanWithdraw;
  }

  /**
   * A non-null root supplies layout params for the inflated root; attachToRoot true also adds it
   * under root.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the two-argument deprecated form; inflateInternal inflates
   * activity_withdraw and returns its binding.
   */
  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  /**
   * Null root and no attach, so the root element's layout attributes wait until the view gets a
   * parent.
   */
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * For a tree already inflated from activity_withdraw; the layout id decides which binding is
   * built.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding returned for this layout id.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
