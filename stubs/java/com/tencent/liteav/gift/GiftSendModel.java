// Stand-in for the live-room module's GiftSendModel (one gift shown by GiftView), whose source is not in the tree.
package com.tencent.liteav.gift;

public class GiftSendModel {
    public String svgaUrl;
    final int giftCount;
    String giftRes, sig, nickname, userAvatarRes;

    public GiftSendModel(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftRes(String giftRes) {
        this.giftRes = giftRes;
    }

    public void setSig(String sig) {
        this.sig = sig;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserAvatarRes(String userAvatarRes) {
        this.userAvatarRes = userAvatarRes;
    }
}
