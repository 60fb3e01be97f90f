/*
 * Gives typed access to twenty views of the mine page layout: the root, a tab layout, three
 * images, a linear layout, a recycler view, three SettingItemView rows, eight text views and two
 * plain views. Every view is held in a final, non-null field, and the protected constructor sets
 * each one once. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to their twins. The twins reach inflateInternal or bind with
 * the mine layout id and cast the result to this type.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.SettingItemView;

public abstract class FragmentMainMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final DslTabLayout dslTabLayout;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final LinearLayout llMenus;

  @NonNull
  public final RecyclerView recyclerViewCertified;

  @NonNull
  public final SettingItemView sivMinePrivacyAgreement;

  @NonNull
  public final SettingItemView sivMineSetting;

  @NonNull
  public final SettingItemView sivMineUserAgreement;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInviteFriends;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWhaleCoin;

  @NonNull
  public final View viewClickUser;

  @NonNull
  public final View viewTitle;

  /**
   * The parameters are ordered by field name, not by where the views sit in the layout. A subclass
   * must pass each view to the parameter of matching type and meaning, or a field will point at
   * the wrong view. The local field count sets how many observable fields the base class tracks.
   */
  protected FragmentMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, DslTabLayout dslTabLayout, ImageView ivHead, ImageView ivVip,
      ImageView ivVipTag, LinearLayout llMenus, RecyclerView recyclerViewCertified,
      SettingItemView sivMinePrivacyAgreement, SettingItemView sivMineSetting,
      SettingItemView sivMineUserAgreement, TextView tvFollow, TextView tvIncome, TextView tvInfo,
      TextView tvInviteFriends, TextView tvName, TextView tvOpenVip, TextView tvRemark,
      TextView tvWhaleCoin, View viewClickUser, View viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.dslTabLayout = dslTabLayout;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.ivVipTag = ivVipTag;
    this.llMenus = llMenus;
    this.recyclerViewCertified = recyclerViewCertified;
    this.sivMinePrivacyAgreement = sivMinePrivacyAgreement;
    this.sivMineSetting = sivMineSetting;
    this.sivMineUserAgreement = sivMineUserAgreement;
    this.tvFollow = tvFollow;
    this.tvIncome = tvIncome;
    this.tvInfo = tvInfo;
    this.tvInviteFriends = tvInviteFriends;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvRemark = tvRemark;
    this.tvWhaleCoin = tvWhaleCoin;
    this.viewClickUser = viewClickUser;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, and the two-argument overload then inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false leaves the inflated root detached, with no layout
    // parameters, until the caller adds it.
    return ViewDataBinding.<FragmentMainMineBinding>inflateInternal(inflater, R.layout.fragment_main_mine, null, false, component);
  }

  @NonNull
  public static FragmentMainMineBinding bind(@NonNull View view) {
    // Uses the default component for views that are already inflated, such as those a fragment
    // creates itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The mine layout id decides which binding is built. The cast assumes the view came from that
    // layout.
    return (FragmentMainMineBinding)bind(component, view, R.layout.fragment_main_mine);
  }
}
