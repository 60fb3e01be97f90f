// Stand-in for the Tencent live-room kit's NumberAnim (gift count animation); the tree only declares fields of it.
package com.tencent.liteav.anim;

public class NumberAnim {
}
