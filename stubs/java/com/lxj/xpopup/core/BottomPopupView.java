package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for XPopup's BottomPopupView, which no reachable registry serves: on show() it inflates
 * its layout into itself and sits at the bottom of the activity's content; dismiss() removes it.
 */
public abstract class BottomPopupView extends FrameLayout {
    public BottomPopupView(Context context) {
        super(context);
    }

    public BottomPopupView show() {
        if (getParent() != null) return this;
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        ViewGroup content = ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        onCreate();
        return this;
    }

    public void dismiss() {
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    protected void onCreate() {
    }

    protected abstract int getImplLayoutId();
}
