package com.hr.zdyfy.patient.widget.refresh.api;

import com.hr.zdyfy.patient.widget.refresh.listener.OnLoadMoreListener;
import com.hr.zdyfy.patient.widget.refresh.listener.OnRefreshListener;

/**
 * 刷新布局 (回调中拿到的就是它)
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    /** @param delayed 延时结束的毫秒数 */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);
}
