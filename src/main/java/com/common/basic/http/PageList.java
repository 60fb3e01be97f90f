/*
 * Nothing here assigns the fields, so rows and list stay null and total stays 0 unless something
 * outside fills them.
 */
package com.common.basic.http;

import java.util.List;

/**
 * description: 分页数据，rows 为当前页数据，total 为总条数；部分接口（如背景墙）把数据放在 list 里.
 */
public class PageList<T> {

    private List<T> rows;
    private int total;
    private List<T> list;

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
