/*
 * Callbacks a screen implements to be asked to refresh over HTTP, to be told when one request or a
 * group of requests ends with its success flag, and to receive the flag that decides whether the
 * page content is shown.
 */
package com.example.cool_core.listener;

public interface OnConfigListener {

    /**
     * http请求刷新
     */
    void configHttpRefresh();

    /**
     * http请求结束时，无论成功失败
     */
    void finishRefresh(boolean isHttpSuccess);
    /**
     * 多个http请求结束时，无论成功失败
     */
    void finishAllRefresh(boolean isHttpSuccess);

    /**
     * 设置http请求的结果, 根据此来判断是否显示页面
     */
    void setIsHttpSuccess(boolean b);


}
