package com.alvolor.yezhu.server;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the app's backend (the server behind Constants.getBaseUrl()), which can't be had:
 * a small working server on 127.0.0.1 for the tests and the start example, keeping users, SMS
 * codes and points in memory, for every route of Api.java and the update check of MyAppcation.
 * Answers use the envelope {code, msg, data}: "1" ok, "-1" an error with its msg. It is not built
 * into the app; start() points the app at it through the setting yezhu.baseUrl.
 */
public class BackendServer extends Dispatcher {
    /** Points each rule id adds to an account. */
    private static final Map<String, Integer> RULE_POINTS = new HashMap<>();

    static {
        RULE_POINTS.put("1", 5);
    }

    private static BackendServer instance;

    private final MockWebServer server = new MockWebServer();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Map<String, String>> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Integer> points = new HashMap<>();
    private final List<String> paths = new ArrayList<>();
    private Map<String, Object> offeredVersion;

    /**
     * Starts the one server of this process (once) and sets yezhu.baseUrl to it.
     */
    public static synchronized BackendServer start() throws IOException {
        if (instance == null) {
            instance = new BackendServer();
            instance.server.setDispatcher(instance);
            instance.server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        }
        System.setProperty("yezhu.baseUrl", instance.server.url("/").toString());
        return instance;
    }

    /** Drops every user, code, point and offered version. */
    public synchronized void reset() {
        users.clear();
        passwords.clear();
        codes.clear();
        points.clear();
        paths.clear();
        offeredVersion = null;
    }

    /** A registered user, as the register route would make one. */
    public synchronized Map<String, String> addUser(String mobile, String pwd) {
        Map<String, String> user = new LinkedHashMap<>();
        user.put("JLBH", "YZ" + (1000 + users.size()));
        user.put("MOBILE", mobile);
        user.put("XM", "业主" + mobile.substring(Math.max(0, mobile.length() - 4)));
        users.put(mobile, user);
        passwords.put(mobile, pwd);
        return user;
    }

    /** The last code sent to this number, as the SMS brings it. */
    public synchronized String smsCode(String mobile) {
        return codes.get(mobile);
    }

    public synchronized int points(String jlbh) {
        Integer p = points.get(jlbh);
        return p == null ? 0 : p;
    }

    /** The paths asked for since the last reset, in order. */
    public synchronized List<String> paths() {
        return new ArrayList<>(paths);
    }

    /** The version app_version offers from now on; its apk is served by this server. */
    public synchronized void offerVersion(int versionCode, String versionName, String remark) {
        offeredVersion = new LinkedHashMap<>();
        offeredVersion.put("VERSIONCODE", versionCode);
        offeredVersion.put("VERSIONNAME", versionName);
        offeredVersion.put("REMARK", remark);
        offeredVersion.put("URL", server.url("/apk/yezhu-" + versionName + ".apk").toString());
    }

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String mobile = url.queryParameter("MOBILE");
        paths.add(path);
        if (path.startsWith("/apk/")) {
            return new MockResponse().setBody(new Buffer().writeUtf8("APK " + path));
        }
        switch (path) {
            case "/newapi/app/verifycode":
                return users.containsKey(mobile) ? error("该手机号已注册") : sendCode(mobile);
            case "/newapi/app/verifycode1":
                return users.containsKey(mobile) ? sendCode(mobile) : error("该手机号未注册");
            case "/newapi/app/ifreg":
                return users.containsKey(mobile) ? error("该手机号已注册") : ok(null);
            case "/newapi/app/reg":
                if (users.containsKey(mobile)) return error("该手机号已注册");
                if (!checkCode(mobile, url.queryParameter("CODE"))) return error("验证码错误");
                return ok(addUser(mobile, url.queryParameter("PWD")));
            case "/newapi/app/updatePwd":
                if (!users.containsKey(mobile)) return error("该手机号未注册");
                if (!checkCode(mobile, url.queryParameter("CODE"))) return error("验证码错误");
                passwords.put(mobile, url.queryParameter("PWD"));
                return ok(users.get(mobile));
            case "/newapi/app/loginByYz":
                if (!users.containsKey(mobile) || !passwords.get(mobile).equals(url.queryParameter("PWD"))) {
                    return error("手机号或密码错误");
                }
                Map<String, Object> root = new HashMap<>();
                root.put("user", users.get(mobile));
                return ok(root);
            case "/newapi/app/yz/addPoint":
                return addPoint(url.queryParameter("accountid"), url.queryParameter("ruleid"));
            case "/newapi/app/app_version":
                return ok(offeredVersion);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private MockResponse sendCode(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        codes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": 验证码 " + code);
        return ok(null);
    }

    /** A right code is good once. */
    private boolean checkCode(String mobile, String code) {
        return code != null && code.equals(codes.get(mobile)) && codes.remove(mobile) != null;
    }

    private MockResponse addPoint(String jlbh, String ruleId) {
        boolean known = false;
        for (Map<String, String> user : users.values()) known |= user.get("JLBH").equals(jlbh);
        if (!known) return error("账户不存在");
        if (!RULE_POINTS.containsKey(ruleId)) return error("积分规则不存在");
        points.put(jlbh, points(jlbh) + RULE_POINTS.get(ruleId));
        Map<String, Object> data = new HashMap<>();
        data.put("points", points(jlbh));
        return ok(data);
    }

    private MockResponse ok(Object data) {
        return answer("1", "成功", data);
    }

    private MockResponse error(String msg) {
        return answer("-1", msg, null);
    }

    private MockResponse answer(String code, String msg, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        return new MockResponse().setHeader("Content-Type", "application/json;charset=utf-8").setBody(gson.toJson(body));
    }
}
