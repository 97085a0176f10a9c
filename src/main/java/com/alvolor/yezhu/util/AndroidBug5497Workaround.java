/*
 * Resizes the activity's first content child so that its height follows the window's visible frame
 * and leaves room for a soft keyboard. The private constructor, reached through assistActivity,
 * registers a global layout listener on that child. Each layout pass recomputes the visible
 * height, and only when it differs from the stored value does it set the child's layout height and
 * request a new layout.
 */
package com.alvolor.yezhu.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 键盘弹出时调整内容区域高度
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // The instance is not stored, but it stays reachable because the anonymous listener
        // registered in the constructor holds a reference to it.
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass with any non-zero visible height triggers a resize.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity context) {
        FrameLayout content = context.findViewById(android.R.id.content);
        // Needs setContentView to have run already; if content has no child yet, getChildAt(0)
        // returns null and the next line throws.
        mChildOfContent = content.getChildAt(0);
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }


    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            //获取隐藏掉的面积（也有可能是叫键盘占有的面积）
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // For example, with a root of 2000 and a visible height of 1200, the difference of 800
            // exceeds 500, so the height becomes 1200. With a visible height of 1900, the
            // difference of 100 stays at or under 500, so the height resets to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘显示
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘隐藏
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Stored after resizing, so the layout pass caused by requestLayout sees no change and
            // does not resize again.
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        //应取除键盘以外的所有地方的高度.
        return (r.bottom - r.top);
    }
}
