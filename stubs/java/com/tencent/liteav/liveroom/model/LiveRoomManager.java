// Stand-in for the Tencent live-room kit's LiveRoomManager (IM group lookups): answers from the rooms opened
// through the in-memory TRTCLiveRoom, for the user signed in to the IM stand-in.
package com.tencent.liteav.liveroom.model;

import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;

public class LiveRoomManager {
    private static final LiveRoomManager INSTANCE = new LiveRoomManager();

    public static LiveRoomManager getInstance() {
        return INSTANCE;
    }

    public interface GetGroupInfoCallback {
        void onSuccess(V2TIMGroupInfoResult result);

        void onFailed(int code, String msg);
    }

    /** A failed call means "not signed in"; a missing room is a result with a non-zero code, as IM reports it. */
    public void getGroupInfo(String roomId, GetGroupInfoCallback callback) {
        if (V2TIMManager.getInstance().getLoginUser() == null) {
            callback.onFailed(V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
        } else if (TRTCLiveRoom.sRooms.containsKey(roomId)) {
            callback.onSuccess(new V2TIMGroupInfoResult(0, "success"));
        } else {
            callback.onSuccess(new V2TIMGroupInfoResult(10010, "room not exist"));
        }
    }
}
