// Stand-in for the live-room module's GuardianBean (a guardian list row); the tree reads none of its fields.
package com.tencent.liteav.bean;

public class GuardianBean {
}
