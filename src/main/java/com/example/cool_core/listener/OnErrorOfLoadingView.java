/*
 * Lets a screen supply the loading-layout view, the view that loaded content goes into and the
 * container above it, and say whether a loading or error view is present.
 */
package com.example.cool_core.listener;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public interface OnErrorOfLoadingView {
    /**
     * 获得LoadingLayout控件
     */
    ViewGroup getLoadingLayouView();

    /**
     * 获得准备加载到的View
     */
    FrameLayout getBootView();

    /**
     * 获得上层的view容器
     */
    FrameLayout getTopbarView();

    /**
     * 是否有loadingview
     */
    boolean isLoadingOrErrorView();

}
