/*
 * Persists the logged-in user as Gson JSON under sp_User in SharedPreferences, where an empty
 * string means logged out. getLogin parses the JSON back, isLogin checks for a parsed result, and
 * removeLogin also deletes the push alias.
 */
package com.alvolor.yezhu.util;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.alvolor.yezhu.base.MyAppcation;
import com.alvolor.yezhu.model.LoginModel;

public class SpDataUtil {

    public static void setLogin(LoginModel loginInfo) {
        SPUtils.getInstance().put(Constants.sp_User, new Gson().toJson(loginInfo));
    }

    public static void removeLogin() {
        JPushInterface.deleteAlias(MyAppcation.getInstance(), 0);
        // Writes an empty string instead of removing the key; getLogin treats an empty value as no
        // login.
        SPUtils.getInstance().put(Constants.sp_User, "");
    }

    public static LoginModel getLogin() {
        String sp = SPUtils.getInstance().getString(Constants.sp_User, "");
        if (StringUtils.isEmpty(sp)) {
            return null;
        }
        return new Gson().fromJson(sp, LoginModel.class);
    }

    public static boolean isLogin() {
        LoginModel loginModel = SpDataUtil.getLogin();
        if (loginModel == null) {
            return false;
        } else {
            return true;
        }
    }

    public static boolean isGuanJia(){
        // Always returns false as written.
        return false;
    }
}
