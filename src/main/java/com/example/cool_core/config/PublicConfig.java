/*
 * Switches an activity's screen between content, loading and error states and builds its top bar.
 * It takes the container views from OnErrorOfLoadingView and the layout ids from CoolViewConfig.
 * Setting up the load/error area records the one existing child as content, inflates the loading
 * and error layouts beside it, and starts on content. showLoading and showError change views only
 * while isHttpSuccess is false, but showContent always does. showError, showContent and
 * setHttpSuccess also notify OnConfigListener.
 */
package com.example.cool_core.config;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.cool_core.R;
import com.example.cool_core.listener.OnConfigListener;
import com.example.cool_core.listener.OnErrorOfLoadingView;
import com.example.cool_core.listener.OnTopBarLeftListener;

/**
 * loading和错误使用的那个view，必须可以隐藏和显示
 */

public class PublicConfig {


    private LayoutInflater mLayoutInflater;
    private FrameLayout mLayoutBootView, mLayoutTopBarView;
    private View layoutContent, layoutLoading, layoutError;
    private TextView mTvTopBarTitle;
    private Activity mActivity;
    /**
     * Once this is true, later showLoading and showError calls leave the visible views as they
     * are.
     */
    private boolean isHttpSuccess;
    private OnConfigListener onConfigListener;

    public PublicConfig(Activity mActivity, LayoutInflater mLayoutInflater, OnConfigListener onConfigListener, OnErrorOfLoadingView onErrorOfLoadingView) {
        this.mActivity = mActivity;
        this.onConfigListener = onConfigListener;
        this.mLayoutInflater = mLayoutInflater;

        mLayoutBootView = onErrorOfLoadingView.getBootView();
        mLayoutTopBarView = onErrorOfLoadingView.getTopbarView();
        isHttpSuccess = false;

        // With no dedicated container, the boot view itself must hold exactly one child, or
        // setLoadOrErrorRootLayout throws.
        ViewGroup loadOrErrorRootViewGroup = onErrorOfLoadingView.getLoadingLayouView();
        if (loadOrErrorRootViewGroup == null) {
            loadOrErrorRootViewGroup = mLayoutBootView;
        }

        if (onErrorOfLoadingView.isLoadingOrErrorView()) {
            setLoadOrErrorRootLayout(loadOrErrorRootViewGroup);
        }


    }

    /**
     * 注意！！！！！loadOrErrorRootViewGroup必须只有一个孩子，用来展示真正的界面
     */
    public PublicConfig setLoadOrErrorRootLayout(ViewGroup loadOrErrorRootViewGroup) {
        // The check runs before anything is inflated. After a successful call the group holds
        // three or more children, so calling this again on the same group throws.
        if (loadOrErrorRootViewGroup.getChildCount() != 1) {
            throw new RuntimeException("loadOrErrorRootViewGroup 的子view只能是一个");
        }
        layoutContent = loadOrErrorRootViewGroup.getChildAt(0);

        // inflate with a non-null root attaches the layout to that root and returns the root, so
        // the id lookups below search the whole group. A custom layout must therefore contain
        // cool_layout_loading, and a custom error layout must contain cool_layout_error with a
        // cool_refresh view inside it.
        View loadingView = CoolViewConfig.getInstance().getLoadingLayout() == 0 ? mLayoutInflater.inflate(R.layout.cool_loading, loadOrErrorRootViewGroup) : mLayoutInflater.inflate(CoolViewConfig.getInstance().getLoadingLayout(), loadOrErrorRootViewGroup);
        View errorView = CoolViewConfig.getInstance().getErrorLayout() == 0 ? mLayoutInflater.inflate(R.layout.cool_error, loadOrErrorRootViewGroup) : mLayoutInflater.inflate(CoolViewConfig.getInstance().getErrorLayout(), loadOrErrorRootViewGroup);

        layoutLoading = loadingView.findViewById(R.id.cool_layout_loading);
        layoutError = errorView.findViewById(R.id.cool_layout_error);
        View btRefresh = layoutError.findViewById(R.id.cool_refresh);
        btRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Loading is shown first, so the refresh runs behind the loading view. If
                // isHttpSuccess is already true, the views stay unchanged.
                showLoading();
                onConfigListener.configHttpRefresh();

            }
        });
        showContent();
        return this;
    }


    public PublicConfig setTopBar(String TopBarTitle, boolean isShowTopBarBack, final OnTopBarLeftListener onTopBarLeftListener) {
        // Each call inflates another top bar into the top-bar container; setTopBar(String) avoids
        // this by reusing the saved title view.
        View topbarView = !(CoolViewConfig.getInstance().getTopBarLayout() == 0) ? mLayoutInflater.inflate(CoolViewConfig.getInstance().getTopBarLayout(), mLayoutTopBarView) : mLayoutInflater.inflate(R.layout.cool_topbar, mLayoutTopBarView);
        LinearLayout mLayoutBack = topbarView.findViewById(R.id.cool_layout_left);
        mLayoutBack.setVisibility(View.VISIBLE);
        if (!isShowTopBarBack) {
            mLayoutBack.setVisibility(View.GONE);
        }

        mTvTopBarTitle = topbarView.findViewById(R.id.cool_tv_title);
        mTvTopBarTitle.setText(TopBarTitle);

        mLayoutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTopBarLeftListener != null) {
                    onTopBarLeftListener.onClick();
                } else {
                    mActivity.finish();
                }
            }
        });


        return this;
    }


    public PublicConfig setTopBar(String TopBarTitle) {

        // Without an earlier top bar, this builds one with a visible back area that finishes the
        // activity when tapped.
        if (mTvTopBarTitle != null) mTvTopBarTitle.setText(TopBarTitle);
        else setTopBar(TopBarTitle, true, null);

        return this;
    }

    public void showLoading() {
        if (!isHttpSuccess) {
            if (layoutContent != null) layoutContent.setVisibility(View.GONE);
            if (layoutLoading != null) layoutLoading.setVisibility(View.VISIBLE);
            if (layoutError != null) layoutError.setVisibility(View.GONE);

        }

    }

    public void showError() {
        // Refresh is ended with false even when isHttpSuccess keeps the views unchanged.
        onConfigListener.finishAllRefresh(false);
        if (!isHttpSuccess) {
            if (layoutContent != null) layoutContent.setVisibility(View.GONE);
            if (layoutLoading != null) layoutLoading.setVisibility(View.GONE);
            if (layoutError != null) layoutError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the other two states, this ignores isHttpSuccess. It also runs at the end of
     * setLoadOrErrorRootLayout, so the listener's finishRefresh(true) is called during
     * construction.
     */
    public void showContent() {
        onConfigListener.finishRefresh(true);
        if (layoutContent != null) layoutContent.setVisibility(View.VISIBLE);
        if (layoutLoading != null) layoutLoading.setVisibility(View.GONE);
        if (layoutError != null) layoutError.setVisibility(View.GONE);
    }


    public void setHttpSuccess(boolean isHttpSuccess) {
        this.isHttpSuccess = isHttpSuccess;
        onConfigListener.setIsHttpSuccess(isHttpSuccess);
    }

    public boolean isHttpSuccess() {
        return isHttpSuccess;
    }
}
