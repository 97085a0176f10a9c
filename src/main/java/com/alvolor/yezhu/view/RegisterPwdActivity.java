/*
 * Collects an SMS code and a new password for one of two flows, chosen by the intent_Type extra:
 * registration when it is "0", password reset otherwise. init reads the extras and wires the
 * send-code button through SendCodeUtil, whose callback runs startSend to request a code for the
 * value in res. The submit button runs onViewClicked, which validates the input and posts res, the
 * password and the code to reg or updatePwd. Every request subscribes on the io scheduler and
 * delivers its result on the main thread. A success response stores the returned login data before
 * moving to the next screen.
 */
package com.alvolor.yezhu.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.alvolor.yezhu.R;
import com.alvolor.yezhu.base.activity.BaseMyActivity;
import com.alvolor.yezhu.base.http.CoolResObserver;
import com.alvolor.yezhu.base.http.HttpResModel;
import com.alvolor.yezhu.base.http.RxHttp;
import com.alvolor.yezhu.model.LoginModel;
import com.alvolor.yezhu.model.SendCodeModel;
import com.alvolor.yezhu.util.Constants;
import com.alvolor.yezhu.util.SpDataUtil;
import com.alvolor.yezhu.util.StartActivityUtil;
import com.alvolor.yezhu.util.sendCode.OnSendHttpListener;
import com.alvolor.yezhu.util.sendCode.SendCodeUtil;
import com.ld.cool_library.util.Ts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//输入密码
//0 注册 1 忘记
public class RegisterPwdActivity extends BaseMyActivity {
    /**
     * Despite its name, this field's text is read as the SMS verification code on submit.
     */
    @BindView(R.id.edit_user)
    TextInputLayout editUser;
    @BindView(R.id.btn_send_code)
    TextView btnSendCode;
    @BindView(R.id.layout_phone)
    LinearLayout layoutPhone;
    @BindView(R.id.edit_password)
    TextInputLayout editPassword;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.cb_xy)
    CheckBox cbXy;
    @BindView(R.id.tv_xy)
    TextView tvXy;
    /**
     * Value of the intent_key extra, sent as the first argument of every request; it is not
     * checked for null here.
     */
    private String res;
    private SendCodeUtil sendCodeUtil;
    private String code = "";
    /**
     * Copy of the intent_Type extra. Only "0" selects registration; any other value, null
     * included, selects the reset flow.
     */
    private String type;

    @Override
    protected int setLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_register_pwd;
    }
    @Override
    protected void setShuiYin(FrameLayout frameLayout) {

    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        type=getIntent().getStringExtra("intent_Type");
        if("0".equals(type)){
            mPublicConfig.setTopBar("用户注册");
            btnSend.setText("注册");
        }else {
            mPublicConfig.setTopBar("忘记密码");
            btnSend.setText("确认");
        }
        res = getIntent().getStringExtra("intent_key");
        // SendCodeUtil drives the send-code button; this callback ignores its mobile argument and
        // sends res instead.
        sendCodeUtil = new SendCodeUtil(btnSendCode, new OnSendHttpListener() {
            @Override
            public void onClick(String mobile) {
                startSend();
            }
        });

        tvXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivityUtil.getInstance().startH5(mActivity, Constants.h5_y_12);
            }
        });
        tvXy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }
/**
 * The two branches differ only in the endpoint: verifycode for registration and verifycode1
 * otherwise. starTime(60) is reached only from onSuccess, so a failed request never starts it.
 */
private  void startSend(){
    if("0".equals(type)){
        RxHttp.getInstance().create().verifycode(
                res
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResModel<SendCodeModel>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<SendCodeModel> model) {
                        Ts.show("短信已发送！请注意查收！");
                        sendCodeUtil.starTime(60);
                    }
                }.setLoading(mActivity));
    }else {
        RxHttp.getInstance().create().verifycode1(
                res
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CoolResObserver<HttpResModel<SendCodeModel>>(mActivity) {
                    @Override
                    protected void onSuccess(HttpResModel<SendCodeModel> model) {
                        Ts.show("短信已发送！请注意查收！");
                        sendCodeUtil.starTime(60);
                    }
                }.setLoading(mActivity));
    }

}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // sendCodeUtil is created in init, so this call relies on init having run.
        sendCodeUtil.destroy();
    }



    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // Both fields are read through getEditText, which assumes each TextInputLayout wraps an
        // edit text.
        String pwd = editPassword.getEditText().getText().toString();
        String code = editUser.getEditText().getText().toString();
        // Checks run in the order password, code, agreement box, and the first failure returns
        // before any request. For example, an empty password with an empty code reports only the
        // password.
        if (StringUtils.isEmpty(pwd)) {
            Ts.show("请输入密码！");
            return;
        }

        if (StringUtils.isEmpty(code)) {
            Ts.show("请输入短信验证码！");
            return;
        }
        if(!cbXy.isChecked()){
            Ts.show("请勾选同意用户协议！");
            return;
        }
        if("0".equals(type)){
            RxHttp.getInstance().create().reg(
                    res,pwd,code
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoolResObserver<HttpResModel<LoginModel>>(mActivity) {
                        @Override
                        protected void onSuccess(HttpResModel<LoginModel> model) {
                            Ts.show("注册成功！");
                            // Stores the returned login data before handing off to startMainNew.
                            SpDataUtil.setLogin(model.getData());
                            StartActivityUtil.getInstance().startMainNew(mActivity);
                        }
                    }.setLoading(mActivity));
        }else {
            RxHttp.getInstance().create().updatePwd(
                    res,pwd,code
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CoolResObserver<HttpResModel<LoginModel>>(mActivity) {
                        @Override
                        protected void onSuccess(HttpResModel<LoginModel> model) {
                            Ts.show("修改成功！");
                            // The reset flow also stores the returned login data, then hands off
                            // through startLogin2 with true.
                            SpDataUtil.setLogin(model.getData());
                            StartActivityUtil.getInstance().startLogin2(mActivity,true);
                        }
                    }.setLoading(mActivity));
        }

    }
}
