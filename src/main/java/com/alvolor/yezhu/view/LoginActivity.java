/*
 * Login screen. Every action first needs a phone number. Login also needs a password, and a
 * success reply stores the user and opens the main screen. Register first asks the server whether
 * the number may register and only then opens RegisterPwdActivity in mode "0". Forget opens the
 * same screen in mode "1" without asking. The boolean intent_Type extra decides whether going back
 * closes this screen or opens the main screen.
 */
package com.alvolor.yezhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.example.cool_core.listener.OnTopBarLeftListener;
import com.alvolor.yezhu.R;
import com.alvolor.yezhu.base.activity.BaseMyActivity;
import com.alvolor.yezhu.base.http.CoolResObserver;
import com.alvolor.yezhu.base.http.HttpResModel;
import com.alvolor.yezhu.base.http.RxHttp;
import com.alvolor.yezhu.model.LoginRootModel;
import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.util.SpDataUtil;
import com.alvolor.yezhu.util.StartActivityUtil;
import com.ld.cool_library.util.Ts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//登录
//intent_Type: true 返回时打开新的主页
public class LoginActivity extends BaseMyActivity {
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_password)
    EditText editPassword;
    /**
     * Read once in init from the boolean intent_Type extra. When true, back opens the main screen
     * instead of closing login.
     */
    private boolean isExit;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // A missing extra counts as false, so a plain start closes normally on back.
        isExit = getIntent().getBooleanExtra(Constants.intent_Type, false);
        // Routes the top bar's left button through onBack, so it behaves exactly like the back
        // key.
        mPublicConfig.setTopBar("登录", true, new OnTopBarLeftListener() {
            @Override
            public void onClick() {
                onBack();
            }
        });
    }

    @OnClick({R.id.btn_login, R.id.tv_register, R.id.tv_forget})
    public void onViewClicked(View view) {
        // Checked before the switch because all three actions need the number; an empty field only
        // shows a toast and sends nothing.
        final String phone = editPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            Ts.show("请输入手机号！");
            return;
        }
        switch (view.getId()) {
            case R.id.btn_login:
                login(phone);
                break;
            case R.id.tv_register:
                // Only a number that may still register goes on to the code screen.
                RxHttp.getInstance().create().ifreg(phone)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoolResObserver<HttpResModel<Object>>(mActivity) {
                            @Override
                            protected void onSuccess(HttpResModel<Object> model) {
                                // Mode "0" is register; the phone goes along as intent_key, so the
                                // next screen does not ask for it again.
                                startRegisterPwd("0", phone);
                            }
                        }.setLoading(mActivity));
                break;
            case R.id.tv_forget:
                // Mode "1" is forget; unlike register, it does not check the number with the
                // server first.
                startRegisterPwd("1", phone);
                break;
        }
    }

    private void login(String phone) {
        // Only login checks the password, since register and forget do not use it.
        String pwd = editPassword.getText().toString();
        if (StringUtils.isEmpty(pwd)) {
            Ts.show("请输入密码！");
            return;
        }
        RxHttp.getInstance().create().login(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResModel<LoginRootModel>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<LoginRootModel> model) {
                        // Stores the returned user before opening the main screen, so that screen
                        // already sees a logged-in state.
                        SpDataUtil.setLogin(model.getData().getUser());
                        StartActivityUtil.getInstance().startMainNew(mActivity);
                    }
                }.setLoading(mActivity));
    }

    /**
     * @param type 0 注册 1 忘记
     */
    private void startRegisterPwd(String type, String phone) {
        Intent intent = new Intent(mActivity, RegisterPwdActivity.class);
        intent.putExtra(Constants.intent_Type, type);
        intent.putExtra(Constants.intent_key, phone);
        startActivity(intent);
    }

    @Override
    protected void onBack() {
        // With isExit set, back opens the main screen; otherwise it falls through to
        // BaseActivity's normal back handling.
        if (isExit) {
            StartActivityUtil.getInstance().startMainNew(mActivity);
        } else {
            super.onBack();
        }
    }
}
