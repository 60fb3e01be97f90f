package com.elrarex.gridviewpager;

import com.common.basic.bean.GiftBean;

/**
 * 点击网格中的一项
 */
public interface GridItemClickListener {
    /**
     * @param page  所在页
     * @param index 在全部数据中的位置
     * @param data  被点击的礼物
     */
    void click(int page, int index, GiftBean data);
}
