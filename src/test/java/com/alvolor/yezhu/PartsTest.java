/*
 * Tests for shared pieces the screens build on: CoolResObserver's handling of response codes,
 * cancelling requests by tag through RxDisposableUtil, PublicConfig's view states inside a
 * cool_library BaseFragment, the photo choice dialog, and small helpers for toasts, base64, the
 * watermark drawable and the keyboard resize workaround. Recorder turns what reaches onSuccess and
 * HttpError into strings so each test can compare one ordered list. Most tests start a real
 * activity first so dialogs, toasts and views have a window to attach to.
 */
package com.alvolor.yezhu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvolor.yezhu.base.http.CoolResObserver;
import com.alvolor.yezhu.base.http.HttpResModel;
import com.alvolor.yezhu.base.http.RxHttp;
import com.alvolor.yezhu.util.AndroidBug5497Workaround;
import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.util.PublicUtil;
import com.alvolor.yezhu.util.WaterMarkBg;
import com.alvolor.yezhu.view.LoginActivity;
import com.alvolor.yezhu.view.OnSelectPaiZhaoListener;
import com.alvolor.yezhu.view.SelectTuBianDialog;
import com.example.cool_core.config.PublicConfig;
import com.example.cool_core.http.RxDisposableUtil;
import com.ld.cool_library.base.BaseFragment;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.event.EventBusUtil;
import com.ld.cool_library.util.event.EventModel;
import com.ld.cool_library.util.loading.LoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PartsTest extends AppTestBase {

    /** Records what reaches a CoolResObserver. */
    static class Recorder extends CoolResObserver<HttpResModel<Object>> {
        /**
         * Each result appends "ok <code>" or "error <message>", so the order of results can be
         * asserted as one string.
         */
        final List<String> got = new ArrayList<>();

        /**
         * The tag form ties the observer to a tag that RxDisposableUtil can clear; the
         * PublicConfig form lets it switch a page between loading, error and content.
         */
        Recorder(Object tag) {
            super(tag);
        }

        Recorder(PublicConfig config) {
            super(config);
        }

        @Override
        protected void onSuccess(HttpResModel<Object> model) {
            got.add("ok " + model.getCode());
        }

        @Override
        protected void HttpError(Throwable e) {
            // The base class's handling runs before the message is recorded.
            super.HttpError(e);
            got.add("error " + e.getMessage());
        }
    }

    /**
     * Sets only code and message, so onNext can be driven without any network call.
     */
    private static HttpResModel<Object> answer(String code, String msg) {
        HttpResModel<Object> model = new HttpResModel<>();
        model.setCode(code);
        model.setMsg(msg);
        return model;
    }

    @Test
    public void coolResObserverSortsTheCodesAndShowsLoadingForARealCall() throws Exception {
        Activity activity = start(MainNewActivity.class, new Intent());
        // 13600000001 is registered and 13600000002 is not; ifreg for the free number answers code
        // 1, which counts as success.
        server.addUser("13600000001", "pwd");
        Recorder ok = new Recorder("a");
        RxHttp.getInstance().create().ifreg("13600000002").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(ok.setLoading(activity));
        // setLoading makes the observer show a loading dialog as soon as it subscribes, and the
        // dialog closes once the answer is handled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitUntil(() -> !ok.got.isEmpty());
        assertEquals("ok 1", ok.got.get(0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Recorder refused = new Recorder("b");
        RxHttp.getInstance().create().ifreg("13600000001").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(refused);
        waitUntil(() -> !refused.got.isEmpty());
        // For a taken number the server's message becomes the error passed to HttpError and is
        // also shown as a toast.
        assertEquals("error 该手机号已注册", refused.got.get(0));
        assertEquals("该手机号已注册", lastToast());

        Recorder direct = new Recorder("c");
        // Codes "0" and "1" reach onSuccess, a null code becomes an error with a null message, and
        // a code such as "7" becomes an error carrying the response's message.
        direct.onNext(answer("0", "data"));
        direct.onNext(answer(null, null));
        direct.onNext(answer("7", "odd"));
        assertEquals("[ok 0, error null, error odd]", direct.got.toString());
        assertEquals("odd", lastToast());
    }

    @Test
    public void clearingATagCancelsItsRequests() {
        // A PublishSubject plays the part of a request still in flight, emitting only when the
        // test says so.
        PublishSubject<HttpResModel<Object>> request = PublishSubject.create();
        Recorder recorder = new Recorder("screen");
        request.subscribe(recorder);
        // Clearing "screen" must dispose the subscription made under that tag, so the later onNext
        // reaches nobody and the subject has no observers left.
        RxDisposableUtil.getInstance().clearDisposable("screen");
        request.onNext(answer("1", ""));
        assertFalse(request.hasObservers());
        assertTrue(recorder.got.isEmpty());
    }

    /** A page of the cool_library kind, as the app's fragments are made. */
    public static class PageFragment extends BaseFragment {
        /**
         * Collects refresh page numbers and received events in arrival order.
         */
        final List<Object> heard = new ArrayList<>();

        @Override
        protected int setLayoutId(Bundle bundle) {
            return R.layout.activity_layout;
        }

        /**
         * Exposes the protected mPublicConfig so it can be handed to a Recorder.
         */
        PublicConfig config() {
            return mPublicConfig;
        }

        @Override
        protected boolean isRegisterEventBus() {
            return true;
        }

        @Override
        public void onHttpRefresh(int pageNo) {
            heard.add("refresh " + pageNo);
        }

        @Override
        protected void onReceiveEvent(EventModel event) {
            heard.add(event.getCode() + " " + event.getData() + " " + event.getMsg());
        }
    }

    @Test
    public void publicConfigSwitchesStatesAndTheFragmentHearsRefreshAndEvents() {
        MainNewActivity main = start(MainNewActivity.class, new Intent());
        PageFragment page = new PageFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.layout_frame, page).commitNow();
        View root = page.getView();
        View content = root.findViewById(R.id.cool_boot_content);
        View loading = root.findViewById(R.id.cool_layout_loading);
        View error = root.findViewById(R.id.cool_layout_error);
        PublicConfig config = page.config();

        // An error before any success switches the page to the error layout and hides the content.
        new Recorder(config).onError(new Throwable(""));
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        // The refresh view turns the page back to loading and asks for page 1 through
        // onHttpRefresh.
        root.findViewById(R.id.cool_refresh).performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals("[refresh 1]", page.heard.toString());

        // once a request succeeded, loading and error no longer hide the content
        new Recorder(config).onNext(answer("1", ""));
        config.showError();
        config.showLoading();
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());

        boolean[] back = new boolean[1];
        // The three-argument setTopBar sets the back action; the one-argument call after it
        // changes only the title, and the left button still runs the earlier action.
        config.setTopBar("返回", true, () -> back[0] = true);
        config.setTopBar("详情");
        assertEquals("详情", ((TextView) root.findViewById(R.id.cool_tv_title)).getText().toString());
        root.findViewById(R.id.cool_layout_left).performClick();
        assertTrue(back[0]);
        View tab = main.getSupportFragmentManager().getFragments().get(0).getView();
        // The change stays inside this page's own view: the Home tab's left button remains hidden.
        assertEquals(View.GONE, tab.findViewById(R.id.cool_layout_left).getVisibility());

        // With message and data the page hears code 5, data 42 and message "msg"; with only a
        // message the data is null.
        EventBusUtil.sendModel(Constants.event_luying, "msg", 42);
        EventBusUtil.sendModel(Constants.event_luying, "only msg");
        assertEquals("[refresh 1, 5 42 msg, 5 null only msg]", page.heard.toString());

        // a view made again for the same page keeps it registered once
        main.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        EventBusUtil.sendModel(Constants.event_luying);
        // A second registration would make this event appear twice in the list.
        assertEquals("[refresh 1, 5 42 msg, 5 null only msg, 5 null null]", page.heard.toString());
    }

    @Test
    public void selectDialogClosesAndCallsTheListenerForEachChoice() {
        Activity activity = start(LoginActivity.class, new Intent());
        List<String> chosen = new ArrayList<>();
        OnSelectPaiZhaoListener listener = new OnSelectPaiZhaoListener() {
            public void onPaiZhao() { chosen.add("camera"); }
            public void onXiangCe() { chosen.add("gallery"); }
            public void onBack() { chosen.add("back"); }
        };
        // layout_xiangji leads to onPaiZhao, layout_tuku to onXiangCe and btn_send to onBack,
        // matching the order of the expected list.
        for (int id : new int[]{R.id.layout_xiangji, R.id.layout_tuku, R.id.btn_send}) {
            SelectTuBianDialog dialog = new SelectTuBianDialog(activity, listener);
            dialog.show();
            // The dialog is added as a child of the activity's content view, and clicking any of
            // the three choices removes it again.
            assertEquals(activity.findViewById(android.R.id.content), dialog.getParent());
            dialog.findViewById(id).performClick();
            assertNull(dialog.getParent());
        }
        assertEquals("[camera, gallery, back]", chosen.toString());
    }

    @Test
    public void smallViewsAndUtilsDoTheirWork() throws Exception {
        Activity activity = start(LoginActivity.class, new Intent());
        // LoadingView inflates exactly one child into itself.
        assertEquals(1, new LoadingView(activity).getChildCount());
        Ts.show("已保存");
        assertEquals("已保存", lastToast());
        Ts.showNew("上传中");
        assertEquals("上传中", lastToast());

        File image = File.createTempFile("img", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        // imageToBase64 encodes the file's raw bytes; an empty path or a missing file gives null
        // instead of an exception.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Base64.decode(PublicUtil.imageToBase64(image.getPath()), Base64.DEFAULT));
        assertNull(PublicUtil.imageToBase64(""));
        assertNull(PublicUtil.imageToBase64(image.getPath() + ".missing"));

        List<String> drawn = new ArrayList<>();
        WaterMarkBg mark = new WaterMarkBg("业主专用");
        mark.setBounds(0, 0, 300, 200);
        // The canvas records text instead of drawing it and throws after 10000 calls, so a
        // watermark loop that never ends fails the test instead of hanging it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
                if (drawn.size() > 10000) throw new IllegalStateException("the watermark does not end");
            }
        };
        mark.draw(canvas);
        // At least ten drawText calls are expected for a 300 by 200 bound, the first with the logo
        // text.
        assertTrue(drawn.size() >= 10);
        assertEquals("业主专用", drawn.get(0));
        // a bound lower than ten rows, and an empty logo, still end
        mark.setBounds(0, 0, 300, 5);
        mark.draw(canvas);
        WaterMarkBg empty = new WaterMarkBg("");
        empty.setBounds(0, 0, 300, 200);
        empty.draw(canvas);
    }

    @Test
    public void keyboardWorkaroundResizesOnlyForALargeLoss() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] visible = new int[1];
        FrameLayout child = new FrameLayout(activity) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect r) {
                // The visible frame height is whatever the test puts in visible[0], so each global
                // layout pass can act out a different keyboard height.
                r.set(0, 0, 100, visible[0]);
            }
        };
        activity.setContentView(child);
        AndroidBug5497Workaround.assistActivity(activity);
        int full = child.getRootView().getHeight();
        // With root height H, a visible height of H/2 loses half the screen and the child is set
        // to H/2; a visible height of H - H/5 loses only a fifth, and the child goes back to the
        // full H.
        visible[0] = full / 2;
        child.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(full / 2, child.getLayoutParams().height);
        visible[0] = full - full / 5;
        child.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(full, child.getLayoutParams().height);
    }
}
