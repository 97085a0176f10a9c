/*
 * Activity that loads the URL from the "intent_Url" extra into an AgentWeb view and exposes an
 * "android" JavaScript bridge to the page. Page titles become the top bar title. The back arrow
 * and the back key step back through web history before the activity closes. Through the bridge
 * the page can read and store the saved login, read the "intent_model" extra, open further H5
 * pages, go to login or close the screen. Lifecycle calls are forwarded to AgentWeb, and each
 * resume calls the page's onResume JavaScript function.
 */
package com.alvolor.yezhu.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.cool_core.listener.OnTopBarLeftListener;
import com.google.gson.Gson;
import com.alvolor.yezhu.R;
import com.alvolor.yezhu.base.activity.BaseMyActivity;
import com.alvolor.yezhu.model.LoginModel;
import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.util.SpDataUtil;
import com.alvolor.yezhu.util.StartActivityUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebChromeClient;
import com.ld.cool_library.util.LogUtil;
import com.ld.cool_library.util.Ts;

public class H5Activity extends BaseMyActivity {

    @BindView(R.id.layout_webview)
    FrameLayout layoutWebview;

    private String type, joid;

    /**
     * Created in init and used by the bridge, key and lifecycle methods, so all of them depend on
     * init having run first.
     */
    private AgentWeb go;

    protected WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // Empty titles are ignored, so the bar keeps the last non-empty title.
            if (!StringUtils.isEmpty(title))
                mPublicConfig.setTopBar(title);
        }
    };

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        mPublicConfig.setTopBar("", true, new OnTopBarLeftListener() {
            @Override
            public void onClick() {
                // back() returns false once the web view has no history left, and only then does
                // the activity close.
                if (!go.back()) {
                    finish();
                }
            }
        });

        String h5Url = getIntent().getStringExtra("intent_Url");
        LogUtil.e("h5Url:" + h5Url);

        go = AgentWeb.with(this)
                .setAgentWebParent(layoutWebview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(mWebChromeClient)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(h5Url);
        if (AppUtils.isAppDebug())
            AgentWebConfig.debug();

        // Registered under the name "android", which is the object name page scripts use to call
        // the methods below.
        go.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface());
    }

    public class AndroidInterface {
        @JavascriptInterface
        public void getJoid(String aType, String joid) {
        }

        //获取android User数据，只给H5路径下的页面
        @JavascriptInterface
        public String getUserData() {
            // The stored login is returned as JSON only when Constants.isH5Page accepts the web
            // view's current page. Otherwise Gson serializes null, and the page receives the
            // string "null".
            return new Gson().toJson(Constants.isH5Page(mActivity, go.getWebCreator().getWebView()) ? SpDataUtil.getLogin() : null);
        }

        @JavascriptInterface
        public void removeUserData() {
        }

        //设置android User数据
        @JavascriptInterface
        public void setUserData(String userData) {
            try {
                // Parse or save failures are caught and shown as a toast, so no exception reaches
                // the page.
                SpDataUtil.setLogin(new Gson().fromJson(userData, LoginModel.class));
            } catch (Exception e) {
                Ts.show("json 结构错误！");
            }
        }

        @JavascriptInterface
        public void selectLouDong() {
        }

        @JavascriptInterface
        public void selectHuShi() {
        }

        @JavascriptInterface
        public String getAndroidType() {
            return "0";
        }

        //获取页面传入的intent_model信息
        @JavascriptInterface
        public String getModelInfo() {
            // A missing or empty extra becomes an empty string, so the page never receives null.
            String model = mActivity.getIntent().getStringExtra("intent_model");
            if (StringUtils.isEmpty(model)) {
                return "";
            } else {
                LogUtil.e("传递给H5：" + model);
                return model;
            }
        }

        //是否来自安卓
        @JavascriptInterface
        public int isAndroid() {
            return 1;
        }

        @JavascriptInterface
        public String getVersion() {
            return AppUtils.getAppVersionName();
        }

        @JavascriptInterface
        public void finish() {
            mActivity.finish();
        }

        @JavascriptInterface
        public void push(String url, String parms) {
            // Any url containing http: or https: is opened as given. Anything else is appended to
            // the base H5 URL, so "news/1" becomes the base URL followed by "news/1".
            if (url.contains("http:") || url.contains("https:"))
                StartActivityUtil.getInstance().startH5(mActivity, url, parms);
            else
                StartActivityUtil.getInstance().startH5(mActivity, Constants.getBaseH5Url() + url, parms);
        }

        @JavascriptInterface
        public void goLogin() {
            SpDataUtil.removeLogin();
            StartActivityUtil.getInstance().startLogin(mActivity, true);
        }

        @JavascriptInterface
        public void changeBaseH5Url() {
            // Only debug builds can open the base URL editor; in release builds the call does
            // nothing.
            if (AppUtils.isAppDebug())
                StartActivityUtil.getInstance().startActivity(mActivity, ChangeBaseUtlActivity.class);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes the back key while it can go back in history; otherwise the key passes
        // on to the default handling.
        if (go.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view is paused before the activity's own onPause runs.
        go.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        go.getWebLifeCycle().onResume();
        super.onResume();
        LogUtil.e("执行onResume");
        // Calls the page's global onResume function with an empty argument each time the activity
        // returns to the foreground, including the first start.
        go.getJsAccessEntrace().quickCallJs("onResume", "");
    }

    @Override
    protected void onDestroy() {
        // Releases the web view before the activity itself is destroyed.
        go.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_h5;
    }
}
