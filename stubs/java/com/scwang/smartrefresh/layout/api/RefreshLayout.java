// Stand-in for com.scwang.smartrefresh (SmartRefreshLayout 1.x), which no registry here serves.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();
    RefreshLayout finishRefresh(int delayed);
    RefreshLayout finishLoadMore();
    RefreshLayout finishLoadMore(int delayed);
    RefreshLayout finishLoadMoreWithNoMoreData();
}
