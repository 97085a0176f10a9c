/*
 * Retrofit interface for the app's user endpoints: verification codes, registration check,
 * registration, login, password change and adding points. Each call is a POST under /newapi/app
 * that sends its arguments as query parameters, with no body, and returns an Observable of
 * HttpResModel meant to be checked by CoolResObserver. Because the paths start with "/", Retrofit
 * resolves them from the root of the base URL's host.
 */
package com.alvolor.yezhu.base.http;

import com.alvolor.yezhu.model.LoginModel;
import com.alvolor.yezhu.model.LoginRootModel;
import com.alvolor.yezhu.model.SendCodeModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 获得Api的retrofit处理类
 */
public interface Api {

    @POST("/newapi/app/verifycode")
    Observable<HttpResModel<SendCodeModel>> verifycode(@Query("MOBILE") String phone);

    @POST("/newapi/app/verifycode1")
    Observable<HttpResModel<SendCodeModel>> verifycode1(@Query("MOBILE") String phone);

    @POST("/newapi/app/loginByYz")
    Observable<HttpResModel<LoginRootModel>> login(@Query("MOBILE") String phone, @Query("PWD") String pwd);

    @POST("/newapi/app/updatePwd")
    Observable<HttpResModel<LoginModel>> updatePwd(@Query("MOBILE") String phone, @Query("PWD") String pwd, @Query("CODE") String verifyCode);

    @POST("/newapi/app/ifreg")
    Observable<HttpResModel<Object>> ifreg(@Query("MOBILE") String phone);

    @POST("/newapi/app/reg")
    Observable<HttpResModel<LoginModel>> reg(@Query("MOBILE") String phone, @Query("PWD") String pwd, @Query("CODE") String verifyCode);

    /**
     * MainNewActivity calls this with the login's JLBH as accountid and "1" as ruleid.
     */
    @POST("/newapi/app/yz/addPoint")
    Observable<HttpResModel<Object>> addPoint(@Query("accountid") String jlbh,@Query("ruleid") String jfRuleId);
}
