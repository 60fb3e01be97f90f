/*
 * Abstract base for a live-room screen that holds the shared dialogs and server calls: the loading
 * spinner, gift picker, online audience list, user card, guardian list and hourly ranking bar.
 * RxHttp requests are observed on the main thread and bound to the activity lifecycle through
 * RxLife, then feed adapters and views that are built the first time each dialog opens and reused
 * after that. Sending a gift goes in three steps: a server post, a room custom message through
 * mLiveRoom, then playback in mGiftView and as an SVGA animation. mLiveRoom, mAnchorId, mRoomId,
 * mGiftView and mUserAvatarListAdapter are never assigned in this class, so they must be supplied
 * from outside it. setViewerCount is an empty hook that is handed the audience total.
 */
package com.tencent.liteav.liveroom.ui.base;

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
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.rxjava.rxlife.RxLife;
import com.tencent.liteav.adapter.GuardianAdapter;
import com.tencent.liteav.adapter.OnlineAudienceAdapter;
import com.tencent.liteav.anim.NumberAnim;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.bean.GuardianBean;
import com.tencent.liteav.bean.RankingBean;
import com.tencent.liteav.gift.GiftSendModel;
import com.tencent.liteav.gift.GiftView;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomCallback;
import com.tencent.liteav.liveroom.model.TRTCLiveRoomDef;
import com.tencent.liteav.liveroom.ui.common.adapter.TCUserAvatarListAdapter;
import com.wzq.mvvmsmart.utils.ConvertUtils;
import com.wzq.mvvmsmart.utils.GlideLoadUtils;
import com.wzq.mvvmsmart.utils.KLog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 基础直播界面
 */
public abstract class BaseLiveActivity extends AppCompatActivity {
    /**
     * Used only by sendGift to broadcast the gift message.
     */
    protected TRTCLiveRoom            mLiveRoom;
    protected UniversalDialog         mUserInfoDialog;
    /**
     * Found lazily in the activity layout. Its visibility doubles as a busy flag: a new animation
     * may start only while it is GONE.
     */
    protected SVGAImageView           mSVGAImageView;
    /**
     * Created on the first showLoading call and released in onDestroy. It stays shown while
     * mLoadingNum is above zero.
     */
    private   UniversalDialog         mLoadingDialog;
    protected String                  mCoverHeadImgUrl;                                //直播间封面图
    protected UniversalDialog         mGiftDialog;
    protected UniversalDialog         mGuardianDialog;
    protected UniversalDialog         mOnlineAudienceDialog;                           //观众列表弹窗
    /**
     * Belongs to the audience dialog, so it stays null until that dialog first opens;
     * requestLiveSummary skips it while it is null.
     */
    private   TextView                mTvNumberOfPeople;                               //观众数量
    private   ImageView               mIvGender;
    private   TextView                mTvName;
    /**
     * mIvHead and mTvName are re-pointed by both showUserInfoDialog and showGuardian at views in
     * their own dialog, so they refer to whichever of the two ran last.
     */
    private   ImageView               mIvHead;
    private   TextView                mTvUserInfo;
    private   TextView                mTvAttention,mTvLegend;
    protected TextView                mTvHuo;
    protected TextView                mTvGuardian;
    private   TextView                mTvGo,mTvOpenGuardian;                           //守护table
    /**
     * Filled by requestLiveSummary with at most ten entries. It is never assigned in this class,
     * so that step is skipped while it is null.
     */
    protected TCUserAvatarListAdapter mUserAvatarListAdapter;                          //头像列表
    protected TextView                mRankingTvTitle,mRankingTvNum, mRankingTvMoney;  //排名
    protected OnlineAudienceAdapter   mOnlineAudienceAdapter;                          //观众列表适配器
    protected LinearLayoutCompat      mRankingLLItem,mRankingLLInfo;


    /**
     * Balance label inside the gift dialog. It is null until that dialog is built, so a gift list
     * response that arrives earlier leaves no balance shown.
     */
    private   TextView        mTvMoney;              //金钱
    protected GiftView        mGiftView;             //礼物显示view
    protected NumberAnim      giftNumberAnim;        //礼物数字动画
    protected TranslateAnimation inAnim;
    protected TranslateAnimation    outAnim;
    /**
     * Starts at 1 and grows by each broadcast gift's count in sendGift; for example, sending 10
     * and then 5 leaves 16.
     */
    protected int                   mGiftNum    = 1; //标记当前礼物数量

