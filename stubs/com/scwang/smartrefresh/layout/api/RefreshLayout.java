// Stand-in for SmartRefreshLayout 1.x's RefreshLayout: the layout handed to the refresh and
// load-more listeners, which they tell when they are done.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
