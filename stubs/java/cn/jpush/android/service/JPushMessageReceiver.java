/*
 * Turns the two broadcasts into callbacks; every alias result gets error code 0 here, whereas the
 * real JPush SDK reports the service's own result code.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * Plain stand-in for JPush's JPushMessageReceiver: hands the push service's broadcasts (a tapped
 * notification, an alias result) to the app's callbacks.
 */
public class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_ALIAS_SEQUENCE = "cn.jpush.android.ALIAS_SEQUENCE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(EXTRA_EXTRA);
            onNotifyMessageOpened(context, message);
        } else if (intent.hasExtra(EXTRA_ALIAS_SEQUENCE)) {
            onAliasOperatorResult(context, new JPushMessage(intent.getIntExtra(EXTRA_ALIAS_SEQUENCE, 0), 0));
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }
}
