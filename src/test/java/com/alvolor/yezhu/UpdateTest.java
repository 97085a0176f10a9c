/*
 * Tests the repeating version check that main starts, counted through the test server's recorded
 * /newapi/app/app_version requests. A version newer than the installed one shows a non-cancelable
 * UpAppDialog; its ok button downloads the package and shows a second dialog whose ok hands the
 * file to the installer through a content URI. The timer is advanced by idling the main looper in
 * 20-second steps, with polling and short real sleeps because the answers do not arrive
 * synchronously.
 */
package com.alvolor.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alvolor.yezhu.view.UpAppDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class UpdateTest extends AppTestBase {

    private ActivityController<MainNewActivity> startMain() {
        return launch(MainNewActivity.class, new Intent());
    }

    private static UpAppDialog waitForDialog(Dialog after) throws Exception {
        // A new dialog is told apart from the previous one by identity, so waiting for the next
        // dialog never returns the one already handled.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof UpAppDialog && ShadowDialog.getLatestDialog() != after);
        return (UpAppDialog) ShadowDialog.getLatestDialog();
    }

    private static int checks() {
        // Counts only version requests among all recorded paths.
        return Collections.frequency(server.paths(), "/newapi/app/app_version");
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        server.offerVersion(2, "1.1", "修复了一些问题");
        startMain();
        UpAppDialog offer = waitForDialog(null);
        // The version name is shown with a "v " prefix and the release notes as given.
        assertEquals("v 1.1", ((TextView) offer.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("修复了一些问题", ((TextView) offer.findViewById(R.id.tv_res)).getText().toString());
        assertFalse(shadowOf(offer).isCancelable());
        offer.findViewById(R.id.tv_ok).performClick();

        UpAppDialog install = waitForDialog(offer);
        assertEquals("v 1.1", ((TextView) install.findViewById(R.id.tv_num)).getText().toString());
        install.findViewById(R.id.tv_ok).performClick();
        Intent installer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The download is written to update.apk in the cache directory, exposed through the app's
        // file provider under the update path, and holds the test server's body for that download.
        assertEquals("content://com.alvolor.yezhu.fileprovider/update/update.apk", installer.getData().toString());
        File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "update.apk");
        assertEquals("APK /apk/yezhu-1.1.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }

    @Test
    public void noCheckWhileADialogShowsAndACancelOnEitherChecksAgainAfterTheInterval() throws Exception {
        server.offerVersion(3, "1.2", "");
        startMain();
        UpAppDialog offer = waitForDialog(null);
        // While the offer is showing, 20 seconds of timer time start no further check, so the
        // count stays at 1.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertEquals(1, checks());
        // Cancelling the offer closes it, and the next interval brings a second offer.
        offer.findViewById(R.id.tv_quxiao).performClick();
        assertFalse(offer.isShowing());

        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        UpAppDialog second = waitForDialog(offer);
        second.findViewById(R.id.tv_ok).performClick();
        UpAppDialog install = waitForDialog(second);
        // Cancelling the install dialog starts no installer, and another interval brings a third
        // check that offers the update again.
        install.findViewById(R.id.tv_quxiao).performClick();
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        waitForDialog(install);
        assertEquals(3, checks());
    }

    @Test
    public void theInstalledVersionIsNotOfferedAndOneReleasedLaterIsAtTheNextCheck() throws Exception {
        server.offerVersion(1, "1.0", "");
        startMain();
        waitUntil(() -> {
            // The timer is advanced only while fewer than two checks are seen, so the loop stops
            // right after the second check.
            if (checks() < 2) ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
            return checks() == 2;
        });
        // A version equal to the installed one is offered by neither check.
        assertNull(ShadowDialog.getLatestDialog());
        // Raising the server's version makes the next timed check show the dialog without
        // restarting main.
        server.offerVersion(2, "1.1", "");
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
            return ShadowDialog.getLatestDialog() instanceof UpAppDialog;
        });
    }

    @Test
    public void aFailedCheckIsTriedAgainUntilMainIsDestroyed() throws Exception {
        ActivityController<MainNewActivity> main = startMain();
        // Without offerVersion the check is expected to fail, and it is repeated at the next
        // interval.
        waitUntil(() -> checks() == 1);
        waitUntil(() -> {
            if (checks() < 2) ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
            return checks() == 2;
        });
        // After destroy, a full minute of timer time and two real pauses add no third request, so
        // destroying main stops the retries.
        main.pause().stop().destroy();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertEquals(2, checks());
    }
}
