// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

/** The sender of a group message. */
public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
}
