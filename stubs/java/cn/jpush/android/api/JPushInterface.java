package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * Plain stand-in for the JPush push service (cn.jpush.android), which is not rebuilt here: no
 * server is reached. deleteAlias answers at once, through the app's JPushMessageReceiver, as the
 * service would.
 */
public class JPushInterface {
    public static void init(Context context) {
    }

    /**
     * Answers at once; JPush waits on its server.
     */
    public static void deleteAlias(Context context, int sequence) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_ALIAS_SEQUENCE, sequence);
        context.sendBroadcast(intent);
    }
}
