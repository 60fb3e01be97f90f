// Stand-in for com.tencent.imsdk (IM SDK V2 API), which no registry here serves in a matching version.
package com.tencent.imsdk.v2;

/** The outcome of a group lookup: resultCode 0 when the group exists. */
public class V2TIMGroupInfoResult {
    private final int resultCode;
    private final String resultMessage;

    public V2TIMGroupInfoResult(int resultCode, String resultMessage) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
