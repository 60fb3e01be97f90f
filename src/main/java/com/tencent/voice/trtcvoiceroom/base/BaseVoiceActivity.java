/*
 * Supplies a shared base for voice-room screens: a counted loading dialog, a bottom-sheet gift
 * picker that pays for a gift over HTTP and then broadcasts it into the room, an online-audience
 * sheet that leads to a user-info sheet with a follow toggle, and a ranking banner. Every network
 * call goes through RxHttp, returns on the main thread and is bound to this activity's lifecycle,
 * and most of them wrap themselves in showLoading/closeLoading. Dialogs are built lazily on first
 * use and kept in fields, so later calls only refresh their contents. mVoiceRoom, mGiftView,
 * mUserAvatarListAdapter, mAnchorId and mRoomId are read here but never assigned, and
 * setViewerCount and handleGiftMsg are empty hooks for subclasses.
 */
package com.tencent.voice.trtcvoiceroom.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.common.basic.R;
import com.common.basic.bean.GiftBean;
import com.common.basic.bean.GiftListBean;
import com.common.basic.bean.PersonalPageBean;
import com.common.basic.bean.UserBean;
import com.common.basic.http.OnError;
import com.common.basic.utils.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.elrarex.gridviewpager.GridItemClickListener;
import com.elrarex.gridviewpager.GridItemLongClickListener;
import com.elrarex.gridviewpager.GridViewPager;
import com.liys.dialoglib.UniversalDialog;
import com.rxjava.rxlife.RxLife;
import com.tencent.liteav.adapter.OnlineAudienceAdapter;
import com.tencent.liteav.anim.NumberAnim;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.bean.RankingBean;
import com.tencent.liteav.gift.GiftSendModel;
import com.tencent.liteav.gift.GiftView;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.ui.common.adapter.TCUserAvatarListAdapter;
import com.tencent.voice.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.voice.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.wzq.mvvmsmart.utils.ConvertUtils;
import com.wzq.mvvmsmart.utils.GlideLoadUtils;
import com.wzq.mvvmsmart.utils.KLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public abstract class BaseVoiceActivity extends AppCompatActivity {
    protected OnlineAudienceAdapter mOnlineAudienceAdapter;
    /**
     * Each dialog is created on first use by showOnlineAudienceDialog, showGiftDialog or
     * showUserInfoDialog and reused afterwards.
     */
    protected UniversalDialog mOnlineAudienceDialog, mGiftDialog, mUserInfoDialog;

    protected TextView mTvHuo;
    protected LinearLayoutCompat mRankingLLItem, mRankingLLInfo;
    protected TextView mRankingTvTitle;
    protected TextView mRankingTvMoney;
    protected TextView mRankingTvNum;
    /**
     * Balance label inside the gift dialog; it stays null until that dialog is first built, so
     * requestGiftList can only update it after that.
     */
    private TextView mTvMoney;
    /**
     * Audience count label in the online-audience dialog; it stays null until that dialog is
     * built.
     */
    private TextView mTvNumberOfPeople;
    protected GiftView mGiftView;
    protected GiftBean mGiftBean;
    protected NumberAnim giftNumberAnim;
    protected TranslateAnimation inAnim, outAnim;
    protected TCUserAvatarListAdapter mUserAvatarListAdapter;
    /**
     * sendGift sends every gift broadcast through this room object, so it must be set before a
     * gift is sent.
     */
    protected TRTCVoiceRoom mVoiceRoom;

    /**
     * Null until the first gift-list response arrives; showGiftDialog will not open while it is
     * null or empty.
     */
    protected List<GiftBean> mGiftBeans = null;
    protected String mAnchorId, mCoverHeadImgUrl;
    /**
     * mGiftNum starts at 1 and grows by each sent gift's quantity in sendGift.
     */
    protected int mRoomId = 0, mGiftNum = 1;

    private UniversalDialog mLoadingDialog;
    /**
     * Count of outstanding showLoading calls; the dialog is dismissed only once the count drops to
     * zero or below.
     */
    private volatile int mLoadingNum = 0;
    /**
     * Returns null until showLoading has been called at least once.
     */
    public UniversalDialog getLoadingDialog() {
        return mLoadingDialog;
    }

    public void showLoading() {
        showLoading(null);
    }

    /**
     * Each call raises the counter even when the dialog is already visible, so every call needs a
     * matching closeLoading.
     */
    public void showLoading(String showText) {
        // 主线程中调用
        mLoadingNum++;
        KLog.d(KLog.COMMON,"showLoading：mLoadingNum="+mLoadingNum);

        // The text is applied only when the dialog is first created; later calls reuse the dialog
        // with the text it was built with.
        if (mLoadingDialog == null) {
            mLoadingDialog = UniversalDialog.newInstance(this, R.layout.dialog_loading, com.liys.dialoglib.R.style.MyDialogStyle);
            if (!TextUtils.isEmpty(showText)) {
                TextView textView = mLoadingDialog.findViewById(com.tencent.liteav.liveroom.R.id.tipTextView);
                if (textView != null) {
                    textView.setText(showText);
                }
            }
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }

    }

    /**
     * Example: two overlapping requests raise the count to 2; the first closeLoading leaves 1 and
     * the dialog stays, the second reaches 0 and dismisses it.
     */
    public void closeLoading() {
        // 主线程中调用
        mLoadingNum--;
        KLog.d(KLog.COMMON,"closeLoading：mLoadingNum="+mLoadingNum);

        if (mLoadingDialog != null && mLoadingDialog.isShowing() && mLoadingNum <= 0) {
            mLoadingDialog.dismiss();
        }
    }

    protected void showGiftDialog() {
        // requestGiftList starts a fresh fetch on every call but answers from the list cached so
        // far; on the first open nothing is cached, so the toast appears and the dialog opens only
        // on a later tap.
        if (requestGiftList()) {
            ToastUtils.show("礼物列表加载中...");
            return;
        }
        // Built once; the grid is initialised with the list present at that moment, which is
        // non-empty because of the check above.
        if (mGiftDialog == null) {
            mGiftDialog = UniversalDialog.newInstance(this, com.tencent.liteav.liveroom.R.layout.trtcliveroom_dialog_gift);

            /**
             * 设置背景圆角半径
             * 四个圆角需要顺时针传递
             * 左上角、右上角、右下角、左下角
             */
            mGiftDialog.setBgRadius(20f, 20f, 0f, 0f)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimations("bottom")
                    .setWidthRatio(1)//相对于屏幕的宽度比例
                    .show();
            mGiftDialog.setCancelable(true);
            // Forces the dialog window to full screen width and to the height of its content.
            mGiftDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

            mTvMoney = mGiftDialog.findViewById(com.tencent.liteav.liveroom.R.id.tv_money);
            TextView tvPresentation = mGiftDialog.findViewById(com.tencent.liteav.liveroom.R.id.tv_presentation);
            TextView tvRecharge = mGiftDialog.findViewById(com.tencent.liteav.liveroom.R.id.tv_recharge);
            DslTabLayout dslTabLayout = mGiftDialog.findViewById(com.tencent.liteav.liveroom.R.id.tab_layout);
            GridViewPager gridViewPager = mGiftDialog.findViewById(com.tencent.liteav.liveroom.R.id.grid_view_pager);
            if (gridViewPager != null) {
                // Eight gifts per page, laid out over two rows.
                gridViewPager.setPageSize(8)
                        .setNumberOfRowsPerPage(2)
                        .setGridItemClickListener(new GridItemClickListener() {
                            @Override
                            public void click(int page, int index, GiftBean data) {

                            }
                        })
                        .setGridItemLongClickListener(new GridItemLongClickListener() {
                            @Override
                            public void click(int page, int index, GiftBean data) {

                            }
                        })
                        .init(mGiftBeans);
            }

            // Takes the selected gift, stamps it with the current user's avatar, id and name, sets
            // its quantity from the selected tab, then pays for it on the server before anything
            // is broadcast.
            tvPresentation.setOnClickListener(v -> {
                if (gridViewPager == null) {
                    return;
                }
                mGiftBean = gridViewPager.getSelectedItem();
                mGiftBean.setCreateUserHeadImg(UserModelManager.getInstance().getUserModel().userAvatar);
                mGiftBean.setCreateUserId(UserModelManager.getInstance().getUserModel().userId);
                mGiftBean.setCreateUserName(UserModelManager.getInstance().getUserModel().userName);
                if (dslTabLayout != null) {
                    TextView tvListSelect = (TextView) dslTabLayout.getCurrentItemView();
                    if (tvListSelect != null) {
                        // The tab label must be a plain integer such as "10"; any other text makes
                        // parseInt throw.
                        mGiftBean.setNum(Integer.parseInt(tvListSelect.getText().toString()));
                    }
                }
                // Both the success and the error branch below call closeLoading, which keeps the
                // loading counter balanced.
                showLoading();
                // 聊天室送礼
                RxHttp.postJson("/live/presentGift")
                        .add("giftId", mGiftBean.getGiftId())
                        .add("giftNum", mGiftBean.getNum())
                        .add("receiveId", mAnchorId)
                        .asResponse(String.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this))
                        .subscribe(bean -> {
                            // sendGift runs only after the server accepts the gift, so a rejected
                            // payment is not broadcast to the room.
                            sendGift();
                            closeLoading();
                        }, (OnError) error -> {
                            error.show();
                            closeLoading();
                        });
            });

            // The recharge screen is started by its action string, with NEW_TASK set on the
            // intent.
            tvRecharge.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setAction("com.elrarex.whaleslove.ui.activity.MyWhaleCoinActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });


        }
        // Shown on every call, including right after the first build.
        mGiftDialog.show();
    }

    /**
     * Broadcasts mGiftBean as JSON in a custom room message with command "6" and, once the room
     * confirms, plays the gift animation locally.
     */
    private void sendGift() {

        KLog.d("礼物消息内容：：" + GsonUtil.toJson(mGiftBean));

        mVoiceRoom.sendRoomCustomMsg("6", GsonUtil.toJson(mGiftBean), new TRTCVoiceRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                KLog.d(String.format("发送礼物Code：%d，msg：%s", code, msg));
                // The dialog closes whether or not the send succeeded; only code 0 counts as
                // success, and any other code shows the returned message.
                mGiftDialog.dismiss();
                if (code != 0) {
                    ToastUtils.show(msg);
                    return;
                }
                final GiftSendModel model = new GiftSendModel(mGiftBean.getNum());
                model.setGiftRes(mGiftBean.getGiftPicture());
                model.setSig("送出" + mGiftBean.getGiftName());
                model.setNickname(mGiftBean.getCreateUserName());
                model.setUserAvatarRes(mGiftBean.getCreateUserHeadImg());
                model.svgaUrl = mGiftBean.svgaUrl;
                mGiftView.addGift(model);
                // Example: with mGiftNum at 1, sending a gift with quantity 5 leaves it at 6.
                mGiftNum += mGiftBean.getNum();
                handleGiftMsg(mGiftBean);
            }
        });
    }

    /**
     * Empty hook, called with the summary's total after each audience refresh.
     */
    protected void setViewerCount(String count) {

    }

    /**
     * Empty hook, called with the gift just sent after the room confirms the broadcast.
     */
    public void handleGiftMsg(GiftBean bean) {

    }

    /**
     * Starts an asynchronous fetch and returns at once; the result reflects mGiftBeans as it was
     * before this fetch completes, and true means no gifts are known yet.
     */
    public Boolean requestGiftList() {
        showLoading();
        RxHttp.get("/live/giftList")
                .asResponse(GiftListBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //请求完成，该异步回调也会执行在主线程
                .to(RxLife.to(this)) //感知生命周期，页面销毁，请求自动取消
                .subscribe(bean -> {
                    // The cached list is replaced wholesale by the response's list.
                    mGiftBeans = bean.getGiftList();
                    if (mGiftBeans != null && mGiftBeans.size() > 0) {
                        // The first gift starts selected so the grid has a default choice.
                        mGiftBeans.get(0).setSelected(true);
                    }
                    if (mTvMoney != null) {
                        mTvMoney.setText(BigDecimalUtils.getInstance().getBigDecimalString(bean.getWhaleMoney()));
                    }
                    closeLoading();
                }, (OnError) error -> {
                    // The error toast is skipped once the activity is destroyed, but closeLoading
                    // still runs so the counter stays balanced.
                    if (!isDestroyed()) {
                        error.show();
                    }
                    closeLoading();
                });
        return mGiftBeans == null || mGiftBeans.size() < 1;
    }

    /**
     * Refreshes the audience list, the people count, the avatar strip and the viewer-count hook
     * from one summary response; unlike most requests here it shows no loading dialog.
     */
    protected void requestLiveSummary() {

        // Integer.MAX_VALUE as page size asks for every viewer in one page, and mPageNum is never
        // changed from 1.
        RxHttp.get("/live/summary")
                .add("pageNum", mPageNum)
                .add("pageSize", Integer.MAX_VALUE)
                .add("receiveId", mAnchorId)
                .add("roomId", mRoomId)
                .asResponsePageList(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //请求完成，该异步回调也会执行在主线程
                .to(RxLife.to(this))
                .subscribe(list -> {
                    if (mOnlineAudienceAdapter != null) {
                        mOnlineAudienceAdapter.setNewInstance(list.getRows());
                        mOnlineAudienceAdapter.notifyDataSetChanged();
                    }

                    if (mTvNumberOfPeople != null) {
                        mTvNumberOfPeople.setText(String.valueOf(list.getTotal()));
                    }

                    if (mUserAvatarListAdapter != null) {
                        // Cleared first so that repeated refreshes replace the avatars instead of
                        // appending duplicates.
                        mUserAvatarListAdapter.removeAllItems();
                        // 最多显示10个头像
                        int size = 10;
                        if (list.getRows() == null) {
                            size = 0;
                        } else if (list.getRows().size() < 10) {
                            size = list.getRows().size();
                        }
                        for (int i = 0; i < size; i++) {
                            UserBean userBean = list.getRows().get(i);
                            TRTCLiveRoomDef.TRTCLiveUserInfo user = new TRTCLiveRoomDef.TRTCLiveUserInfo();
                            user.userAvatar = userBean.getHeadImgUrl();
                            user.userId = userBean.getUserIdOrId();
                            user.userName = userBean.getNickname();
                            mUserAvatarListAdapter.addItem(user);
                        }
                    }

                    setViewerCount(String.valueOf(list.getTotal()));
                }, (OnError) error -> {
                    KLog.d(error.getErrorMsg());
                    if (!isDestroyed()) {
                        error.show();
                    }
                });
    }

    /**
     * Reports a viewer change for this room with the given type; only type 0 triggers an audience
     * refresh on success, and any error finishes the activity.
     */
    protected void requestViewersNumber(int type) {
        showLoading();
        // The parameters go in the query string rather than in a JSON body, and peopleNum is
        // always sent as 0.
        RxHttp.putJson("/live/viewersNumber?peopleNum=0&type=" + type + "&roomId=" + mRoomId)
                .asResponsePageList(String.class)
                .observeOn(AndroidSchedulers.mainThread()) //请求完成，该异步回调也会执行在主线程
                .to(RxLife.to(this))
                .subscribe(bean -> {
                    closeLoading();
                    // 更新房间数据
                    if (type == 0) {
                        requestLiveSummary();
                    }

                }, (OnError) error -> {
                    if (!isDestroyed()) {
                        ToastUtils.show(error.getErrorMsg());
                    }
                    closeLoading();
                    // 退出界面
                    this.finish();
                });
    }

    /**
     * Builds the audience sheet once, then refreshes its data on every open; tapping a row loads
     * that viewer's profile.
     */
    public void showOnlineAudienceDialog() {
        if (mOnlineAudienceDialog == null) {
            mOnlineAudienceDialog = UniversalDialog.newInstance(this, com.tencent.liteav.liveroom.R.layout.trtcliveroom_dialog_online_audience);

            /**
             * 设置背景圆角半径
             * 四个圆角需要顺时针传递
             * 左上角、右上角、右下角、左下角
             */
            mOnlineAudienceDialog.setBgRadius(20f, 20f, 0f, 0f)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimations("bottom")
                    .setWidthRatio(1)//相对于屏幕的宽度比例
                    .show();
            mOnlineAudienceDialog.setCancelable(true);
            mOnlineAudienceDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            RecyclerView recyclerView = mOnlineAudienceDialog.findViewById(com.tencent.liteav.liveroom.R.id.recycler_view);
            // Assigned here so that requestLiveSummary can fill it; it stays null if this dialog
            // was never opened.
            mTvNumberOfPeople = mOnlineAudienceDialog.findViewById(com.tencent.liteav.liveroom.R.id.tv_number_of_people);

            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                mOnlineAudienceAdapter = new OnlineAudienceAdapter();
                recyclerView.setAdapter(mOnlineAudienceAdapter);
                // The tapped row's getId() value is passed on as the profile id.
                mOnlineAudienceAdapter.setOnItemClickListener((adapter, view, position) -> requestUserInfo(mOnlineAudienceAdapter.getData().get(position).getId()));
            }

        }
        // Requested before show(), but the response arrives asynchronously and fills the sheet
        // once it is already visible.
        requestLiveSummary();
        mOnlineAudienceDialog.show();
    }

    /**
     * Loads a profile and opens the user-info sheet with the response's pageQuery part; a null
     * part is ignored by showUserInfoDialog.
     */
    protected void requestUserInfo(String id) {
        showLoading();
        // 用户信息
        RxHttp.get("/makeFriends/personalPage")
                .add("id", id)
                .asResponse(PersonalPageBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //请求完成，该异步回调也会执行在主线程
                .to(RxLife.to(this))
                .subscribe(bean -> {
                    closeLoading();
                    showUserInfoDialog(bean.getPageQuery());
                }, (OnError) error -> {
                    if (!isDestroyed()) {
                        ToastUtils.show(error.getErrorMsg());
                    }
                    closeLoading();
                });
    }

    /**
     * Views of the user-info sheet, looked up once when the sheet is first built.
     */
    private ImageView mIvHead, mIvGender;
    private TextView mTvName, mTvLegend, mTvUserInfo, mTvAttention;

    /**
     * A null bean is ignored. The sheet is built only once, but its click listeners are reattached
     * on every call so that they act on the bean passed this time.
     */
    protected void showUserInfoDialog(UserBean bean) {
        if (bean == null) {
            return;
        }
        if (mUserInfoDialog == null) {
            mUserInfoDialog = UniversalDialog.newInstance(this, com.tencent.liteav.liveroom.R.layout.trtcliveroom_user_info_dialog);

            /**
             * 设置背景圆角半径
             * 四个圆角需要顺时针传递
             * 左上角、右上角、右下角、左下角
             */
            mUserInfoDialog.setBgRadius(20f, 20f, 0f, 0f)
                    .setGravity(Gravity.BOTTOM)// dialog显示位置
                    .setAnimations("bottom")    //dialog进出动画
                    .setWidthRatio(1)//相对于屏幕的宽度比例
                    .show();
            mUserInfoDialog.setCancelable(true);
            mUserInfoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            mIvHead = mUserInfoDialog.findViewById(com.tencent.liteav.liveroom.R.id.iv_head);
            mTvName = mUserInfoDialog.findViewById(com.tencent.liteav.liveroom.R.id.tv_name);
            mIvGender = mUserInfoDialog.findViewById(com.tencent.liteav.liveroom.R.id.iv_gender);
            mTvLegend = mUserInfoDialog.findViewById(com.tencent.liteav.liveroom.R.id.tv_legend);
            mTvUserInfo = mUserInfoDialog.findViewById(com.tencent.liteav.liveroom.R.id.tv_user_info);
            mTvAttention = mUserInfoDialog.findViewById(com.tencent.liteav.liveroom.R.id.tv_attention);

        }

        mTvUserInfo.setOnClickListener(v -> {
            mUserInfoDialog.dismiss();
            Intent intent = new Intent();
            intent.setAction("com.elrarex.whaleslove.ui.activity.UserDetailsActivity");
            intent.addCategory("android.intent.category.DEFAULT");
            Bundle bundle = new Bundle();
            bundle.putString("userInfo", bean.getUserId());
            intent.putExtra("key", bundle);
            startActivity(intent);
        });

        mTvAttention.setOnClickListener(v -> {
            mUserInfoDialog.dismiss();
            // The dialog is dismissed first, but its attention view still receives the follow
            // result when it arrives.
            requestFollowOrNot(mTvAttention, bean.getUserId());
        });

        mTvName.setText(bean.getNickname());
        GlideLoadUtils.loadCircleImg(this, com.tencent.liteav.liveroom.R.drawable.trtcliveroom_ic_head, com.tencent.liteav.liveroom.R.drawable.trtcliveroom_ic_head, mIvHead, bean.getHeadImgUrl());
        // Followed users get the activated style and the followed wording; everyone else gets the
        // plain follow wording.
        if (bean.getAttention()) {
            mTvAttention.setText("已关注");
            mTvAttention.setActivated(true);
            mTvLegend.setText("您已经关注过Ta了哦～");
        } else {
            mTvAttention.setText("关注");
            mTvAttention.setActivated(false);
            mTvLegend.setText("关注支持Ta吧～");
        }

        if (TextUtils.isEmpty(bean.getGender())) {
            mIvGender.setVisibility(View.GONE);
        } else {
            // Gender "0" shows the girl icon; any other non-empty value shows the man icon, and an
            // empty value hides the icon.
            if ("0".equals(bean.getGender())) {
                mIvGender.setVisibility(View.VISIBLE);
                mIvGender.setBackgroundResource(com.tencent.liteav.liveroom.R.mipmap.ic_gender_girl);
            } else {
                mIvGender.setVisibility(View.VISIBLE);
                mIvGender.setBackgroundResource(com.tencent.liteav.liveroom.R.mipmap.ic_gender_man);
            }
        }

        mUserInfoDialog.show();
    }

    /**
     * Toggles the follow state for userId and sets the view's label and activated state from the
     * attention flag the server returns; a null view skips the request.
     */
    protected void requestFollowOrNot(TextView view, String userId) {
        if (view == null) {
            return;
        }
        RxHttp.get("/live/followOrNot")
                .add("followId", userId)
                .asResponse(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread()) //请求完成，该异步回调也会执行在主线程
                .to(RxLife.to(this))
                .subscribe(bean -> {
                    // 关注回调
                    if (bean.getAttention()) {
                        view.setText("已关注");
                        view.setActivated(true);
                    } else {
                        view.setText("关注");
                        view.setActivated(false);
                    }
                }, (OnError) error -> {
                    error.show();
                });
    }

    /**
     * Removes all of v's constraints from constraintSet and writes the width and height, given in
     * dp, as pixels onto v's existing layout params; v's params must be ConstraintLayout params or
     * the cast throws.
     */
    protected void setWidthAndHeight(ConstraintSet constraintSet, View v, int width, int height) {
        constraintSet.clear(v.getId());
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) v.getLayoutParams();
        layoutParams.width = ConvertUtils.dp2px(width);
        layoutParams.height = ConvertUtils.dp2px(height);
    }

    /**
     * Views are looked up once in the activity layout; if item_ranking is absent, nothing happens.
     * A null bean hides the banner.
     */
    protected void showRanking(RankingBean bean) {
        if (mRankingLLItem == null) {
            mRankingLLItem = findViewById(com.tencent.liteav.liveroom.R.id.item_ranking);
            mRankingLLInfo = findViewById(com.tencent.liteav.liveroom.R.id.ll_ranking);
            mRankingTvTitle = findViewById(com.tencent.liteav.liveroom.R.id.tv_ranking);
            mRankingTvNum = findViewById(com.tencent.liteav.liveroom.R.id.tv_ranking_num);
            mRankingTvMoney = findViewById(com.tencent.liteav.liveroom.R.id.tv_ranking_money);
        }
        if (mRankingLLItem != null) {
            if (bean == null) {
                mRankingLLItem.setVisibility(View.GONE);
                return;
            }
            mRankingLLItem.setVisibility(View.VISIBLE);
            // Tapping the title flips its activated state and shows or hides the detail row to
            // match.
            mRankingTvTitle.setOnClickListener(v -> {
                boolean isActivated = !mRankingTvTitle.isActivated();
                if (isActivated) {
                    mRankingLLInfo.setVisibility(View.VISIBLE);
                } else {
                    mRankingLLInfo.setVisibility(View.GONE);
                }
                mRankingTvTitle.setActivated(isActivated);
            });
            // number fills both the title and the current-rank line; between is shown as given.
            mRankingTvTitle.setText("房主排名小时榜第" + bean.number);
            mRankingTvNum.setText("当前排名" + bean.number);
            mRankingTvMoney.setText(bean.between);
        }
    }

    /**
     * Declared after the methods, but field initialisers run at construction, so
     * requestLiveSummary always reads 1.
     */
    private int mPageNum = 1;
}
