package com.elrarex.gridviewpager;

import com.common.basic.bean.GiftBean;

/**
 * 点击网格中的一项
 */
public interface GridItemClickListener {
    /**
     * @param position 所在页
     * @param pos      在全部数据中的位置
     * @param data     被点击的礼物
     */
    void click(int position, int pos, GiftBean data);
}
