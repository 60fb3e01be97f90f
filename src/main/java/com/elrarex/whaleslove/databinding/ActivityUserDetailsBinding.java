/*
 * Exposes one final field for each of the 54 views that the activity_user_details layout gives an
 * id, so callers reach those views through typed fields. The static inflate overloads build the
 * view tree from that layout, and bind wraps a tree that already exists. Both paths go through
 * ViewDataBinding, which creates the concrete subclass, looks up the views and passes them into
 * the protected constructor. Each field is assigned exactly once there, so it refers to the same
 * view object for the whole life of the binding.
 */
package com.elrarex.whaleslove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.elrarex.whaleslove.R;
import com.elrarex.whaleslove.widget.view.NiceImageView;
import com.lzy.ninegrid.preview.HackyViewPager;

public abstract class ActivityUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelfDynamic;

  /**
   * groupFriend and groupSelf are ConstraintLayout Group helpers. A visibility or elevation set on
   * a Group is applied to every view it references, so one call shows or hides a whole set of
   * views.
   */
  @NonNull
  public final Group groupFriend;

  @NonNull
  public final Group groupSelf;

  @NonNull
  public final ImageView ivBgConversation;

  @NonNull
  public final ImageView ivBgNull;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivCharmLevelBg;

  @NonNull
  public final ImageView ivLikesReceived;

  @NonNull
  public final ImageView ivLikesReceivedBg;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivSelfAddDynamic;

  @NonNull
  public final ImageView ivSendDynamic;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivUserDetailsVip;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final ImageView ivWealthLevelBg;

  @NonNull
  public final LinearLayoutCompat llcDynamic;

  @NonNull
  public final LinearLayoutCompat llcNineGridView;

  @NonNull
  public final LinearLayoutCompat llcSelfVip;

  @NonNull
  public final TitleBar mainBar;

  @NonNull
  public final ImageView mainBarBg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NiceImageView nivHead;

  @NonNull
  public final RecyclerView recyclerViewCertified;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final RecyclerView rvNineGridView;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCertification;

  @NonNull
  public final TextView tvCharmLevel;

  @NonNull
  public final TextView tvCharmLevelValue;

  @NonNull
  public final TextView tvConversation;

  @NonNull
  public final TextView tvDressUpTheBackgroundWall;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvLikesReceived;

  @NonNull
  public final TextView tvLikesReceivedValue;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMaterialValue;

  @NonNull
  public final TextView tvMaterialValue1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPager;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSignatureValue;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWealthLevel;

  @NonNull
  public final TextView tvWealthLevelValue;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final HackyViewPager viewPager;

  /**
   * The view parameters follow the field order, not the slot numbers in the subclass's id table.
   * The subclass casts each view to the parameter's type before this call, so a type mismatch
   * fails there, not here. _localFieldCount is the number of observable fields the base class
   * tracks; the subclass passes 0.
   */
  protected ActivityUserDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSelfDynamic, Group groupFriend, Group groupSelf, ImageView ivBgConversation,
      ImageView ivBgNull, ImageView ivCharmLevel, ImageView ivCharmLevelBg, ImageView ivLikesReceived,
      ImageView ivLikesReceivedBg, ImageView ivPraise, ImageView ivSelfAddDynamic,
      ImageView ivSendDynamic, ImageView ivTitleMenu, ImageView ivUserDetailsVip,
      ImageView ivVipTag, ImageView ivWealthLevel, ImageView ivWealthLevelBg,
      LinearLayoutCompat llcDynamic, LinearLayoutCompat llcNineGridView,
      LinearLayoutCompat llcSelfVip, TitleBar mainBar, ImageView mainBarBg,
      NestedScrollView nestedScrollView, NiceImageView nivHead,
      RecyclerView recyclerViewCertified, RecyclerView recyclerViewGift,
      RecyclerView rvNineGridView, TextView tvAttention, TextView tvCertification,
      TextView tvCharmLevel, TextView tvCharmLevelValue, TextView tvConversation,
      TextView tvDressUpTheBackgroundWall, TextView tvDynamic, TextView tvEdit, TextView tvGift,
      TextView tvGiftNum, TextView tvLikesReceived, TextView tvLikesReceivedValue,
      TextView tvMaterial, TextView tvMaterialValue, TextView tvMaterialValue1, TextView tvName,
      TextView tvOpenVip, TextView tvPager, TextView tvRelease, TextView tvSignature,
      TextView tvSignatureValue, TextView tvVip, TextView tvWealthLevel,
      TextView tvWealthLevelValue, View viewBg, View viewBg2, HackyViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelfDynamic = clSelfDynamic;
    this.groupFriend = groupFriend;
    this.groupSelf = groupSelf;
    this.ivBgConversation = ivBgConversation;
    this.ivBgNull = ivBgNull;
    this.ivCharmLevel = ivCharmLevel;
    this.ivCharmLevelBg = ivCharmLevelBg;
    this.ivLikesReceived = ivLikesReceived;
    this.ivLikesReceivedBg = ivLikesReceivedBg;
    this.ivPraise = ivPraise;
    this.ivSelfAddDynamic = ivSelfAddDynamic;
    this.ivSendDynamic = ivSendDynamic;
    this.ivTitleMenu = ivTitleMenu;
    this.ivUserDetailsVip = ivUserDetailsVip;
    this.ivVipTag = ivVipTag;
    this.ivWealthLevel = ivWealthLevel;
    this.ivWealthLevelBg = ivWealthLevelBg;
    this.llcDynamic = llcDynamic;
    this.llcNineGridView = llcNineGridView;
    this.llcSelfVip = llcSelfVip;
    this.mainBar = mainBar;
    this.mainBarBg = mainBarBg;
    this.nestedScrollView = nestedScrollView;
    this.nivHead = nivHead;
    this.recyclerViewCertified = recyclerViewCertified;
    this.recyclerViewGift = recyclerViewGift;
    this.rvNineGridView = rvNineGridView;
    this.tvAttention = tvAttention;
    this.tvCertification = tvCertification;
    this.tvCharmLevel = tvCharmLevel;
    this.tvCharmLevelValue = tvCharmLevelValue;
    this.tvConversation = tvConversation;
    this.tvDressUpTheBackgroundWall = tvDressUpTheBackgroundWall;
    this.tvDynamic = tvDynamic;
    this.tvEdit = tvEdit;
    this.tvGift = tvGift;
    this.tvGiftNum = tvGiftNum;
    this.tvLikesReceived = tvLikesReceived;
    this.tvLikesReceivedValue = tvLikesReceivedValue;
    this.tvMaterial = tvMaterial;
    this.tvMaterialValue = tvMaterialValue;
    this.tvMaterialValue1 = tvMaterialValue1;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvPager = tvPager;
    this.tvRelease = tvRelease;
    this.tvSignature = tvSignature;
    this.tvSignatureValue = tvSignatureValue;
    this.tvVip = tvVip;
    this.tvWealthLevel = tvWealthLevel;
    this.tvWealthLevelValue = tvWealthLevelValue;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout params and the view is returned unattached. The call delegates with the default
   * component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as a plain Object. inflateInternal inflates
   * R.layout.activity_user_details, builds the binding for that layout and returns it typed as
   * this class.
   */
  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_* attributes of the layout's root element are not turned
   * into LayoutParams. The caller must supply them when it adds the view.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent is paired with attachToRoot false, because attaching requires a parent.
    return ViewDataBinding.<ActivityUserDetailsBinding>inflateInternal(inflater, R.layout.activity_user_details, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from activity_user_details. The default component is
   * used.
   */
  public static ActivityUserDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind building, for R.layout.activity_user_details, a binding
    // that is a subclass of this type.
    return (ActivityUserDetailsBinding)bind(component, view, R.layout.activity_user_details);
  }
}
