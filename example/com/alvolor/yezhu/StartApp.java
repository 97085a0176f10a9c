package com.alvolor.yezhu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alvolor.yezhu.server.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start example: Robolectric is the host. With the backend stand-in started before the app
 * object is made (MyAppcation builds the update check's URL from it), it launches StartActivity as
 * the launcher would, follows it to the next screen and prints what that screen shows and what the
 * stand-in was asked for. Run: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static BackendServer server;

    /**
     * Runs once for the class and before the test's application object is created, so the server
     * already listens when the app is made.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(StartActivity.class).setup();
        // StartActivity only fires an intent; Robolectric does not follow it, so it is taken from
        // the application's shadow and launched by hand.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MainNewActivity main = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
        // Runs posted main-thread work so tabs, fragments and pages exist before printing.
        ShadowLooper.idleMainLooper();

        System.out.println("== screen: " + main.getClass().getSimpleName());
        Menu menu = main.getBarBottom().getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("== tab " + i + ": " + menu.getItem(i).getTitle() + (menu.getItem(i).isChecked() ? " (selected)" : ""));
        }
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // Only the shown tab's fragment is printed.
            if (fragment.isHidden()) continue;
            TextView title = fragment.getView().findViewById(R.id.cool_tv_title);
            System.out.println("== top bar title: \"" + title.getText() + "\"");
            System.out.println("== page loaded: " + shadowOf((WebView) ((ViewGroup) fragment.getView().findViewById(R.id.layout_webview)).getChildAt(0)).getLastLoadedUrl());
        }
        // The update check is answered on another thread; this waits at most 100 × 50 ms = 5 s,
        // then prints whatever arrived.
        for (int i = 0; i < 100 && !server.paths().contains("/newapi/app/app_version"); i++) Thread.sleep(50);
        System.out.println("== backend stand-in was asked for: " + server.paths());
    }
}
