// Stand-in for the live-room module's RankingBean (the anchor's hourly ranking), whose source is not in the tree.
package com.tencent.liteav.bean;

public class RankingBean {
    public String number;
    public String between;
}
