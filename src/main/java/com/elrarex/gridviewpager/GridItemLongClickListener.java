package com.elrarex.gridviewpager;

import com.common.basic.bean.GiftBean;

/**
 * 长按网格中的一项
 */
public interface GridItemLongClickListener {
    /**
     * @param page  所在页
     * @param index 在全部数据中的位置
     * @param data  被长按的礼物
     */
    void click(int page, int index, GiftBean data);
}
