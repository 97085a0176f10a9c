/*
 * Exercises login, register and forgot-password from end to end against the test backend from
 * AppTestBase. Each test adds users to that backend, fills fields and taps views, then waits on
 * the looper for toasts, stored login state or started intents. Field checks answer at once with a
 * toast. Server checks answer later, so those steps use waitForToast or waitUntil. Codes are read
 * back from the backend, so the register and reset steps can enter the real one.
 */
package com.alvolor.yezhu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alvolor.yezhu.base.http.RxHttp;
import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.util.SpDataUtil;
import com.alvolor.yezhu.view.H5Activity;
import com.alvolor.yezhu.view.LoginActivity;
import com.alvolor.yezhu.view.RegisterPwdActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class AccountTest extends AppTestBase {

    /**
     * The boolean becomes LoginActivity's intent_Type extra; true makes back open the main screen.
     */
    private LoginActivity login(boolean isExit) {
        return start(LoginActivity.class, new Intent().putExtra(Constants.intent_Type, isExit));
    }

    /** Types into a field, taps a view (butterknife lets one tap through per looper turn). */
    private static void tap(android.app.Activity activity, int id) {
        // Idling first runs the debounced listener's re-enable, so taps in a row on the same
        // screen all get through.
        ShadowLooper.idleMainLooper();
        activity.findViewById(id).performClick();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        // Register fields may be TextInputLayouts; their inner EditText gets the text.
        android.view.View view = activity.findViewById(id);
        (view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (EditText) view).setText(text);
    }

    private static void waitForToast(String text) throws Exception {
        // Polls on the looper, because the toast comes only after the server's reply reaches the
        // main thread.
        waitUntil(() -> text.equals(lastToast()));
    }

    @Test
    public void loginChecksItsFieldsThenTheServerAndOpensMain() throws Exception {
        server.addUser("13900000001", "right");
        LoginActivity login = login(false);
        // With an empty phone, the toast appears at once and nothing is sent.
        tap(login, R.id.btn_login);
        assertEquals("请输入手机号！", lastToast());
        type(login, R.id.edit_phone, "13900000001");
        tap(login, R.id.btn_login);
        assertEquals("请输入密码！", lastToast());

        // A wrong password makes the server refuse, so login must not be stored.
        type(login, R.id.edit_password, "wrong");
        tap(login, R.id.btn_login);
        waitForToast("手机号或密码错误");
        assertFalse(SpDataUtil.isLogin());

        type(login, R.id.edit_password, "right");
        tap(login, R.id.btn_login);
        waitUntil(SpDataUtil::isLogin);
        assertEquals("13900000001", SpDataUtil.getLogin().getMOBILE());
        // A successful login stores the user and then starts MainNewActivity.
        assertEquals(MainNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void backClosesLoginOrOpensAFreshMainWhenAskedTo() {
        LoginActivity plain = login(false);
        // Without the extra, back finishes login and starts nothing.
        plain.onBackPressed();
        assertTrue(plain.isFinishing());
        assertNull(nextStarted());

        login(true).onBackPressed();
        Intent main = nextStarted();
        assertEquals(MainNewActivity.class.getName(), main.getComponent().getClassName());
        // With the extra, back opens main with FLAG_ACTIVITY_CLEAR_TASK set.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void registerSendsACodeChecksTheFormAndLogsIn() throws Exception {
        server.addUser("13900000002", "pwd");
        LoginActivity login = login(false);
        type(login, R.id.edit_phone, "13900000002");
        // This number is already registered, so the check fails with a toast and no screen opens.
        tap(login, R.id.tv_register);
        waitForToast("该手机号已注册");
        assertNull(nextStarted());

        type(login, R.id.edit_phone, "13900000003");
        tap(login, R.id.tv_register);
        // A new number passes the check; the start arrives asynchronously, hence the wait.
        Intent next = waitForNextStarted();
        assertEquals(RegisterPwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra(Constants.intent_Type));
        assertEquals("13900000003", next.getStringExtra(Constants.intent_key));

        RegisterPwdActivity reg = start(RegisterPwdActivity.class, next);
        TextView sendCode = reg.findViewById(R.id.btn_send_code);
        sendCode.performClick();
        // The button is disabled once the code request has gone through and the countdown has
        // started.
        waitUntil(() -> !sendCode.isEnabled());
        String code = server.smsCode("13900000003");
        // The first tick of a 60-second count shows 60s, because SendCodeUtil rounds up.
        assertEquals("60s", sendCode.getText().toString());
        // Advancing the looper's clock by 60 seconds finishes the countdown, which enables the
        // button and restores its text.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(sendCode.isEnabled());
        assertEquals("发送验证码", sendCode.getText().toString());

        tap(reg, R.id.btn_send);
        // Checks run in order: password, then code, then agreement, each with its own toast.
        assertEquals("请输入密码！", lastToast());
        type(reg, R.id.edit_password, "newpwd");
        tap(reg, R.id.btn_send);
        assertEquals("请输入短信验证码！", lastToast());
        // Enters a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(reg, R.id.edit_user, "000000".equals(code) ? "111111" : "000000");
        tap(reg, R.id.btn_send);
        assertEquals("请勾选同意用户协议！", lastToast());
        ((CheckBox) reg.findViewById(R.id.cb_xy)).setChecked(true);
        tap(reg, R.id.btn_send);
        // Every local check passes here, so the server rejects the wrong code.
        waitForToast("验证码错误");

        type(reg, R.id.edit_user, code);
        tap(reg, R.id.btn_send);
        waitForToast("注册成功！");
        // Registering also logs in the new number and opens main.
        assertEquals("13900000003", SpDataUtil.getLogin().getMOBILE());
        assertEquals(MainNewActivity.class.getName(), nextStarted().getComponent().getClassName());

        reg.findViewById(R.id.tv_xy).performClick();
        Intent xy = nextStarted();
        // The agreement link opens H5Activity with the h5_y_12 URL.
        assertEquals(H5Activity.class.getName(), xy.getComponent().getClassName());
        assertEquals(Constants.h5_y_12, xy.getStringExtra(Constants.intent_Url));
    }

    @Test
    public void aFailedCodeRequestLeavesTheButtonUsable() throws Exception {
        server.addUser("13900000004", "pwd");
        // Mode "0" with a number that is already registered.
        RegisterPwdActivity reg = start(RegisterPwdActivity.class, new Intent()
                .putExtra(Constants.intent_Type, "0").putExtra(Constants.intent_key, "13900000004"));
        reg.findViewById(R.id.btn_send_code).performClick();
        waitForToast("该手机号已注册");
        // The code request fails, so no countdown starts and the button stays enabled.
        assertTrue(reg.findViewById(R.id.btn_send_code).isEnabled());
    }

    @Test
    public void forgotPasswordResetsItAndReturnsToLogin() throws Exception {
        server.addUser("13900000005", "old");
        LoginActivity login = login(false);
        type(login, R.id.edit_phone, "13900000005");
        // Forget skips the server check, so the intent is there at once, in mode "1".
        tap(login, R.id.tv_forget);
        Intent next = nextStarted();
        assertEquals("1", next.getStringExtra(Constants.intent_Type));

        RegisterPwdActivity reset = start(RegisterPwdActivity.class, next);
        reset.findViewById(R.id.btn_send_code).performClick();
        // Waits until the backend has issued a code for this number.
        waitUntil(() -> server.smsCode("13900000005") != null);
        type(reset, R.id.edit_password, "new");
        type(reset, R.id.edit_user, server.smsCode("13900000005"));
        ((CheckBox) reset.findViewById(R.id.cb_xy)).setChecked(true);
        tap(reset, R.id.btn_send);
        waitForToast("修改成功！");
        Intent back = nextStarted();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // A successful reset goes back to LoginActivity with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Calls the Api straight away: the new password gets code "1", the old one "-1".
        assertEquals("1", RxHttp.getInstance().create().login("13900000005", "new").blockingFirst().getCode());
        assertEquals("-1", RxHttp.getInstance().create().login("13900000005", "old").blockingFirst().getCode());
    }
}
