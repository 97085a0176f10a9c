/*
 * Base class for the app's screens on top of the library BaseActivity. It locks the screen to
 * portrait before the base onCreate runs. In init it calls the status-bar hook and binds Butter
 * Knife views before handing on to the base init, so a subclass that calls super.init first can
 * use its bound views right away.
 */
package com.alvolor.yezhu.base.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ScreenUtils;
import com.ld.cool_library.base.BaseActivity;

public abstract class BaseMyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Orientation is fixed before super.onCreate, so the portrait setting is in place before
        // the base class sets up the screen.
        ScreenUtils.setPortrait(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        setDefautBar();
        ButterKnife.bind(this);
        super.init(savedInstanceState);
    }

    /**
     * 设置标题statebar
     */
    protected void setDefautBar() {


    }

    @Override
    protected void setShuiYin(FrameLayout rootFL){}

}
