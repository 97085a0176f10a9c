/*
 * Launch screen that opens MainNewActivity from setLayoutId and closes itself at once, while still
 * returning a layout because the base class needs one.
 */
package com.alvolor.yezhu;

import android.content.Intent;
import android.os.Bundle;

import com.alvolor.yezhu.base.activity.BaseMyActivity;

public class StartActivity extends BaseMyActivity {
    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        startActivity(new Intent(mActivity, MainNewActivity.class));
        finish();//关闭当前界面
        return R.layout.activity_layout;
    }
}
