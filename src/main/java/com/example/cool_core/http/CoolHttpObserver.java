/*
 * Gives the HTTP hooks a default behavior that switches a PublicConfig between its loading, error
 * and content views. Subclasses that override a hook call super to keep that switching.
 */
package com.example.cool_core.http;

import com.example.cool_core.config.PublicConfig;

public abstract class CoolHttpObserver<T> extends BaseHttpObserver<T> {
    /**
     * Stays null with the tag-only or no-argument constructor, and every show method then does
     * nothing.
     */
    protected PublicConfig mPublicConfig;

    public CoolHttpObserver(PublicConfig mPublicConfig) {
        this.mPublicConfig = mPublicConfig;
    }

    public CoolHttpObserver(Object tag, PublicConfig mPublicConfig) {
        super(tag);
        this.mPublicConfig = mPublicConfig;
    }

    public CoolHttpObserver(Object tag) {
        super(tag);
    }

    public CoolHttpObserver() {
    }

    @Override
    protected void HttpStart() {
        showLoading();
    }

    @Override
    protected void HttpError(Throwable e) {
        showError();
    }

    @Override
    protected void HttpSuccess(T t) {
        // Runs for each onNext item, so a stream emitting several items shows content each time.
        showContent();
    }


    protected void showLoading() {
        if (mPublicConfig != null) mPublicConfig.showLoading();
    }


    protected void showContent() {
        if (mPublicConfig != null) mPublicConfig.showContent();

    }


    protected void showError() {
        if (mPublicConfig != null) mPublicConfig.showError();
    }
}
