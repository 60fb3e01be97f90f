/*
 * Gives typed access to the views of the activity_vip_center layout. The static inflate overloads
 * build the view tree from that layout, and bind wraps a tree that is already inflated. Both
 * routes end in ViewDataBinding, which creates the concrete subclass; that subclass passes each
 * view into the protected constructor, which stores it in a public final field so callers read
 * views directly instead of looking them up by id. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overload that takes one, so
 * every path uses the same layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.elrarex.whaleslove.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come from inflate or bind, never from new, because only a subclass that has already
 * located the views can call the protected constructor.
 */
public abstract class ActivityVipCenterBinding extends ViewDataBinding {
  /**
   * Circular image view with id civ_head. Every field here is assigned once in the constructor and
   * marked as never null, which relies on the layout containing each of these ids.
   */
  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ImageView ivBarBg;

  @NonNull
  public final ImageView ivBarBg2;

  @NonNull
  public final ImageView ivBgCard;

  @NonNull
  public final ImageView ivPrivilege;

  @NonNull
  public final LinearLayout llPrivilege;

  /**
   * Title bar from the com.hjq.bar library, found by id main_bar.
   */
  @NonNull
  public final TitleBar mainBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Two separate lists: this one comes from id recycler_view, and the next one from
   * recycler_view_privilege.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPrivilege;

  @NonNull
  public final TextView tvBgVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final TextView tvVipState1;

  @NonNull
  public final TextView tvVipState2;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
   * Parameters follow alphabetical field order, not layout order, so callers must match positions
   * exactly, because the types cannot catch a swap among the seven TextView arguments.
   */
  protected ActivityVipCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civHead, ImageView ivBarBg, ImageView ivBarBg2, ImageView ivBgCard,
      ImageView ivPrivilege, LinearLayout llPrivilege, TitleBar mainBar,
      NestedScrollView nestedScrollView, RecyclerView recyclerView,
      RecyclerView recyclerViewPrivilege, TextView tvBgVip, TextView tvName, TextView tvPrivilege,
      TextView tvSubmit, TextView tvVipState, TextView tvVipState1, TextView tvVipState2) {
    // Must run before the fields are set; the superclass records the component and root view here.
    super(_bindingComponent, _root, _localFieldCount);
    this.civHead = civHead;
    this.ivBarBg = ivBarBg;
    this.ivBarBg2 = ivBarBg2;
    this.ivBgCard = ivBgCard;
    this.ivPrivilege = ivPrivilege;
    this.llPrivilege = llPrivilege;
    this.mainBar = mainBar;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerViewPrivilege = recyclerViewPrivilege;
    this.tvBgVip = tvBgVip;
    this.tvName = tvName;
    this.tvPrivilege = tvPrivilege;
    this.tvSubmit = tvSubmit;
    this.tvVipState = tvVipState;
    this.tvVipState1 = tvVipState1;
    this.tvVipState2 = tvVipState2;
  }

  /**
   * A non-null root lets LayoutInflater build layout params for the inflated root, and
   * attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates activity_vip_center and returns the binding created for its root
   * view. component may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout attributes on the layout's root element are ignored
   * until the view is added somewhere.
   */
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipCenterBinding>inflateInternal(inflater, R.layout.activity_vip_center, null, false, component);
  }

  /**
   * The view should be the root inflated from activity_vip_center, because the layout id chooses
   * which binding is built. Unlike inflate, this method is not marked non-null.
   */
  public static ActivityVipCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls ViewDataBinding's protected static bind with this layout id and casts the result to this
   * type.
   */
  @Deprecated
  public static ActivityVipCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipCenterBinding)bind(component, view, R.layout.activity_vip_center);
  }
}
