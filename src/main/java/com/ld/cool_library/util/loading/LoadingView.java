/*
 * FrameLayout that fills itself with the view_loading layout, whether built in code or from XML.
 */
package com.ld.cool_library.util.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ld.cool_library.R;

public class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        super(context);
        // Every constructor ends in initView, so each way of building the view gets the same
        // content.
        initView(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        // With attachToRoot true the inflated content becomes a child of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.view_loading, this, true);

    }
}
