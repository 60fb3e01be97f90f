// Stand-in for the Tencent voice-room kit's audience screen (no audio here): enters the room in the in-memory
// TRTCVoiceRoom, counts the listener in on the server, and shows the room.
package com.tencent.voice.trtcvoiceroom.ui.room;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.tencent.liteav.gift.GiftView;
import com.tencent.liteav.liveroom.ui.common.RoomScreen;
import com.tencent.liteav.liveroom.ui.common.adapter.TCUserAvatarListAdapter;
import com.tencent.voice.trtcvoiceroom.base.BaseVoiceActivity;
import com.tencent.voice.trtcvoiceroom.model.TRTCVoiceRoom;

public class VoiceRoomAudienceActivity extends BaseVoiceActivity {
    /** audioQuality has nothing to act on without audio. */
    public static void enterRoom(Context context, int roomId, String anchorUserId, int audioQuality) {
        context.startActivity(new Intent(context, VoiceRoomAudienceActivity.class)
                .putExtra("room_id", roomId).putExtra("anchor_id", anchorUserId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mVoiceRoom = TRTCVoiceRoom.sharedInstance(this);
        mRoomId = getIntent().getIntExtra("room_id", 0);
        mAnchorId = getIntent().getStringExtra("anchor_id");
        mUserAvatarListAdapter = new TCUserAvatarListAdapter();
        mGiftView = new GiftView(this);
        RoomScreen.show(this, "语音房 " + mRoomId, null, mUserAvatarListAdapter, mGiftView,
                v -> showOnlineAudienceDialog(), v -> showGiftDialog(), v -> onBackPressed());
        mVoiceRoom.enterRoom(mRoomId, (code, msg) -> {
            if (code != 0) {
                ToastUtils.show(msg);
                finish();
            } else {
                requestViewersNumber(0);
            }
        });
    }

    /** Leaves the room and counts the listener out on the server (type 1) before closing. */
    @Override
    public void onBackPressed() {
        mVoiceRoom.exitRoom(null);
        requestViewersNumber(1);
        finish();
    }
}
