/*
 * Groups RxJava subscriptions by an arbitrary tag in one shared map, so everything started under a
 * tag can be cancelled together. BaseHttpObserver adds its subscription here whenever it has a
 * tag.
 */
package com.example.cool_core.http;

import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RxDisposableUtil {

    private Map<Object, CompositeDisposable> disposableMap = new HashMap<>();

    private static class RxDisposableUtilHolder {
        private static final RxDisposableUtil instance = new RxDisposableUtil();
    }
    public static synchronized RxDisposableUtil getInstance() {
        return RxDisposableUtilHolder.instance;
    }
    private RxDisposableUtil() {

    }

    public void addDisposable(Object tag, Disposable d) {
        Log.d("cool", "添加一个tag:" + tag.toString());
        CompositeDisposable compositeDisposable = disposableMap.get(tag);
        if (compositeDisposable == null) {
            // The first Disposable for a tag creates that tag's CompositeDisposable, and later
            // ones join it.
            disposableMap.put(tag, new CompositeDisposable(d));
        } else {
            compositeDisposable.add(d);
        }


    }

    public void clearDisposable(Object tag) {

        Log.d("cool", "查找tag中");
        CompositeDisposable compositeDisposable = disposableMap.get(tag);
        if (compositeDisposable != null) {
            Log.d("cool", "找到tag并取消:" + tag.toString());
            // clear disposes the members but keeps the map entry and its container. Requests added
            // later under the same tag go into that same container, which can still be used.
            compositeDisposable.clear();
        } else {
            Log.d("cool", "没找到tag：" + tag.toString());
        }
    }
}
