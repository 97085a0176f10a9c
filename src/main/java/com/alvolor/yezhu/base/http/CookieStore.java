/*
 * Contract for keeping OkHttp cookies by URL: saving one or several, reading them per URL or all
 * at once, and removing them by cookie, by URL or all together, with the remove methods returning
 * a boolean.
 */
package com.alvolor.yezhu.base.http;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public interface CookieStore{
    public void saveCookie(HttpUrl url, List<Cookie> cookies);
    public void saveCookie(HttpUrl url, Cookie cookie);
    public List<Cookie> loadCookie(HttpUrl url);
    public List<Cookie> getAllCookie();
    public List<Cookie> getCookie(HttpUrl url);
    public boolean removeCookie(HttpUrl url, Cookie cookie);
    public boolean removeCookie(HttpUrl url);
    public boolean removeAllCookie();
}
