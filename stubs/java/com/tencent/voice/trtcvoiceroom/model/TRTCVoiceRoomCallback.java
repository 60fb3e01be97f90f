// Stand-in for the Tencent voice-room kit's TRTCVoiceRoomCallback (callback types), whose source is not in the tree.
package com.tencent.voice.trtcvoiceroom.model;

public class TRTCVoiceRoomCallback {
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }
}
