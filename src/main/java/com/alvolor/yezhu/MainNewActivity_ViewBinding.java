/*
 * Binds MainNewActivity's two view fields by id from a root view and clears them again on unbind.
 * Each lookup goes through findRequiredViewAsType, which names the field in its error when the id
 * is missing or has the wrong type.
 */
package com.alvolor.yezhu;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;

public class MainNewActivity_ViewBinding implements Unbinder {
    private MainNewActivity target;

    public MainNewActivity_ViewBinding(MainNewActivity target) {
        // With only an activity, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MainNewActivity_ViewBinding(MainNewActivity target, View source) {
        this.target = target;

        target.layoutFrame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layoutFrame'", FrameLayout.class);
        target.barBottom = Utils.findRequiredViewAsType(source, R.id.bnve, "field 'barBottom'", BottomNavigationViewEx.class);
    }

    @Override
    public void unbind() {
        MainNewActivity target = this.target;
        // A second unbind throws, because the first one sets target to null on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutFrame = null;
        target.barBottom = null;
    }
}
