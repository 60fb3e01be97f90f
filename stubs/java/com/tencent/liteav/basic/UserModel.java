// Stand-in for the Tencent TRTC demo kit's UserModel (the signed-in user), whose source is not in the tree.
package com.tencent.liteav.basic;

public class UserModel {
    public String userId;
    public String userName;
    public String userAvatar;
    public String userSig;
    public String phone;
    public String vipTime;
    public boolean isVip;
}
