/*
 * Supplies the update plugin's new-version prompt as an UpAppDialog that shows the version name
 * and update notes. Confirming asks the plugin to start the download, and cancelling reports a
 * user cancel.
 */
package com.alvolor.yezhu.util;

import android.app.Activity;
import android.app.Dialog;

import com.alvolor.yezhu.view.UpAppDialog;

import org.lzh.framework.updatepluginlib.base.CheckNotifier;

public class UpdateCreator extends CheckNotifier {
    @Override
    public Dialog create(Activity context) {
        UpAppDialog dialog = new UpAppDialog(context, new UpAppDialog.OnClickListener() {
            @Override
            public void onClickOk() {
                sendDownloadRequest();
            }
            @Override
            public void onClickQuxiao() {
                sendUserCancel();
            }
        });
        dialog.setStringNum(update.getVersionName());
        dialog.setStringRes(update.getUpdateContent());
        return dialog;
    }
}
