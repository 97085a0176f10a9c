/*
 * Single callback that passes a refresh state as an int to a listener.
 */
package com.example.cool_core.listener;

public interface OnHttpRefreshListener {
    /**
     * 通知刷新监听器
     * @param state
     */
    void onHttpRefresh(int state);
}
