/*
 * Hands out one shared RxHttp, whose create builds the Retrofit Api interface against Constants'
 * base URL. Gson turns JSON bodies into models, and the RxJava 2 adapter lets Api methods return
 * observables.
 */
package com.alvolor.yezhu.base.http;

import com.alvolor.yezhu.util.Constants;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 获得Api
 */
public class RxHttp {
    /**
     * The holder class is loaded only when getInstance first reads it, so the instance is made
     * once, on first use.
     */
    private static class RxHttpHolder {
        private static final RxHttp instance = new RxHttp();
    }

    public synchronized static RxHttp getInstance() {
        return RxHttpHolder.instance;
    }

    /**
     * Every call builds a new Retrofit and Api proxy; nothing is cached between calls.
     */
    public Api create() {
        return new Retrofit.Builder()
                .baseUrl(Constants.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }
}
