/*
 * Robolectric tests for the H5 screen and the JavaScript bridge each WebView registers under the
 * name "android". Most tests go the way a web page does: start MainNewActivity, call push on the
 * first tab's bridge, then launch H5Activity from the intent that push queued. The bridge objects
 * are read back from the shadow WebView, cast to the screen's AndroidInterface type, and driven
 * directly as page script would drive them. Login state stored through SpDataUtil links the bridge
 * calls to the assertions.
 */
package com.alvolor.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.util.SpDataUtil;
import com.alvolor.yezhu.view.H5Activity;
import com.alvolor.yezhu.view.H5Fragment;
import com.alvolor.yezhu.view.LoginActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

public class H5Test extends AppTestBase {

    /** Opens an H5 page the way the tab's bridge does, and returns the screen it opened. */
    private H5Activity pushFromTab(String url, String parms) {
        MainNewActivity main = start(MainNewActivity.class, new Intent());
        // The cast expects the main screen's first fragment to be an H5Fragment; any other first
        // tab makes this throw ClassCastException.
        H5Fragment home = (H5Fragment) main.getSupportFragmentManager().getFragments().get(0);
        bridge(webViewOf(home.getView()), H5Fragment.AndroidInterface.class).push(url, parms);
        // push only starts an activity, so the queued intent is checked to name H5Activity and is
        // then launched by hand.
        Intent next = nextStarted();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        return start(H5Activity.class, next);
    }

    private static <T> T bridge(WebView webView, Class<T> type) {
        // Class.cast throws ClassCastException if the screen registered another type under
        // "android", and lets null through if nothing was registered.
        return type.cast(shadowOf(webView).getJavascriptInterface("android"));
    }

    @Test
    public void pushOpensARelativePageOnTheH5BaseWithItsModel() {
        // A relative path is joined onto the H5 base URL, and the second push argument comes back
        // unchanged from getModelInfo.
        H5Activity h5 = pushFromTab("wybx?bxtype=zx", "{\"id\":7}");
        assertEquals(Constants.getBaseH5Url() + "wybx?bxtype=zx", shadowOf(webViewOf(h5.getWindow().getDecorView())).getLastLoadedUrl());
        H5Activity.AndroidInterface android = bridge(webViewOf(h5.getWindow().getDecorView()), H5Activity.AndroidInterface.class);
        assertEquals("{\"id\":7}", android.getModelInfo());
        assertEquals(1, android.isAndroid());
        assertEquals("0", android.getAndroidType());
        assertEquals("1.0", android.getVersion());

        // An absolute URL goes into the intent extra as given, without being joined to the base.
        android.push("https://other.example/page", "");
        assertEquals("https://other.example/page", nextStarted().getStringExtra(Constants.intent_Url));
        android.finish();
        assertTrue(h5.isFinishing());
    }

    @Test
    public void titleReachesTheTopBarAndBackGoesThroughHistoryThenCloses() {
        H5Activity h5 = pushFromTab("https://h5.example/a", "");
        WebView webView = webViewOf(h5.getWindow().getDecorView());
        ShadowWebView shadow = shadowOf(webView);
        // The page title arrives through the chrome client's onReceivedTitle, which the test calls
        // directly.
        shadow.getWebChromeClient().onReceivedTitle(webView, "物业报修");
        assertEquals("物业报修", ((TextView) h5.findViewById(R.id.cool_tv_title)).getText().toString());

        // Two history entries give the WebView a page to go back to, so the back key is expected
        // to be consumed (true) and turn into one goBack call.
        shadow.pushEntryToHistory("https://h5.example/a");
        shadow.pushEntryToHistory("https://h5.example/b");
        assertTrue(h5.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        // The top bar's left button closes the screen even though history is left.
        h5.findViewById(R.id.cool_layout_left).performClick();
        assertTrue(h5.isFinishing());
    }

    @Test
    public void bridgeReadsAndStoresTheUserAndRejectsBadJson() {
        H5Activity h5 = pushFromTab("mydpj", "");
        H5Activity.AndroidInterface android = bridge(webViewOf(h5.getWindow().getDecorView()), H5Activity.AndroidInterface.class);
        // setUserData parses the JSON and stores it as the login, so SpDataUtil then reports JLBH
        // "YZ7" and getUserData returns the stored fields.
        android.setUserData("{\"JLBH\":\"YZ7\",\"MOBILE\":\"13800000007\"}");
        assertEquals("YZ7", SpDataUtil.getLogin().getJLBH());
        assertTrue(android.getUserData().contains("\"MOBILE\":\"13800000007\""));

        // Malformed JSON shows the toast and leaves the earlier stored login in place.
        android.setUserData("{not json");
        assertEquals("json 结构错误！", lastToast());
        assertEquals("YZ7", SpDataUtil.getLogin().getJLBH());
    }

    @Test
    public void theLoginGoesOnlyToPagesOnTheH5Base() {
        loginAs("13800000009");
        MainNewActivity main = start(MainNewActivity.class, new Intent());
        WebView tab = webViewOf(main.getSupportFragmentManager().getFragments().get(0).getView());
        H5Fragment.AndroidInterface android = bridge(tab, H5Fragment.AndroidInterface.class);
        assertTrue(android.getUserData().contains("\"MOBILE\":\"13800000009\""));
        // Once the tab's current URL is outside the H5 base, getUserData returns the text "null"
        // instead of the user.
        tab.loadUrl("https://other.example/link");
        assertEquals("null", android.getUserData());

        // The same rule holds for a pushed screen whose page is an outside absolute URL.
        H5Activity other = pushFromTab("https://other.example/page", "");
        assertEquals("null", bridge(webViewOf(other.getWindow().getDecorView()), H5Activity.AndroidInterface.class).getUserData());
    }

    /** Records whether WebView debugging was switched on. */
    @Implements(WebView.class)
    public static class DebuggingShadow extends ShadowWebView {
        /**
         * Null until the shadowed static method runs, so a test can tell "never called" apart from
         * "called with false".
         */
        static Boolean debugging;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    @Test
    @Config(shadows = DebuggingShadow.class)
    public void webDebuggingIsOnOnlyInADebugBuild() throws Exception {
        // The field is static and would otherwise keep a value from an earlier test.
        DebuggingShadow.debugging = null;
        pushFromTab("mydpj", "");
        // In the default build the screen never calls the method; after setDebugBuild a fresh
        // H5Activity calls it with true.
        assertNull(DebuggingShadow.debugging);
        setDebugBuild();
        start(H5Activity.class, new Intent().putExtra(Constants.intent_Url, "https://h5.example/a"));
        assertEquals(true, DebuggingShadow.debugging);
    }

    @Test
    public void goLoginDropsTheLoginAndOpensLogin() {
        loginAs("13800000008");
        H5Activity h5 = pushFromTab("JFList", "");
        // goLogin clears the stored login and opens LoginActivity with intent_Type set to true.
        bridge(webViewOf(h5.getWindow().getDecorView()), H5Activity.AndroidInterface.class).goLogin();
        assertFalse(SpDataUtil.isLogin());
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra(Constants.intent_Type, false));
    }
}
