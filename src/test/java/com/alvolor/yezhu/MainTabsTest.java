/*
 * Tests for the main screen's bottom navigation and the work it starts when created. Three tabs
 * need a login: selecting one while logged out starts LoginActivity and leaves Home selected and
 * shown. With a login, selecting a tab shows its fragment, hides the others, loads its page and
 * calls the page's onResume script. Each test starts MainNewActivity through the base class
 * helpers and reads the started intents, toasts and the test server's recorded request paths.
 */
package com.alvolor.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alvolor.yezhu.model.LoginModel;
import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.view.ChangeBaseUtlActivity;
import com.alvolor.yezhu.view.LoginActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

public class MainTabsTest extends AppTestBase {

    private MainNewActivity startMain() {
        return start(MainNewActivity.class, new Intent());
    }

    @Test
    public void lockedTabsOpenLoginWhenLoggedOut() {
        MainNewActivity main = startMain();
        // Each locked tab is tried in turn, and the selection must return to i_home after every
        // refused attempt, not only the first.
        for (int id : new int[]{R.id.i_faxian, R.id.i_shangchen, R.id.i_wode}) {
            main.getBarBottom().setSelectedItemId(id);
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
            assertEquals(R.id.i_home, main.getBarBottom().getSelectedItemId());
        }
        assertFalse(main.getSupportFragmentManager().getFragments().get(0).isHidden());
    }

    @Test
    public void tabsSwitchWhenLoggedInAndTellThePageItIsShown() {
        loginAs("13800000001");
        MainNewActivity main = startMain();
        main.getBarBottom().setSelectedItemId(R.id.i_wode);
        // A logged-in switch starts no activity at all.
        assertNull(nextStarted());
        // Fragments are expected in menu order, so index 3 is the i_wode tab and index 0 is Home.
        Fragment mine = main.getSupportFragmentManager().getFragments().get(3);
        assertFalse(mine.isHidden());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isHidden());
        assertEquals(Constants.h5_y_4, shadowOf(webViewOf(mine.getView())).getLastLoadedUrl());
        // The shown page is told it is visible by evaluating onResume with an empty string
        // argument.
        assertEquals("javascript:onResume('')", shadowOf(webViewOf(mine.getView())).getLastEvaluatedJavascript());
    }

    @Test
    public void aRecreatedScreenKeepsItsFourTabsAndTheShownOne() {
        loginAs("13800000003");
        ActivityController<MainNewActivity> controller = launch(MainNewActivity.class, new Intent());
        controller.get().getBarBottom().setSelectedItemId(R.id.i_wode);
        // recreate destroys and rebuilds the activity; the restored fragment manager must still
        // hold exactly four tabs, and the tab shown before must stay shown.
        MainNewActivity main = controller.recreate().get();
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertEquals(4, tabs.size());
        assertFalse(tabs.get(3).isHidden());
        main.getBarBottom().setSelectedItemId(R.id.i_home);
        assertFalse(tabs.get(0).isHidden());
        assertTrue(tabs.get(3).isHidden());
    }

    @Test
    public void backOnceWarnsAndTwiceCloses() {
        // TOUCH_TIME is a shared static, so resetting it keeps the first press here from counting
        // as the second of a pair begun in an earlier test.
        Constants.TOUCH_TIME = 0;
        MainNewActivity main = startMain();
        main.onBackPressed();
        assertEquals(main.getString(R.string.back), lastToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void mainAddsPointsForTheStoredLogin() throws Exception {
        LoginModel login = loginAs("13800000002");
        startMain();
        // Points are added by a request that completes asynchronously, so the test polls the
        // server until this user's points reach 5.
        waitUntil(() -> server.points(login.getJLBH()) == 5);
    }

    @Test
    public void debugBuildOpensTheBaseUrlScreenWhichSavesOrFillsTheUrl() throws Exception {
        setDebugBuild();
        startMain();
        Intent next = nextStarted();
        assertEquals(ChangeBaseUtlActivity.class.getName(), next.getComponent().getClassName());

        ChangeBaseUtlActivity change = start(ChangeBaseUtlActivity.class, next);
        EditText url = change.findViewById(R.id.edit_url);
        // btn_refrensh and btn_bendi each replace the field's text with a preset address.
        change.findViewById(R.id.btn_refrensh).performClick();
        assertEquals("https://h5-server.example/", url.getText().toString());
        change.findViewById(R.id.btn_bendi).performClick();
        assertEquals("http://10.18.144.:8080/", url.getText().toString());
        url.setText("http://127.0.0.1:9/h5/");
        ShadowLooper.idleMainLooper(); // butterknife lets the next click through once the looper ran
        // btn_ok stores the typed address as the H5 base and closes the screen.
        change.findViewById(R.id.btn_ok).performClick();
        assertEquals("http://127.0.0.1:9/h5/", Constants.getBaseH5Url());
        assertTrue(change.isFinishing());
    }

    @Test
    public void releaseBuildChecksForUpdatesInsteadAndSendsNoPointsWhenLoggedOut() throws Exception {
        startMain();
        // Outside a debug build no screen is opened on start.
        assertNull(nextStarted());
        // The version request is awaited first so that the addPoint check is not made before main
        // has sent anything; with no login, addPoint must not appear.
        waitUntil(() -> server.paths().contains("/newapi/app/app_version"));
        assertFalse(server.paths().contains("/newapi/app/yz/addPoint"));
    }
}
