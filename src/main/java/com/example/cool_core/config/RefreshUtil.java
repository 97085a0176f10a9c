/*
 * Connects a SmartRefreshLayout to an OnHttpRefreshListener and keeps the page number. Pull to
 * refresh resets to page 1; load more moves to the next page; either one asks the listener to
 * fetch that page. setRefreshData then replaces or appends the adapter's items, depending on the
 * page. finishRefresh stops both spinners. setRefresh must run before finishRefresh has anything
 * to stop.
 */
package com.example.cool_core.config;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.cool_core.listener.OnConfigListener;
import com.example.cool_core.listener.OnHttpRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 下拉刷新和加载更多
 */
public class RefreshUtil implements OnConfigListener {
    private OnHttpRefreshListener onHttpRefreshListener;
    private SmartRefreshLayout refreshLayout;
    /**
     * The page most recently requested, starting at 1; setRefreshData reads it to choose between
     * replacing and appending.
     */
    private int pageNo = 1;

    public RefreshUtil(OnHttpRefreshListener onHttpRefreshListener) {
        this.onHttpRefreshListener = onHttpRefreshListener;
    }

    public void setRefresh(SmartRefreshLayout refreshLayout, boolean isLoadMore) {
        this.refreshLayout = refreshLayout;
        // When false, the layout offers only pull to refresh, and pageNo stays at 1.
        refreshLayout.setEnableLoadMore(isLoadMore);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                RefreshUtil.this.onRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Moves to the next page before the request, so the listener gets the new number:
                // from page 1, the first load more asks for 2.
                pageNo++;
                onHttpRefreshListener.onHttpRefresh(pageNo);
            }
        });
    }

    public void onRefresh() {
        // A refresh always goes back to page 1, so the reply replaces the whole list.
        pageNo = 1;
        onHttpRefreshListener.onHttpRefresh(pageNo);
    }

    /**
     * Page 1 replaces the adapter's data; later pages are appended.
     */
    @SuppressWarnings("unchecked")
    public void setRefreshData(BaseQuickAdapter adapter, List data) {
        // Uses pageNo as it stands when the data arrives. After a refresh, page 1 replaces the
        // list; after two load mores, page 3 is appended.
        if (pageNo == 1) {
            adapter.setList(data);
        } else {
            adapter.addData(data);
        }
    }

    @Override
    public void configHttpRefresh() {
        onRefresh();
    }

    @Override
    public void finishRefresh(boolean isHttpSuccess) {
        // Does nothing until setRefresh has supplied a layout.
        if (refreshLayout == null) return;
        // Ends both actions, because the reply does not say which one started the request.
        refreshLayout.finishRefresh(isHttpSuccess);
        refreshLayout.finishLoadMore(isHttpSuccess);
    }

    @Override
    public void finishAllRefresh(boolean isHttpSuccess) {
        finishRefresh(isHttpSuccess);
    }

    @Override
    public void setIsHttpSuccess(boolean b) {
        // PublicConfig keeps the state itself; refreshing does not depend on it.
    }
}
