/*
 * Keeps at most one loading dialog. show dismisses any previous dialog, then puts a new untitled
 * dialog with the view_loading layout over the given activity. hide dismisses it and forgets it.
 */
package com.ld.cool_library.util.loading;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.ld.cool_library.R;

/**
 * One loading dialog at a time, shown over an activity while a request runs.
 */
public class LoadingUtil {
    /**
     * The dialog now shown, or null once hide has run.
     */
    private Dialog dialog;

    private static class LoadingUtilHolder {
        private static final LoadingUtil instance = new LoadingUtil();
    }

    public static synchronized LoadingUtil getInstance() {
        return LoadingUtilHolder.instance;
    }

    public void show(Activity activity) {
        // Hiding first means a second show replaces the old dialog instead of stacking another on
        // top.
        hide();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.view_loading);
        // The user cannot dismiss it with back or an outside tap; only hide removes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = null;
    }
}
