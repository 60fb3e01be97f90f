// Stand-in for the Tencent live-room kit's anchor screen (no camera push here): opens the signed-in user's room in
// the in-memory TRTCLiveRoom, tells the server, shows the gifts others in the room send, and on closing shows
// FinishDetailDialogFragment2.
package com.tencent.liteav.liveroom.ui.anchor;

import android.os.Bundle;
import android.view.View;

import com.common.basic.bean.CloseLiveBean;
import com.common.basic.bean.LiveListEvent;
import com.common.basic.http.ApiUrl;
import com.common.basic.http.OnError;
import com.hjq.toast.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.rxjava.rxlife.RxLife;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.gift.GiftView;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.ui.base.BaseLiveActivity;
import com.tencent.liteav.liveroom.ui.common.RoomScreen;
import com.tencent.liteav.liveroom.ui.common.adapter.TCUserAvatarListAdapter;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import rxhttp.RxHttp;

public class TCCameraAnchorActivity extends BaseLiveActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserModel me = UserModelManager.getInstance().getUserModel();
        mLiveRoom = TRTCLiveRoom.sharedInstance(this);
        mAnchorId = me.userId;
        // One room per user: the id is derived from the user id.
        mRoomId = String.valueOf(me.userId).hashCode() & 0x7fffffff;
        mCoverHeadImgUrl = me.userAvatar;
        mUserAvatarListAdapter = new TCUserAvatarListAdapter();
        mGiftView = new GiftView(this);
        mLiveRoom.setDelegate(RoomScreen.giftReceiver(this, mGiftView));
        SVGAImageView svga = new SVGAImageView(this);
        svga.setId(R.id.sVGAImageView);
        svga.setVisibility(View.GONE);
        RoomScreen.show(this, "直播间 " + mRoomId, me.userAvatar, mUserAvatarListAdapter, mGiftView,
                v -> showOnlineAudienceDialog(), v -> showGiftDialog(), v -> closeLive()).addView(svga);
        mLiveRoom.createRoom(mRoomId, (code, msg) -> {
            if (code != 0) {
                ToastUtils.show(msg);
                finish();
                return;
            }
            RxHttp.postJson(ApiUrl.LIVE_START).add("roomId", mRoomId).asResponse(String.class)
                    .observeOn(AndroidSchedulers.mainThread()).to(RxLife.to(this))
                    .subscribe(s -> requestLiveSummary(), (OnError) error -> {
                        error.show();
                        // The activity's user owns this room, so leaving it also removes it from
                        // TRTCLiveRoom's room map.
                        mLiveRoom.exitRoom(null);
                        finish();
                    });
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not finish at once: the screen stays until the server's close reply shows the
        // summary or an error finishes it.
        closeLive();
    }

    /** Closes the room, drops it from the room list, and shows the server's summary of the live. */
    private void closeLive() {
        // Exiting as owner drops the room from the in-memory map, so LiveRoomManager lookups then
        // report it missing.
        mLiveRoom.exitRoom(null);
        EventBus.getDefault().post(new LiveListEvent(mAnchorId));
        showLoading();
        RxHttp.postJson(ApiUrl.LIVE_CLOSE).add("roomId", mRoomId).asResponse(CloseLiveBean.class)
                .observeOn(AndroidSchedulers.mainThread()).to(RxLife.to(this))
                .subscribe(bean -> {
                    closeLoading();
                    Bundle args = new Bundle();
                    args.putString(FinishDetailDialogFragment2.WHALE_HEART_VALUE, String.valueOf(bean.getTotalProfit()));
                    args.putString(FinishDetailDialogFragment2.LIVE_TOTAL_TIME, bean.getDuration());
                    args.putString(FinishDetailDialogFragment2.LIVE_ROOM_NUMBER, String.valueOf(mRoomId));
                    args.putString(FinishDetailDialogFragment2.LIVE_ROOM_IMG, mCoverHeadImgUrl);
                    FinishDetailDialogFragment2 dialog = new FinishDetailDialogFragment2();
                    dialog.setArguments(args);
                    dialog.show(getSupportFragmentManager(), "finish_detail");
                }, (OnError) error -> {
                    error.show();
                    closeLoading();
                    finish();
                });
    }
}
