package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

/**
 * Stand-in for the update library's InstallNotifier: the dialog shown once the apk is downloaded.
 */
public abstract class InstallNotifier {
    protected Update update;
    private File file;

    public abstract Dialog create(Activity context);

    /**
     * Starts the system installer for the downloaded apk.
     */
    public void sendToInstall() {
        UpdateBuilder.install(file);
    }

    public void sendUserCancel() {
    }

    public void show(Update update, File file, Activity activity) {
        this.update = update;
        this.file = file;
        create(activity).show();
    }
}
