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
    private UpdateBuilder builder;

    public abstract Dialog create(Activity context);

    /**
     * Starts the system installer for the downloaded apk.
     */
    public void sendToInstall() {
        UpdateBuilder.install(file);
    }

    public void sendUserCancel() {
        builder.retry();
    }

    public void show(UpdateBuilder builder, Update update, File file, Activity activity) {
        this.builder = builder;
        this.update = update;
        this.file = file;
        create(activity).show();
    }
}
