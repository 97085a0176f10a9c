/*
 * Handles JPush callbacks: alias operation results are only logged, and a tapped notification is
 * routed by the JSON in its extras. The extras are parsed with Gson into TuiSongModel. Type "1"
 * opens the model's res value as a view URI. Any other type, a null model or type, or malformed
 * JSON instead launches MainNewActivity as the root of a fresh task.
 */
package com.alvolor.yezhu.util.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.alvolor.yezhu.MainNewActivity;
import com.alvolor.yezhu.model.TuiSongModel;
import com.ld.cool_library.util.LogUtil;

public class JGReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtil.e("jg:" + jPushMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        try {
            String notificationExtras = notificationMessage.notificationExtras;
            LogUtil.e("notificationExtras:" + notificationExtras);
            TuiSongModel tuiSongModel = new Gson().fromJson(notificationExtras, TuiSongModel.class);
            // Gson returns null for null or empty input, so this check also covers notifications
            // sent without extras.
            if (tuiSongModel == null || tuiSongModel.getType() == null) {
                startMain(context);
                return;
            }

            switch (tuiSongModel.getType()) {
                case "1":
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(tuiSongModel.getRes()));
                    ActivityUtils.startActivity(intent);
                    break;
                default:
                    startMain(context);
                    break;
            }
        } catch (JsonSyntaxException e) {
            startMain(context);
        }
    }

    private void startMain(Context context) {
        Intent intentMain = new Intent(context, MainNewActivity.class);
        // CLEAR_TASK together with NEW_TASK discards the existing activity stack, so the main
        // screen starts as the task root; the addFlags call below repeats NEW_TASK, which is
        // already set.
        intentMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startActivity(intentMain);
    }
}
