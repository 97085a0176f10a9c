/*
 * Holds intent-extra and SharedPreferences keys, event codes and back-press timing, and builds
 * server and H5 page addresses. The API base comes from a system property when one is set, and
 * otherwise from a debug or release default chosen by the app's debug flag. The H5 base uses a
 * non-empty stored address under intent_Url, and otherwise a debug or release default. The h5_y_*
 * fields are computed once when the class initializes, and isH5Page compares a WebView's current
 * page against the H5 base.
 */
package com.alvolor.yezhu.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class Constants {
    /**
     * Never assigned here, so it holds the default 0; like the other non-final statics, it is
     * mutable shared state.
     */
    public static long RESULT_OK ;
    public static long RESULT_null = -1 ;
    public static long TOUCH_TIME = 0;//点击返回上次点击的时间
    public final static long WAIT_TIME = 2000L;//点击返回键的时间间隔

    public static final String intent_IsOneApp = "intent_IsOneApp";
    public static final String intent_Model = "intent_model";
    /** user */
    public static final String sp_User = "sp_User";
    public static final String intent_id = "intent_id";
    public static final String intent_key = "intent_key";

    public static final String intent_position = "intent_position";
    public static final String intent_Name = "intent_name";
    public static final String intent_list_json = "intent_list_json";

    /**
     * Serves two roles: it is the intent extra key for a page address in startH5, and it is the
     * SharedPreferences key for an override H5 base address.
     */
    public static final String intent_Url = "intent_Url";
    public static final String intent_Type = "intent_Type";
    public static final String intent_Res = "intent_Res";

    public static final int event_leibie = 1;
    public static final int event_select_loudong = 2;
    public static final int event_map_select = 3;
    public static final int event_qianzi = 4;
    public static final int event_luying = 5;


    public static final String sp_location = "sp_location";
    public static final String sp_Code = "sp_Code";

    public static boolean isDebug() {
        return AppUtils.isAppDebug();
    }

    /**
     * 网络请求路径
     */
    public static String getBaseUrl() {
        // A non-null property overrides both build defaults.
        if (System.getProperty("yezhu.baseUrl") != null) return System.getProperty("yezhu.baseUrl");
        if (Constants.isDebug()) {
            return  "https://dev.service.example/";
        } else {
            return  "https://tel.service.example/";
        }
    }

    /**
     * 网络请求再H5的路径
     */
    public static String getBaseH5Url() {
        if (Constants.isDebug()) {
            // An empty or missing stored value falls back to the build default; otherwise the
            // stored address is used as is.
            return StringUtils.isEmpty(SPUtils.getInstance().getString(Constants.intent_Url)) ? "https://dev.service.example/" : SPUtils.getInstance().getString(Constants.intent_Url);
        } else {
            return StringUtils.isEmpty(SPUtils.getInstance().getString(Constants.intent_Url)) ? "https://tel.service.example/" : SPUtils.getInstance().getString(Constants.intent_Url);
        }
    }

    /**
     * 页面是否在H5路径下（协议和主机相同），只有这样的页面可以取用户数据；JS调用不在主线程，页面地址到主线程读
     */
    public static boolean isH5Page(Activity activity, final WebView webView) {
        // WebView.getUrl must run on the UI thread, so the read is wrapped in a FutureTask posted
        // with runOnUiThread, and get() blocks the caller until it runs. On the UI thread itself,
        // runOnUiThread runs the task at once, so get() does not wait.
        FutureTask<String> url = new FutureTask<>(new Callable<String>() {
            @Override
            public String call() {
                return webView.getUrl();
            }
        });
        activity.runOnUiThread(url);
        try {
            // String.valueOf turns a null page address into the text "null", so Uri.parse never
            // receives null.
            Uri page = Uri.parse(String.valueOf(url.get())), base = Uri.parse(getBaseH5Url());
            // Only the scheme and the encoded authority (user info, host and port) are compared,
            // never the path. A page on the same host under another path matches, while the same
            // host over another scheme does not.
            return TextUtils.equals(page.getScheme(), base.getScheme()) && TextUtils.equals(page.getEncodedAuthority(), base.getEncodedAuthority());
        } catch (Exception e) {
            // Any failure, including interruption or an exception thrown inside the task, counts
            // as not being an H5 page.
            return false;
        }
    }

    /**
     * These values are built once, at class initialization, from the H5 base as it stood then; a
     * later change to the stored address leaves them unchanged.
     */
    public static String h5_y_1 = getBaseH5Url() + "wxindex";
    public static String h5_y_2 = getBaseH5Url() + "wxindex/services";
    public static String h5_y_3 = getBaseH5Url() + "wxindex/mybulter";
    public static String h5_y_4 = getBaseH5Url() + "wxindex/usercenter";

    public static final long tongbuDate = 0x00ffffffL;//同步数据设置

    public static String h5_y_5 = getBaseH5Url() + "wybx?bxtype=zx";
    public static String h5_y_6 = getBaseH5Url() + "wybx?bxtype=bs";
    public static String h5_y_7 = getBaseH5Url() + "wybx?bxtype=bx";
    public static String h5_y_8_1 = getBaseH5Url() + "wybx?bxtype=ts";

    public static String h5_y_9 = getBaseH5Url() + "saoma3_list";
    public static String h5_y_10 = getBaseH5Url() + "saoma4";
    public static String h5_y_11 = getBaseH5Url() + "YhList";
    public static String h5_y_12 = getBaseH5Url() + "xy.html";
    public static String h5_y_13 = getBaseH5Url() + "mydpj";
    public static String h5_y_14 = getBaseH5Url() + "JFList";
    public static String h5_y_15 = getBaseH5Url() + "wxindex/mainui";



    public static final String phone = "12345678";
    public static final String email = "service@company.example";
}
