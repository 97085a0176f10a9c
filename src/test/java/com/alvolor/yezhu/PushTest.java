/*
 * Tests how the app reacts to push broadcasts delivered through JPushMessageReceiver: a tapped
 * notification is routed by the type and res fields of its extras, and clearing the login deletes
 * the push alias. tap sends the broadcast to the app's own package, runs the main looper so the
 * receiver handles it, and returns the intent it started.
 */
package com.alvolor.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.alvolor.yezhu.util.SpDataUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import cn.jpush.android.service.JPushMessageReceiver;

public class PushTest extends AppTestBase {

    /** Taps a notification with these extras, as the push service reports it to the app. */
    private static Intent tap(String extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_EXTRA, extras));
        ShadowLooper.idleMainLooper();
        return nextStarted();
    }

    @Test
    public void aTappedLinkPushOpensItsUrl() {
        // Type "1" opens the res address with ACTION_VIEW.
        Intent view = tap("{\"type\":\"1\",\"res\":\"https://news.example/n/1\"}");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://news.example/n/1"), view.getData());
    }

    @Test
    public void anyOtherPushOpensMainInANewTask() {
        // Another type, an empty object and text that is not JSON all fall back to opening main in
        // a new task with the old task cleared.
        for (String extras : new String[]{"{\"type\":\"2\",\"res\":\"x\"}", "{}", "not json"}) {
            Intent main = tap(extras);
            assertEquals(MainNewActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        }
    }

    @Test
    public void logoutDeletesTheAliasAndTheReceiverHearsTheResult() {
        loginAs("13700000001");
        SpDataUtil.removeLogin();
        // removeLogin leads to deleteAlias, whose sequence 0 reply comes back through the receiver
        // and is logged with the "jg:" prefix; the looper must run for that broadcast to be
        // delivered.
        ShadowLooper.idleMainLooper();
        boolean heard = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) heard |= item.msg.contains("jg:JPushMessage{sequence=0");
        assertTrue(heard);
    }
}
