// Stand-in for the Tencent live-room kit's TRTCLiveRoomDelegate (room events), whose source is not in the tree:
// only the room custom message, which the room screens use for gifts.
package com.tencent.liteav.liveroom.model;

public interface TRTCLiveRoomDelegate {
    void onRecvRoomCustomMsg(String roomId, String cmd, String message, TRTCLiveRoomDef.TRTCLiveUserInfo userInfo);
}
