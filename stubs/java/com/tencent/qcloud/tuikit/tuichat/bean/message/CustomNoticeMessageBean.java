// Stand-in for the TUIChat custom "notice" message body (parsed with Gson), whose source is not in the tree.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class CustomNoticeMessageBean {
    public String businessID;
    public String title;
    public String link;
}
