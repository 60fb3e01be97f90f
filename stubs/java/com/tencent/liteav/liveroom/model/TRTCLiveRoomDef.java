// Stand-in for the Tencent live-room kit's TRTCLiveRoomDef (data types), whose source is not in the tree.
package com.tencent.liteav.liveroom.model;

public class TRTCLiveRoomDef {
    public static class TRTCLiveRoomConfig {
        public boolean useCDNFirst;
        public String  cdnPlayDomain;

        public TRTCLiveRoomConfig(boolean useCDNFirst, String cdnPlayDomain) {
            this.useCDNFirst = useCDNFirst;
            this.cdnPlayDomain = cdnPlayDomain;
        }
    }

    public static class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
    }

    public static class TRTCLiveRoomInfo {
        public int    roomId;
        public String ownerId;
        public String ownerName;
    }
}