    /**
     * Gift being sent. It is taken from the pager's selection and read again by sendGift once the
     * server accepts it.
     */
    protected GiftBean      mGiftBean;
    /**
     * Null until the first gift list response, then replaced by every later response.
     */
    protected List<GiftBean> mGiftBeans            = null;
    protected String        mAnchorId;
    /**
     * Sent as roomId by the summary and viewer-count requests; it stays 0 unless assigned
     * elsewhere.
     */
    protected int           mRoomId                = 0;
    /**
     * Number of showLoading calls not yet matched by closeLoading.
     */
    private   volatile int  mLoadingNum            = 0;
    /**
     * Only page requested by requestLiveSummary; nothing here changes it from 1.
     */
    private              int   mPageNum = 1;
    /**
     * Shows the spinner with no tip text.
     */
    public               void  showLoading(){
        showLoading(null);
    }
    /**
     * Counts nested loading calls so overlapping requests share one dialog. Two requests raise the
     * count to 2; the first closeLoading drops it to 1 and keeps the dialog; the second drops it
     * to 0 and dismisses it. The tip text is set only when the dialog is first created, so text
     * passed on later calls is ignored.
     */
    public void showLoading(String str) {

        mLoadingNum++;
        KLog.d(KLog.COMMON,"showLoading："+"mLoadingNum="+mLoadingNum);
        if (mLoadingDialog == null) {
            mLoadingDialog = UniversalDialog.newInstance(this, com.common.basic.R.layout.dialog_loading,
                    com.liys.dialoglib.R.style.MyDialogStyle);
            if (!TextUtils.isEmpty(str)) {
                TextView tv = mLoadingDialog.findViewById(R.id.tipTextView);
                if (tv != null) {
                    tv.setText(str);
                }
            }
            // The back key can't dismiss it, so only closeLoading does.
            mLoadingDialog.setCancelable(false);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }


    /**
     * Decrements even when no dialog exists, and dismisses only once the count is zero or below.
     */
    public void closeLoading() {
            mLoadingNum--;
            KLog.d(KLog.COMMON,"closeLoading："+"mLoadingNum="+mLoadingNum);
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && mLoadingNum <= 0)
                mLoadingDialog.dismiss();

    }
    /**
     * 显示礼物列表
     * 礼物列表为空时先请求礼物列表
     */
    protected void showGiftDialog() {
        // requestGiftList always starts a fresh request and reports whether the list held right
        // now is empty. While it is empty, only a toast appears, and the response fills mGiftBeans
        // for the next tap.
        if (requestGiftList()) {
            ToastUtils.show("礼物列表加载中...");
            return;
        }
        // The dialog, pager and listeners are built once; later calls just show the same dialog,
        // with the pager holding the list as it was at first build.
        if (mGiftDialog == null) {
            mGiftDialog = UniversalDialog.newInstance(this, R.layout.trtcliveroom_dialog_gift);
            mGiftDialog.setBgRadius(20,20,0,0).setGravity(Gravity.BOTTOM).setAnimations("bottom")
                    .setWidthRatio(1).show();
            mGiftDialog.setCancelable(true);
            // Full screen width, with the height set by the content.
            mGiftDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            mTvMoney = mGiftDialog.findViewById(R.id.tv_money);
            TextView tvPresentation = mGiftDialog.findViewById(R.id.tv_presentation);
            TextView tvRecharge = mGiftDialog.findViewById(R.id.tv_recharge);
            DslTabLayout tabLayout = mGiftDialog.findViewById(R.id.tab_layout);
            GridViewPager pager = mGiftDialog.findViewById(R.id.grid_view_pager);
            if (pager != null) {
                // Eight gifts per page, in two rows, bound to the gift list loaded so far.
                pager.setPageSize(8).setNumberOfRowsPerPage(2).setGridItemClickListener(new GridItemClickListener() {
                    @Override
                    public void click(int page, int index, GiftBean giftBean) {
                    }
                }).setGridItemLongClickListener(new GridItemLongClickListener() {
                    @Override
                    public void click(int page, int index, GiftBean giftBean) {
                    }
                }).init(mGiftBeans);
            }
            tvPresentation.setOnClickListener(v -> {
                if (pager == null) {
                    return;
                }
                // The chosen gift object is stamped with the sender's avatar, id and name so the
                // broadcast message carries who sent it.
                mGiftBean = pager.getSelectedItem();
                mGiftBean.setCreateUserHeadImg(UserModelManager.getInstance().getUserModel().userAvatar);
                mGiftBean.setCreateUserId(UserModelManager.getInstance().getUserModel().userId);
                mGiftBean.setCreateUserName(UserModelManager.getInstance().getUserModel().userName);
                // The count comes from the selected tab's text, parsed as an integer; without a
                // tab view the gift keeps whatever count it already had.
                if (tabLayout != null) {
                    TextView currentItemView = (TextView) tabLayout.getCurrentItemView();
                    if (currentItemView != null) {
                        mGiftBean.setNum(Integer.parseInt(currentItemView.getText().toString()));
                    }
                }
                showLoading();
                // The server records the gift first, and sendGift broadcasts it only if that post
                // succeeds. The spinner closes on both paths.
                RxHttp.postJson("/live/presentGift")
                        .add("giftId", mGiftBean.getGiftId())
                        .add("giftNum", mGiftBean.getNum())
                        .add("receiveId", mAnchorId)
                        .asResponse(String.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .to(RxLife.to(this)).subscribe((String s) -> {
                    sendGift();
                    closeLoading();
                }, (OnError) error -> {
                    error.show();
                    closeLoading();
                });
            });
            // Opens the coin screen through an implicit action, in a new task.
            tvRecharge.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setAction("com.elrarex.whaleslove.ui.activity.MyWhaleCoinActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
        }
        mGiftDialog.show();
    }

    /**
     * 展示观众列表弹窗
     */
    public void showOnlineAudienceDialog(){
        // Built once; later opens reuse the adapter and only refresh its data.
        if(mOnlineAudienceDialog == null){
            mOnlineAudienceDialog = UniversalDialog.newInstance(this,R.layout.trtcliveroom_dialog_online_audience);
            mOnlineAudienceDialog.setBgRadius(20,20,0,0);
            mOnlineAudienceDialog.setGravity(Gravity.BOTTOM).setAnimations("bottom").setWidthRatio(1).show();
            mOnlineAudienceDialog.setCancelable(true);
            mOnlineAudienceDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            RecyclerView recyclerView = mOnlineAudienceDialog.findViewById(R.id.recycler_view);
            mTvNumberOfPeople = mOnlineAudienceDialog.findViewById(R.id.tv_number_of_people);
            if (recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                mOnlineAudienceAdapter = new OnlineAudienceAdapter();
                recyclerView.setAdapter(mOnlineAudienceAdapter);
                // Tapping a viewer fetches their profile, and the response opens the user card.
                mOnlineAudienceAdapter.setOnItemClickListener((adapter, view, position) -> {
                    UserBean item = mOnlineAudienceAdapter.getData().get(position);
                    if (item != null){
                        requestUserInfo(item.getId());
                    }
                });
            }

        }
        // Refreshes the list and the total on every open, the first one included.
        requestLiveSummary();
        mOnlineAudienceDialog.show();
    }


    /**
     * Shows a profile card for bean. A null bean is ignored, for example a profile response with
     * no page query.
     */
    protected void showUserInfoDialog(UserBean bean) {
        if(bean == null){
            return;
        }
        if(mUserInfoDialog == null){
            mUserInfoDialog = UniversalDialog.newInstance(this, R.layout.trtcliveroom_user_info_dialog);
            mUserInfoDialog.setBgRadius(20,20,0,0).setGravity(Gravity.BOTTOM)
                    .setAnimations("bottom")
                    .setWidthRatio(1).show();
            mUserInfoDialog.setCancelable(true);
            mUserInfoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mTvLegend = mUserInfoDialog.findViewById(R.id.tv_legend);
            mTvUserInfo = mUserInfoDialog.findViewById(R.id.tv_user_info);
            mTvAttention = mUserInfoDialog.findViewById(R.id.tv_attention);

        }

        // Looked up again on every call because showGuardian points these same fields at views in
        // the guardian dialog.
        mIvHead = mUserInfoDialog.findViewById(R.id.iv_head);
        mTvName = mUserInfoDialog.findViewById(R.id.tv_name);
        mIvGender = mUserInfoDialog.findViewById(R.id.iv_gender);
        // Listeners are replaced on each call so they capture the current bean's user id.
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
        // Dismisses the card, then asks the server; the reply sets this button's label and
        // activated state.
        mTvAttention.setOnClickListener(v -> {
            mUserInfoDialog.dismiss();
            requestFollowOrNot(mTvAttention,bean.getUserId());
        });

            mTvName.setText(bean.getNickname());
            GlideLoadUtils.loadCircleImg(this, R.drawable.trtcliveroom_ic_head, R.drawable.trtcliveroom_ic_head,
                    mIvHead, bean.getHeadImgUrl());

            // Button label, activated state and hint text follow the bean's attention flag as
            // fetched.
            if (bean.getAttention()){
                mTvAttention.setText("已关注");
                mTvAttention.setActivated(true);
                mTvLegend.setText("您已经关注过Ta了哦～");
            }else {
                mTvAttention.setText("关注");
                mTvAttention.setActivated(false);
                mTvLegend.setText("关注支持Ta吧～");
            }

            // An empty gender hides the icon; "0" shows the girl icon, and any other value shows
            // the man icon.
            if (TextUtils.isEmpty(bean.getGender())) {
                mIvGender.setVisibility(View.GONE);
            } else {
                if ("0".equals(bean.getGender())) {
                    mIvGender.setVisibility(View.VISIBLE);
                    mIvGender.setBackgroundResource(R.mipmap.ic_gender_girl);
                } else {
                    mIvGender.setVisibility(View.VISIBLE);
                    mIvGender.setBackgroundResource(R.mipmap.ic_gender_man);
                }
            }


        mUserInfoDialog.show();
    }

    /**
     * Built once, centred, with a scale animation at 84% of the width; the list is filled with
     * four default-constructed GuardianBean entries.
     */
    protected void showGuardian() {
          if(mGuardianDialog == null){
          mGuardianDialog = UniversalDialog.newInstance(this, R.layout.trtcliveroom_dialog_guardian_list);
          mGuardianDialog.setGravity(Gravity.CENTER).setAnimations("scale")
                  .setWidthRatio(0.84).show();
          mGuardianDialog.setCancelable(true);
          RecyclerView recyclerView = mGuardianDialog.findViewById(R.id.rv_guardian);
          mTvGo = mGuardianDialog.findViewById(R.id.tv_go);
          mTvOpenGuardian = mGuardianDialog.findViewById(R.id.tv_open_guardian);

              GuardianAdapter guardianAdapter = new GuardianAdapter();
              recyclerView.setAdapter(guardianAdapter);
              ArrayList<GuardianBean> guardianBeans = new ArrayList<>();
              for (int i = 0; i < 4; i++) {
                  guardianBeans.add(new GuardianBean());
              }

              guardianAdapter.setNewInstance(guardianBeans);
              recyclerView.setLayoutManager(new LinearLayoutManager(this));

          }
        // Re-points the shared head and name fields at this dialog's views; showUserInfoDialog
        // points them back when it opens.
        mIvHead = mGuardianDialog.findViewById(R.id.img_live_room_cover);
        mTvName = mGuardianDialog.findViewById(R.id.tv_title);


        mGuardianDialog.show();
         }

    /**
     * The ranking views live in the activity layout and are looked up once. If that layout has no
     * item_ranking, nothing happens; a null bean hides the bar.
     */
    protected void showRanking(RankingBean bean) {

        if (mRankingLLItem == null){
            mRankingLLItem = findViewById(R.id.item_ranking);
            mRankingLLInfo = findViewById(R.id.ll_ranking);
            mRankingTvTitle = findViewById(R.id.tv_ranking);
            mRankingTvNum = findViewById(R.id.tv_ranking_num);
            mRankingTvMoney = findViewById(R.id.tv_ranking_money);
        }

        if (mRankingLLItem != null){
            if (bean == null){
                mRankingLLItem.setVisibility(View.GONE);
                return;
            }

            mRankingLLItem.setVisibility(View.VISIBLE);
            // Each tap flips the title's activated state: the first tap on an inactive title shows
            // the detail panel, and the next tap hides it.
            mRankingTvTitle.setOnClickListener(v -> {
                boolean isActivated = !mRankingTvTitle.isActivated();
                if (isActivated){
                    mRankingLLInfo.setVisibility(View.VISIBLE);
                }else{
                    mRankingLLInfo.setVisibility(View.GONE);
                }
                mRankingTvTitle.setActivated(isActivated);
            });

            // bean.number is appended as it is, so number 3 ends both labels with "3".
            mRankingTvTitle.setText("房主排名小时榜第"+bean.number);
            mRankingTvNum.setText("当前排名"+bean.number);
            mRankingTvMoney.setText(bean.between);
        }
    }


    /**
     * Runs only after the server has accepted the gift, and broadcasts mGiftBean as JSON in a room
     * custom message of type "6". The callback dismisses the gift dialog whatever the result. A
     * non-zero code toasts the message and stops; code 0 queues the gift in mGiftView, adds its
     * count to mGiftNum and plays its SVGA animation.
     */
    private void sendGift() {
        KLog.d("礼物消息内容：：" + GsonUtil.toJson(mGiftBean));
        mLiveRoom.sendRoomCustomMsg("6", GsonUtil.toJson(mGiftBean), new TRTCLiveRoomCallback.ActionCallback() {
            @Override
            public void onCallback(int code, String msg) {
                KLog.d(String.format("发送礼物Code：%d，msg：%s", code, msg));
                mGiftDialog.dismiss();
                if (code != 0) {
                    ToastUtils.show(msg);
                    return;
                }

                GiftSendModel model = new GiftSendModel(mGiftBean.getNum());
                model.setGiftRes(mGiftBean.getGiftPicture());
                model.setSig("送出" + mGiftBean.getGiftName());
                model.setNickname(mGiftBean.getCreateUserName());
                model.setUserAvatarRes(mGiftBean.getCreateUserHeadImg());
                model.svgaUrl = mGiftBean.svgaUrl;
                mGiftView.addGift(model);
                mGiftNum += mGiftBean.getNum();
                handleGiftMsg(mGiftBean);

            }
        });

    }
    /**
     * 处理礼物显示逻辑
     */
    public void handleGiftMsg(GiftBean giftBean) {
        // A null gift is logged and dropped; otherwise only the SVGA animation is handled here.
        if (giftBean == null) {
            KLog.e("GiftBean is null");
            return;
        }
        showSvga(giftBean);
    }
    /**
     * Plays one animation at a time. A gift with no svgaUrl does nothing, and a gift that arrives
     * while the view is not GONE is skipped rather than queued.
     */
    private void showSvga(GiftBean giftBean){
        if (!TextUtils.isEmpty(giftBean.svgaUrl)){
                if (mSVGAImageView == null){
                    mSVGAImageView = findViewById(R.id.sVGAImageView);
                }
               if(mSVGAImageView.getVisibility() != View.GONE){
                   return;
               }
                // Made visible before the asynchronous decode so any gift arriving meanwhile finds
                // the view busy.
                mSVGAImageView.setVisibility(View.VISIBLE);
            try {
                SVGAParser parser = new SVGAParser(this);
                parser.decodeFromURL(new URL(giftBean.svgaUrl),new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(SVGAVideoEntity videoItem) {
                                if(mSVGAImageView != null){
                                    mSVGAImageView.setVideoItem(videoItem);
                                    // Starts playback from the first frame.
                                    mSVGAImageView.stepToFrame(0, true);
                                }
                            }

                            @Override
                            public void onError() {
                                // Nothing plays, so the view is free for the next gift.
                                mSVGAImageView.setVisibility(View.GONE);
                            }
                        }
                );
            } catch (MalformedURLException e) {
                // The URL could not be parsed, so the view is hidden again and does not stay
                // marked as busy.
                e.printStackTrace();
                mSVGAImageView.setVisibility(View.GONE);
            }
            mSVGAImageView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {

                }

                @Override
                public void onRepeat() {
                    mSVGAImageView.stopAnimation();
                    mSVGAImageView.setAnimation(null);
                    mSVGAImageView.setVisibility(View.GONE);
                }

                @Override
                public void onStep(int frame, double percentage) {

                }
            });
        }
    }

    /**
     * 获取礼物列表
     * @return 当前礼物列表为空时返回true
     */
    public Boolean requestGiftList() {
        // The spinner opens here and closes in either callback. The return value is computed right
        // after the request starts, from mGiftBeans as it stands then, so it reflects any earlier
        // response; before the first response it is true.
        showLoading();
        RxHttp.get("/live/giftList").asResponse(GiftListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe((bean) -> {

                    mGiftBeans = bean.getGiftList();
                    if (mGiftBeans != null && mGiftBeans.size() > 0) {
                        // Marks the first gift as selected.
                        mGiftBeans.get(0).setSelected(true);
                    }
                    if(mTvMoney != null) {
                        // The balance refreshes only if the gift dialog already exists.
                        mTvMoney.setText(BigDecimalUtils.getInstance().getBigDecimalString(bean.getWhaleMoney()));
                    }
                        closeLoading();
                }, (OnError) error -> {
                    // The error is shown only while the activity is not destroyed; the spinner
                    // closes either way.
                    if (!isDestroyed()) {
                        error.show();
                    }
                    closeLoading();
                });

        return mGiftBeans == null || mGiftBeans.size() < 1;
    }
    /**
    请求观众列表数据和总人数
     */
    protected void requestLiveSummary() {
        // Page 1 with a page size of Integer.MAX_VALUE asks for every viewer in a single page.
        RxHttp.get("/live/summary")
                .add("pageNum", mPageNum)
                .add("pageSize", Integer.MAX_VALUE)
                .add("receiveId", mAnchorId)
                .add("roomId", mRoomId)
                .asResponsePageList(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe((list) -> {

                    // Each target is optional: adapters or labels that have not been built yet are
                    // skipped.
                    if (mOnlineAudienceAdapter != null) {
                        mOnlineAudienceAdapter.setNewInstance(list.getRows());
                        mOnlineAudienceAdapter.notifyDataSetChanged();
                    }
                    if (mTvNumberOfPeople != null) {
                        mTvNumberOfPeople.setText(String.valueOf(list.getTotal()));
                    }

                    if (mUserAvatarListAdapter != null) {
                        // Cleared first so the strip shows only the latest response.
                        mUserAvatarListAdapter.removeAllItems();
                        // 头像列表最多显示10个
                        int size = list.getRows() == null ? 0 : (list.getRows().size() < 10 ? list.getRows().size() : 10);
                        for (int i = 0; i < size; i++) {
                            UserBean userBean = list.getRows().get(i);
                            TRTCLiveRoomDef.TRTCLiveUserInfo info = new TRTCLiveRoomDef.TRTCLiveUserInfo();
                            info.userAvatar = userBean.getHeadImgUrl();
                            info.userId = userBean.getUserIdOrId();
                            info.userName = userBean.getNickname();
                            mUserAvatarListAdapter.addItem(info);
                        }
                    }

                    // Receives the total viewer count as a string; subclasses override setViewerCount
                    // to show it.
                    setViewerCount(String.valueOf(list.getTotal()));

                }, (OnError) error -> {
                    KLog.d(error.getErrorMsg());
                    if (!isDestroyed()) {
                        error.show();
                    }
                });
    }
    /*
    设置观众人数
     */
    protected void setViewerCount(String count){

    }

    /**
    增加或减少当前观众数量
     */
    protected void requestViewersNumber(int type) {
        // type is placed in the query string as given, and peopleNum is always 0. On success the
        // spinner closes before the audience summary is refreshed. On failure a toast appears and
        // the activity finishes.
        showLoading();
        RxHttp.putJson("/live/viewersNumber?peopleNum=0&type=" + type + "&roomId=" + mRoomId)
                .asResponsePageList(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe((list) -> {
                    closeLoading();
                    requestLiveSummary();
                }, (OnError) error -> {
                    if (!isDestroyed()) {
                        ToastUtils.show(error.getErrorMsg());
                    }
                    closeLoading();
                    finish();
                });
    }
    /**
    请求用户信息
     * */
    protected void requestUserInfo(String id) {
        // Loads a viewer's personal page. The spinner closes before the card opens, and a missing
        // page query is ignored by showUserInfoDialog.
        showLoading();
        RxHttp.get("/makeFriends/personalPage").add("id", id)
                .asResponse(PersonalPageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe((bean) -> {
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
     是否关注
     */
    protected void requestFollowOrNot(TextView textView,String userId) {
        // A null target label is ignored. No spinner is shown; the reply's attention flag sets the
        // label and activated state the same way the card does when it first renders.
        if (textView == null){
            return;
        }
        RxHttp.get("/live/followOrNot")
                .add("followId", userId)
                .asResponse(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.to(this))
                .subscribe((bean) -> {

                    if (bean.getAttention()){
                        textView.setText("已关注");
                        textView.setActivated(true);
                    }else{
                        textView.setText("关注");
                        textView.setActivated(false);
                    }
                }, (OnError) error -> {
                    error.show();
                });
    }

    protected void setWidthAndHeight(ConstraintSet constraintSet, View view, int width, int height) {
        // Clears every constraint the set holds for this view, then converts width and height from
        // dp to px and writes them into the view's current layout params. The cast needs
        // ConstraintLayout params, or it throws ClassCastException.
        constraintSet.clear(view.getId());
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        lp.width = ConvertUtils.dp2px(width);
        lp.height = ConvertUtils.dp2px(height);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the spinner whatever the counter holds, and drops the reference so any later
        // showLoading builds a new one.
        if(mLoadingDialog != null ){
            mLoadingDialog.dismiss();
            mLoadingDialog.onDetachedFromWindow();
            mLoadingDialog = null;
        }

    }
}
