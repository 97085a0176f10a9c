package com.alvolor.yezhu;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;


import com.alvolor.yezhu.model.LoginModel;
import com.alvolor.yezhu.server.BackendServer;
import com.alvolor.yezhu.util.SpDataUtil;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs each test against the backend stand-in, which is started before the app object is made.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * One server per test class, shared by its tests; reset clears it between them.
     */
    protected static BackendServer server;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
    }

    @Before
    public void reset() {
        // Empties the server's state so each test adds its own users.
        server.reset();
        // utilcode keeps its SharedPreferences object across tests: start logged out
        SPUtils.getInstance().clear(true);
    }

    /** Runs what is due, such as butterknife's re-enabling of clicks, before the looper is reset. */
    @After
    public void destroyStarted() {
        ShadowLooper.idleMainLooper();
        // A screen left alive would go on with its work (the update daemon) in later tests.
        for (ActivityController<?> controller : started) {
            // Only controllers not yet destroyed go through pause, stop and destroy.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
    }

    /** Idles the main looper until the condition holds (answers come from real sockets). */
    public static void waitUntil(Callable<Boolean> condition) throws Exception {
        // 10 s limit; each turn idles the looper, then sleeps 10 ms so socket threads can answer.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > deadline) fail("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    public static Intent nextStarted() {
        // Pops: each call returns the next started intent and null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent waitForNextStarted() throws Exception {
        Intent[] next = new Intent[1];
        // The array hands out the intent the lambda popped; another nextStarted call would take
        // the one after it.
        waitUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    public <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        // Recorded so destroyStarted can end it after the test.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        return controller;
    }

    public <T extends Activity> T start(Class<T> cls, Intent intent) {
        return launch(cls, intent).get();
    }

    /** The WebView that AgentWeb put into an H5 screen's layout_webview. */
    public static WebView webViewOf(View root) {
        return (WebView) ((ViewGroup) root.findViewById(R.id.layout_webview)).getChildAt(0);
    }

    /** A user the backend knows, stored as the logged-in one. */
    public static LoginModel loginAs(String mobile) {
        // A JSON round trip turns the server's user object into the app's LoginModel; the password
        // is "pwd123".
        LoginModel login = new Gson().fromJson(new Gson().toJson(server.addUser(mobile, "pwd123")), LoginModel.class);
        SpDataUtil.setLogin(login);
        return login;
    }

    /** Marks the installed app debuggable, as a debug build is. */
    public static void setDebugBuild() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Changes the package info in place, for the rest of this test.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(pkg).applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /** The text of the latest toast; utilcode's toasts carry it in their own view. */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Plain toasts have no custom view; the shadow's text is used then.
        if (toast == null || toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        View view = toast.getView();
        // The view is either the TextView itself or holds one with id android.R.id.message.
        return ((TextView) (view instanceof TextView ? view : view.findViewById(android.R.id.message))).getText().toString();
    }
}
