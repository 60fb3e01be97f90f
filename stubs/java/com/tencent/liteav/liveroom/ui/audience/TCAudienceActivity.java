// Stand-in for the Tencent live-room kit's audience screen (no video playback here): enters a room of the
// in-memory TRTCLiveRoom, counts the viewer in on the server, and shows the room with the gifts others in it send.
package com.tencent.liteav.liveroom.ui.audience;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.gift.GiftView;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.model.TRTCLiveRoom;
import com.tencent.liteav.liveroom.ui.base.BaseLiveActivity;
import com.tencent.liteav.liveroom.ui.common.RoomScreen;
import com.tencent.liteav.liveroom.ui.common.adapter.TCUserAvatarListAdapter;

public class TCAudienceActivity extends BaseLiveActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mLiveRoom = TRTCLiveRoom.sharedInstance(this);
        mRoomId = intent.getIntExtra("group_id", 0);
        mAnchorId = intent.getStringExtra("pusher_id");
        mCoverHeadImgUrl = intent.getStringExtra("cover_pic");
        mUserAvatarListAdapter = new TCUserAvatarListAdapter();
        mGiftView = new GiftView(this);
        mLiveRoom.setDelegate(RoomScreen.giftReceiver(this, mGiftView));
        SVGAImageView svga = new SVGAImageView(this);
        svga.setId(R.id.sVGAImageView);
        svga.setVisibility(View.GONE);
        RoomScreen.show(this, intent.getStringExtra("pusher_name") + " 的直播间 " + mRoomId,
                intent.getStringExtra("pusher_avatar"), mUserAvatarListAdapter, mGiftView,
                v -> showOnlineAudienceDialog(), v -> showGiftDialog(), v -> onBackPressed()).addView(svga);
        mLiveRoom.enterRoom(mRoomId, (code, msg) -> {
            if (code != 0) {
                ToastUtils.show(msg);
                finish();
            } else {
                requestViewersNumber(0);
            }
        });
    }

    /** Leaves the room and counts the viewer out on the server (type 1) before closing. */
    @Override
    public void onBackPressed() {
        mLiveRoom.exitRoom(null);
        requestViewersNumber(1);
        finish();
    }
}
