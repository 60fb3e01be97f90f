/*
 * Maps this app's layout resources to their binding classes, so that a binding object can be built
 * from an inflated view. A layout resource id is first turned into a small local number through a
 * static table. A switch on that number then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId runs the other way,
 * from a tag string back to the resource id, and convertBrIdToString turns a property id into its
 * name. collectDependencies returns further mappers from other modules, and every table is filled
 * in a static initializer before any lookup reads it.
 */
package com.elrarex.whaleslove;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrarex.whaleslove.databinding.ActivityAddInvitationBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityCommentsBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityCommentsInfoBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityCommentsInfoNodeRvBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityCommentsNodeRvBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityDressUpTheWallBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityEditBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityEditUserDetailsBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityFragmentBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityInvitationBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityLoginBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityMainBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityMoreAmountBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityMyIncomeBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityMyWhaleCoinBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityNoticeMessageInfoBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityOpenGuardBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityRegisterBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityRegisterInfoBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityReleaseDynamicBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityReportBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityRetrievePasswordBindingImpl;
import com.elrarex.whaleslove.databinding.ActivitySettingBindingImpl;
import com.elrarex.whaleslove.databinding.ActivitySettingRemarkNameBindingImpl;
import com.elrarex.whaleslove.databinding.ActivitySplashBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityUserDetailsBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityVerifiedBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityVipCenterBindingImpl;
import com.elrarex.whaleslove.databinding.ActivityWithdrawBindingImpl;
import com.elrarex.whaleslove.databinding.CommonSmartRefreshRecyclerViewBindingImpl;
import com.elrarex.whaleslove.databinding.FragmentMainDynamicBindingImpl;
import com.elrarex.whaleslove.databinding.FragmentMainLiveBroadcastBindingImpl;
import com.elrarex.whaleslove.databinding.FragmentMainLiveBroadcastListBindingImpl;
import com.elrarex.whaleslove.databinding.FragmentMainMakeFriendsBindingImpl;
import com.elrarex.whaleslove.databinding.FragmentMainMineBindingImpl;
import com.elrarex.whaleslove.databinding.FragmentMainMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * When a layout id or tag is not one of this module's own, the lookups return null or 0 instead of
 * throwing. That leaves the case open for another mapper, such as those returned by
 * collectDependencies, to handle.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 36, with no gaps and no repeats. Zero is reserved because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not my layout".
   * A new layout needs all four of these: the next number (37), a put in the static block, a case
   * in the switch, and its tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYADDINVITATION = 1;

  private static final int LAYOUT_ACTIVITYCOMMENTS = 2;

  private static final int LAYOUT_ACTIVITYCOMMENTSINFO = 3;

  private static final int LAYOUT_ACTIVITYCOMMENTSINFONODERV = 4;

  private static final int LAYOUT_ACTIVITYCOMMENTSNODERV = 5;

  private static final int LAYOUT_ACTIVITYDRESSUPTHEWALL = 6;

  private static final int LAYOUT_ACTIVITYEDIT = 7;

  private static final int LAYOUT_ACTIVITYEDITUSERDETAILS = 8;

  private static final int LAYOUT_ACTIVITYFRAGMENT = 9;

  private static final int LAYOUT_ACTIVITYINVITATION = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  /**
   * Each constant is used in exactly two places: as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a
   * case label in getDataBinder. Renumbering one is safe only if both places keep the same value
   * and the value stays unique and above zero.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMOREAMOUNT = 13;

  private static final int LAYOUT_ACTIVITYMYINCOME = 14;

  private static final int LAYOUT_ACTIVITYMYWHALECOIN = 15;

  private static final int LAYOUT_ACTIVITYNOTICEMESSAGEINFO = 16;

  private static final int LAYOUT_ACTIVITYOPENGUARD = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYREGISTERINFO = 19;

  private static final int LAYOUT_ACTIVITYRELEASEDYNAMIC = 20;

  private static final int LAYOUT_ACTIVITYREPORT = 21;

  private static final int LAYOUT_ACTIVITYRETRIEVEPASSWORD = 22;

  private static final int LAYOUT_ACTIVITYSETTING = 23;

  private static final int LAYOUT_ACTIVITYSETTINGREMARKNAME = 24;

  private static final int LAYOUT_ACTIVITYSPLASH = 25;

  private static final int LAYOUT_ACTIVITYUSERDETAILS = 26;

  private static final int LAYOUT_ACTIVITYVERIFIED = 27;

  private static final int LAYOUT_ACTIVITYVIPCENTER = 28;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 29;

  /**
   * This layout name has neither the activity nor the fragment prefix, but it goes through exactly
   * the same lookup, tag check and constructor path as the others.
   */
  private static final int LAYOUT_COMMONSMARTREFRESHRECYCLERVIEW = 30;

  private static final int LAYOUT_FRAGMENTMAINDYNAMIC = 31;

  private static final int LAYOUT_FRAGMENTMAINLIVEBROADCAST = 32;

  private static final int LAYOUT_FRAGMENTMAINLIVEBROADCASTLIST = 33;

  private static final int LAYOUT_FRAGMENTMAINMAKEFRIENDS = 34;

  private static final int LAYOUT_FRAGMENTMAINMINE = 35;

  /**
   * The highest local number equals the number of layouts (36), which matches the capacities given
   * to both lookup tables below.
   */
  private static final int LAYOUT_FRAGMENTMAINMSG = 36;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 36 passed in is
   * only an initial capacity, sized so that filling the table does not make it grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each resource id must appear only once, because a second put with the same key would
    // silently replace the first. For example, R.layout.activity_login maps to 11, so a request
    // for that layout reaches case 11 in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_invitation, LAYOUT_ACTIVITYADDINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments, LAYOUT_ACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments_info, LAYOUT_ACTIVITYCOMMENTSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments_info_node_rv, LAYOUT_ACTIVITYCOMMENTSINFONODERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comments_node_rv, LAYOUT_ACTIVITYCOMMENTSNODERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress_up_the_wall, LAYOUT_ACTIVITYDRESSUPTHEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_details, LAYOUT_ACTIVITYEDITUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation, LAYOUT_ACTIVITYINVITATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_amount, LAYOUT_ACTIVITYMOREAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_income, LAYOUT_ACTIVITYMYINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_whale_coin, LAYOUT_ACTIVITYMYWHALECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_message_info, LAYOUT_ACTIVITYNOTICEMESSAGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_guard, LAYOUT_ACTIVITYOPENGUARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_info, LAYOUT_ACTIVITYREGISTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_dynamic, LAYOUT_ACTIVITYRELEASEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieve_password, LAYOUT_ACTIVITYRETRIEVEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_remark_name, LAYOUT_ACTIVITYSETTINGREMARKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_details, LAYOUT_ACTIVITYUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_center, LAYOUT_ACTIVITYVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_smart_refresh_recycler_view, LAYOUT_COMMONSMARTREFRESHRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_dynamic, LAYOUT_FRAGMENTMAINDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_live_broadcast, LAYOUT_FRAGMENTMAINLIVEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_live_broadcast_list, LAYOUT_FRAGMENTMAINLIVEBROADCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_make_friends, LAYOUT_FRAGMENTMAINMAKEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_mine, LAYOUT_FRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_msg, LAYOUT_FRAGMENTMAINMSG);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. For example, layoutId
   * R.layout.activity_login looks up to 11, so the root tag must equal "layout/activity_login_0"
   * and an ActivityLoginBindingImpl is returned. Every number the table can yield has a case, and
   * each case either returns or throws. So null comes back only for a layout id the table does not
   * contain.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, which fails the test below and goes straight to the final
    // return null, so the view is never touched in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, because every case compares against it. The view
      // must be non-null whenever the layout id is known, or this call throws a
      // NullPointerException.
      final Object tag = view.getTag();
      // A root view with no tag cannot be matched to any layout. It fails here with a
      // RuntimeException, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDINVITATION: {
          // With the literal on the left, equals is called on a known string, so the tag's own
          // type never matters. Only a String with exactly this text passes. Any other value, such
          // as the same name ending in "_1", falls through to the exception below.
          if ("layout/activity_add_invitation_0".equals(tag)) {
            return new ActivityAddInvitationBindingImpl(component, view);
          }
          // The message names the layout that was expected and includes the tag actually received,
          // so a mismatch between layout and view shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_add_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTS: {
          if ("layout/activity_comments_0".equals(tag)) {
            return new ActivityCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSINFO: {
          if ("layout/activity_comments_info_0".equals(tag)) {
            return new ActivityCommentsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSINFONODERV: {
          if ("layout/activity_comments_info_node_rv_0".equals(tag)) {
            return new ActivityCommentsInfoNodeRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_info_node_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMENTSNODERV: {
          if ("layout/activity_comments_node_rv_0".equals(tag)) {
            return new ActivityCommentsNodeRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_comments_node_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRESSUPTHEWALL: {
          if ("layout/activity_dress_up_the_wall_0".equals(tag)) {
            return new ActivityDressUpTheWallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dress_up_the_wall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDIT: {
          if ("layout/activity_edit_0".equals(tag)) {
            return new ActivityEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERDETAILS: {
          if ("layout/activity_edit_user_details_0".equals(tag)) {
            return new ActivityEditUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENT: {
          if ("layout/activity_fragment_0".equals(tag)) {
            return new ActivityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
        }
        // The tag for each case is the "layout/" prefix, the layout name and "_0". These same
        // strings are the keys of InnerLayoutIdLookup, so the two must be changed together.
        case  LAYOUT_ACTIVITYINVITATION: {
          if ("layout/activity_invitation_0".equals(tag)) {
            return new ActivityInvitationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAMOUNT: {
          if ("layout/activity_more_amount_0".equals(tag)) {
            return new ActivityMoreAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINCOME: {
          if ("layout/activity_my_income_0".equals(tag)) {
            return new ActivityMyIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWHALECOIN: {
          if ("layout/activity_my_whale_coin_0".equals(tag)) {
            return new ActivityMyWhaleCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_whale_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTICEMESSAGEINFO: {
          if ("layout/activity_notice_message_info_0".equals(tag)) {
            return new ActivityNoticeMessageInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_message_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENGUARD: {
          if ("layout/activity_open_guard_0".equals(tag)) {
            return new ActivityOpenGuardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_guard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERINFO: {
          if ("layout/activity_register_info_0".equals(tag)) {
            return new ActivityRegisterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEDYNAMIC: {
          if ("layout/activity_release_dynamic_0".equals(tag)) {
            return new ActivityReleaseDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVEPASSWORD: {
          if ("layout/activity_retrieve_password_0".equals(tag)) {
            return new ActivityRetrievePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieve_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGREMARKNAME: {
          if ("layout/activity_setting_remark_name_0".equals(tag)) {
            return new ActivitySettingRemarkNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_remark_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDETAILS: {
          if ("layout/activity_user_details_0".equals(tag)) {
            return new ActivityUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFIED: {
          if ("layout/activity_verified_0".equals(tag)) {
            return new ActivityVerifiedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPCENTER: {
          if ("layout/activity_vip_center_0".equals(tag)) {
            return new ActivityVipCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: the tag check comes first, then the constructor, which
        // gets the component and the root view.
        case  LAYOUT_COMMONSMARTREFRESHRECYCLERVIEW: {
          if ("layout/common_smart_refresh_recycler_view_0".equals(tag)) {
            return new CommonSmartRefreshRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_smart_refresh_recycler_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINDYNAMIC: {
          if ("layout/fragment_main_dynamic_0".equals(tag)) {
            return new FragmentMainDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLIVEBROADCAST: {
          if ("layout/fragment_main_live_broadcast_0".equals(tag)) {
            return new FragmentMainLiveBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_live_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINLIVEBROADCASTLIST: {
          if ("layout/fragment_main_live_broadcast_list_0".equals(tag)) {
            return new FragmentMainLiveBroadcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_live_broadcast_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMAKEFRIENDS: {
          if ("layout/fragment_main_make_friends_0".equals(tag)) {
            return new FragmentMainMakeFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_make_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINMINE: {
          if ("layout/fragment_main_mine_0".equals(tag)) {
            return new FragmentMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_mine is invalid. Received: " + tag);
        }
        // This is the last case (36). A number added above 36 needs its own case here, or a known
        // layout would leave the switch without a match and return null.
        case  LAYOUT_FRAGMENTMAINMSG: {
          if ("layout/fragment_main_msg_0".equals(tag)) {
            return new FragmentMainMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_msg is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // case for a known id returns or throws first.
    return null;
  }

  /**
   * Overload for layouts whose root is several views. None of this module's layouts is built here:
   * after the checks, every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local lookup as the single-view overload, so an unknown id skips the
    // tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null tag on a known layout still throws, the same
      // as in the single-view overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the known-layout path with a tag end here, so this overload
    // never returns a binding.
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource id, the reverse of the check in
   * getDataBinder. For example, "layout/activity_main_0" gives R.layout.activity_main, while
   * "layout/activity_main_1" or any other unlisted string gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, the same value given for an unknown tag, so callers have a
    // single "not found" value to check.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block. The map is therefore full before this get sees it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null would throw. The ternary
    // turns that case into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name: 0 gives "_all" and 1 gives "viewModel".
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding nine mappers from other modules, in the order they
   * are added. The initial capacity of 9 matches the number of add calls, so the list does not
   * grow while it is filled. Each call also creates new instances rather than sharing earlier
   * ones.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bar.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.basic.DataBinderMapperImpl());
    result.add(new com.liys.dialoglib.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.trtcvoiceroom.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.demo.DataBinderMapperImpl());
    result.add(new com.wzq.mvvmsmart.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id-to-name table in a nested class. Its static block runs only on the first
   * call to convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds two entries, with ids 0 and 1 as keys; the capacity of 2 matches that count.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is kept for the "_all" entry, so a property id of 0 always resolves to that name.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string maps to the layout resource id
   * whose case tests that tag. Because this class is nested, it is loaded and filled on the first
   * getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 36 is an initial capacity, not a limit. With HashMap's default load factor of 0.75, the
     * table resizes once, when the 28th entry is added, because 36 × 0.75 = 27.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key must match the literal in the matching switch case character for character. If
      // they differ, getLayoutId would return 0 for a tag that getDataBinder accepts, or the
      // reverse.
      sKeys.put("layout/activity_add_invitation_0", com.elrarex.whaleslove.R.layout.activity_add_invitation);
      sKeys.put("layout/activity_comments_0", com.elrarex.whaleslove.R.layout.activity_comments);
      sKeys.put("layout/activity_comments_info_0", com.elrarex.whaleslove.R.layout.activity_comments_info);
      sKeys.put("layout/activity_comments_info_node_rv_0", com.elrarex.whaleslove.R.layout.activity_comments_info_node_rv);
      sKeys.put("layout/activity_comments_node_rv_0", com.elrarex.whaleslove.R.layout.activity_comments_node_rv);
      sKeys.put("layout/activity_dress_up_the_wall_0", com.elrarex.whaleslove.R.layout.activity_dress_up_the_wall);
      sKeys.put("layout/activity_edit_0", com.elrarex.whaleslove.R.layout.activity_edit);
      sKeys.put("layout/activity_edit_user_details_0", com.elrarex.whaleslove.R.layout.activity_edit_user_details);
      sKeys.put("layout/activity_fragment_0", com.elrarex.whaleslove.R.layout.activity_fragment);
      sKeys.put("layout/activity_invitation_0", com.elrarex.whaleslove.R.layout.activity_invitation);
      sKeys.put("layout/activity_login_0", com.elrarex.whaleslove.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.elrarex.whaleslove.R.layout.activity_main);
      sKeys.put("layout/activity_more_amount_0", com.elrarex.whaleslove.R.layout.activity_more_amount);
      sKeys.put("layout/activity_my_income_0", com.elrarex.whaleslove.R.layout.activity_my_income);
      sKeys.put("layout/activity_my_whale_coin_0", com.elrarex.whaleslove.R.layout.activity_my_whale_coin);
      sKeys.put("layout/activity_notice_message_info_0", com.elrarex.whaleslove.R.layout.activity_notice_message_info);
      sKeys.put("layout/activity_open_guard_0", com.elrarex.whaleslove.R.layout.activity_open_guard);
      // Keys differ only by name, so "layout/activity_register_0" and
      // "layout/activity_register_info_0" are separate entries. Each maps to its own resource id.
      sKeys.put("layout/activity_register_0", com.elrarex.whaleslove.R.layout.activity_register);
      sKeys.put("layout/activity_register_info_0", com.elrarex.whaleslove.R.layout.activity_register_info);
      sKeys.put("layout/activity_release_dynamic_0", com.elrarex.whaleslove.R.layout.activity_release_dynamic);
      sKeys.put("layout/activity_report_0", com.elrarex.whaleslove.R.layout.activity_report);
      sKeys.put("layout/activity_retrieve_password_0", com.elrarex.whaleslove.R.layout.activity_retrieve_password);
      sKeys.put("layout/activity_setting_0", com.elrarex.whaleslove.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_remark_name_0", com.elrarex.whaleslove.R.layout.activity_setting_remark_name);
      sKeys.put("layout/activity_splash_0", com.elrarex.whaleslove.R.layout.activity_splash);
      sKeys.put("layout/activity_user_details_0", com.elrarex.whaleslove.R.layout.activity_user_details);
      sKeys.put("layout/activity_verified_0", com.elrarex.whaleslove.R.layout.activity_verified);
      sKeys.put("layout/activity_vip_center_0", com.elrarex.whaleslove.R.layout.activity_vip_center);
      sKeys.put("layout/activity_withdraw_0", com.elrarex.whaleslove.R.layout.activity_withdraw);
      sKeys.put("layout/common_smart_refresh_recycler_view_0", com.elrarex.whaleslove.R.layout.common_smart_refresh_recycler_view);
      sKeys.put("layout/fragment_main_dynamic_0", com.elrarex.whaleslove.R.layout.fragment_main_dynamic);
      sKeys.put("layout/fragment_main_live_broadcast_0", com.elrarex.whaleslove.R.layout.fragment_main_live_broadcast);
      sKeys.put("layout/fragment_main_live_broadcast_list_0", com.elrarex.whaleslove.R.layout.fragment_main_live_broadcast_list);
      sKeys.put("layout/fragment_main_make_friends_0", com.elrarex.whaleslove.R.layout.fragment_main_make_friends);
      sKeys.put("layout/fragment_main_mine_0", com.elrarex.whaleslove.R.layout.fragment_main_mine);
      // This is the 36th entry, one for each local layout number, so every layout the switch
      // builds can also be found by its tag.
      sKeys.put("layout/fragment_main_msg_0", com.elrarex.whaleslove.R.layout.fragment_main_msg);
    }
  }
}
