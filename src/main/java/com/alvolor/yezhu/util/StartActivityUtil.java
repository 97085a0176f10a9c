/*
 * Launches screens from an activity: plain starts, a start with a bottom slide animation, an H5
 * page, the main screen in a fresh task, and the login screen. Every public start goes through the
 * private Intent overload. The holder class creates the single instance on the first call to
 * getInstance.
 */
package com.alvolor.yezhu.util;

import android.app.Activity;
import android.content.Intent;

import com.alvolor.yezhu.MainNewActivity;
import com.alvolor.yezhu.R;
import com.alvolor.yezhu.view.H5Activity;
import com.alvolor.yezhu.view.LoginActivity;

public class StartActivityUtil {
    private static class StartActivityUtilHolder {
        private static final StartActivityUtil instance = new StartActivityUtil();
    }

    public synchronized static StartActivityUtil getInstance() {
        return StartActivityUtilHolder.instance;
    }

    public void startActivity(Activity context, Class<?> to) {
        startActivity(context, new Intent(context, to));
    }
    public void startActivityBottom(Activity context, Class<?> to) {
        startActivity(context, new Intent(context, to));
        // Must come after startActivity so that the animation applies to this transition.
        context.overridePendingTransition(R.anim.v_enter,R.anim.v_exit);
    }

    private void startActivity(Activity context, Intent intent) {
        context.startActivity(intent);

    }

    public void startH5(Activity context, String url) {
        // The empty name still goes into the intent_Model extra.
        startH5(context, url, "");
    }

    public void startH5(Activity context, String url, String name) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(Constants.intent_Url, url);
        // The page name travels under intent_Model, not intent_Name.
        intent.putExtra(Constants.intent_Model, name);
        startActivity(context, intent);
    }

public void startMainNew(Activity context){
    Intent intent = new Intent(context, MainNewActivity.class);
    //清空原有任务栈，在新任务中启动主页
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // setFlags first replaces any existing flags, then NEW_TASK is added; CLEAR_TASK takes effect
    // only together with NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(context, intent);
}
    public void startLogin(Activity context,boolean isExit) {
        Intent intent = new Intent(context, LoginActivity.class);
        // isExit is carried as a boolean extra under intent_Type.
        intent.putExtra(Constants.intent_Type, isExit);
        startActivity(context, intent);
    }
    public void startLogin2(Activity context,boolean isExit) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(Constants.intent_Type, isExit);
        // If a LoginActivity is already in the task, the activities above it are finished instead
        // of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(context, intent);
    }
}
