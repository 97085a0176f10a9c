/*
 * RxJava observer base that sorts HttpResModel replies by their code string. A code of "1" or "0"
 * reaches the subclass's onSuccess; a null code or any other code goes to HttpError with the
 * reply's msg as the message. HttpError logs the message and toasts it when it is not empty. A
 * loading dialog is shown only when setLoading has supplied an activity, and is hidden on both the
 * success and the error path.
 */
package com.alvolor.yezhu.base.http;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;
import com.example.cool_core.config.PublicConfig;
import com.example.cool_core.http.CoolHttpObserver;
import com.ld.cool_library.util.LogUtil;
import com.ld.cool_library.util.Ts;
import com.ld.cool_library.util.loading.LoadingUtil;

/**
 * 正常返回状态码 :	1
 * 数据返回	    :0
 * 其他错误	    :-1
 * @param <T>
 */

public abstract class CoolResObserver<T extends HttpResModel> extends CoolHttpObserver<T> {

    /**
     * Activity the loading dialog is shown on; it stays null unless setLoading is called.
     */
    private Activity dialogActivity;

    public CoolResObserver(PublicConfig publicConfig) {
        super(publicConfig);
    }

    public CoolResObserver(Object target, PublicConfig publicConfig) {
        super(target, publicConfig);
    }

    public CoolResObserver(Object target) {
        super(target);
    }

    public CoolResObserver() {
    }

    /**
     * Must be called before subscribing, since HttpStart reads dialogActivity when the request
     * begins; it returns this so it can be chained into subscribe.
     */
    public CoolResObserver<T> setLoading(Activity activity){
        this.dialogActivity = activity;
        return this;
    }

    protected abstract void onSuccess(T t);

    @Override
    protected void HttpStart() {
        super.HttpStart();
        if(dialogActivity != null){
            LoadingUtil.getInstance().show(dialogActivity);
        }
    }

    @Override
    protected void HttpSuccess(T resModel) {
        if (dialogActivity != null) {
            LoadingUtil.getInstance().hide();
        }
        // The page is shown and the request marked successful before the code is checked, so a
        // reply rejected by code still counts as a successful HTTP request.
        showContent();
        if (mPublicConfig!=null){
            mPublicConfig.setHttpSuccess(true);
        }
        String code = resModel.getCode();
        //根据code来判断http状态
        if (code == null) {
            // Concatenating with "" turns a null msg into the text "null", which is not empty, so
            // a toast with that text is shown.
            HttpError(new Throwable(""+resModel.getMsg()));
            return;
        }
        // Example: a reply with code "0" and msg "ok" goes to onSuccess, while code "2" goes to
        // HttpError with the message "ok".
        if (code.equals("1") || code.equals("0")) {
            showContent();
            if (mPublicConfig!=null){
                mPublicConfig.setHttpSuccess(true);
            }
            onSuccess(resModel);
        }else if(code.equals("-1")){
            HttpError(new Throwable(""+resModel.getMsg()));
        } else {
            HttpError(new Throwable(""+resModel.getMsg()));
        }
    }

    @Override
    protected void HttpError(Throwable e) {
        // Subclasses that override HttpError without calling super, as MainNewActivity does, skip
        // the dialog hiding, toast and log below.
        super.HttpError(e);
        if (dialogActivity != null) {
            LoadingUtil.getInstance().hide();
        }
        String msg = e.getMessage();
        if (!StringUtils.isEmpty(msg))Ts.show(msg);
        LogUtil.e("http进入error:"+msg);

    }
}
