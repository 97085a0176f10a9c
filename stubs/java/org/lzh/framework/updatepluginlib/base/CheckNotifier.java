package org.lzh.framework.updatepluginlib.base;

import android.app.Activity;
import android.app.Dialog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for the update library's CheckNotifier: the dialog that offers a newer version.
 */
public abstract class CheckNotifier {
    protected Update update;
    UpdateBuilder builder;

    public abstract Dialog create(Activity context);

    /**
     * Downloads the offered apk, then asks the InstallNotifier.
     */
    public void sendDownloadRequest() {
        builder.download(update);
    }

    public void sendUserCancel() {
        builder.retry();
    }

    public void show(UpdateBuilder builder, Update update, Activity activity) {
        this.builder = builder;
        this.update = update;
        create(activity).show();
    }
}
