/*
 * Adapts an RxJava Observer to three hooks. onSubscribe files the Disposable under the tag, if one
 * is set, and then calls HttpStart. Each onNext item goes to HttpSuccess, onError goes to
 * HttpError, and completion does nothing.
 */
package com.example.cool_core.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 用来处理http请求的基类接口
 */
public abstract class BaseHttpObserver<T> implements Observer<T> {
    protected abstract void HttpStart();

    protected abstract void HttpError(Throwable e);

    protected abstract void HttpSuccess(T t);


    /**
     * Must be set before subscribing, since onSubscribe reads it only once.
     */
    private Object tag;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public BaseHttpObserver() {

    }

    /**
     * @param tag 获取tag，用于之后取消http请求用
     */
    public BaseHttpObserver(Object tag) {
        this.tag = tag;
    }


    @Override
    public void onSubscribe(Disposable d) {
        if (tag != null) {
            RxDisposableUtil.getInstance().addDisposable(tag, d);

        }
        HttpStart();
    }

    @Override
    public void onNext(T t) {

        HttpSuccess(t);
    }

    @Override
    public void onError(Throwable e) {

        HttpError(e);
    }

    @Override
    public void onComplete() {

    }
}
