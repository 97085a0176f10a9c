/*
 * Checks the launch path: StartActivity finishes at once and queues MainNewActivity, which shows
 * four bottom menu items and loads Constants.h5_y_15 into the first tab's WebView.
 */
package com.alvolor.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alvolor.yezhu.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LaunchTest extends AppTestBase {

    @Test
    public void startOpensMainWithFourH5Tabs() {
        // setup runs create through resume, so both the finish and the queued intent are in place
        // when it returns.
        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(startActivity.isFinishing());
        Intent next = nextStarted();
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());

        MainNewActivity main = start(MainNewActivity.class, next);
        assertEquals(4, main.getBarBottom().getMenu().size());
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        assertEquals(Constants.h5_y_15, shadowOf(webViewOf(home.getView())).getLastLoadedUrl());
    }
}
