// Stand-in for the Tencent live-room kit's TRTCLiveRoomCallback (callback types), whose source is not in the tree.
package com.tencent.liteav.liveroom.model;

import java.util.List;

public class TRTCLiveRoomCallback {
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface RoomInfoCallback {
        void onCallback(int code, String msg, List<TRTCLiveRoomDef.TRTCLiveRoomInfo> list);
    }
}
