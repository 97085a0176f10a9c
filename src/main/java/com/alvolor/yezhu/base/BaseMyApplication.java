/*
 * Sets up shared helpers when the app starts: utilcode gets this application, and Logger gets one
 * Android log adapter that prints only while the subclass's isDebug returns true.
 */
package com.alvolor.yezhu.base;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

public abstract class BaseMyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Removes earlier adapters first, so a second onCreate in the same process does not print
        // each line twice.
        Logger.clearLogAdapters();
        // Logs only while isDebug() says so.
        Logger.addLogAdapter(new AndroidLogAdapter() {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return isDebug();
            }
        });
    }

    public abstract boolean isDebug();
}
