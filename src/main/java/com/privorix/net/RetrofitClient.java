/*
 * A singleton that builds a Retrofit service over OkHttp. An OkHttp CookieJar is bridged onto the
 * HttpClient CookieStore from HttpUtil, so both HTTP stacks share cookies. createBaseApi must run
 * before post, because post uses the apiService built there. post runs the request on the io
 * scheduler, turns the reply object back into JSON text, and observes on a Handler-backed
 * scheduler.
 */
package com.privorix.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;
import com.privorix.utils.HttpUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;

import cz.msebera.android.httpclient.client.CookieStore;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Scheduler;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Retrofit 请求客户端：服务器地址和会话 cookie 与 HttpUtil 相同，结果在主线程交给 BaseSubscriber。
 */
public class RetrofitClient {
    private static RetrofitClient instance;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    //主线程调度器
    private static final Scheduler mainThread = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    });
    private BaseApiService apiService;

    /**
     * Creates the shared client lazily; synchronized so concurrent first calls build only one.
     */
    public static synchronized RetrofitClient getInstance(Context context) {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    /**
     * Builds a new OkHttp client and service on every call, reading the current server address and
     * cookie store. Returns this so calls chain as getInstance(ctx).createBaseApi().post(...).
     */
    public RetrofitClient createBaseApi() {
        final CookieStore store = HttpUtil.getCookieStore();
        OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                for (Cookie cookie : cookies) {
                    // Copies each OkHttp cookie into a BasicClientCookie with the same name,
                    // value, domain and path.
                    BasicClientCookie c = new BasicClientCookie(cookie.name(), cookie.value());
                    c.setDomain(cookie.domain());
                    c.setPath(cookie.path());
                    // Session cookies get no expiry date, and BasicClientCookie.isExpired treats a
                    // cookie with no date as not expired.
                    if (cookie.persistent()) {
                        c.setExpiryDate(new Date(cookie.expiresAt()));
                    }
                    store.addCookie(c);
                }
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = new ArrayList<>();
                for (cz.msebera.android.httpclient.cookie.Cookie c : store.getCookies()) {
                    // A stored cookie is sent if it has not expired and either has no domain or
                    // the host ends with its domain minus a leading dot. Example: domain
                    // .example.com matches host api.example.com.
                    if (!c.isExpired(new Date()) && (c.getDomain() == null || url.host().endsWith(c.getDomain().replaceFirst("^\\.", "")))) {
                        // Cookie.parse rebuilds the cookie for this URL from name=value alone; it
                        // returns null for text that is not a valid cookie, and such entries are
                        // skipped.
                        Cookie cookie = Cookie.parse(url, c.getName() + "=" + c.getValue());
                        if (cookie != null) {
                            cookies.add(cookie);
                        }
                    }
                }
                return cookies;
            }
        }).build();
        apiService = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(HttpUtil.getServer() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(BaseApiService.class);
        return this;
    }

    /**
     * POST 请求，参数都在 url 里。clazz 是期望的实体类型，调用方传 NONE（不要实体）：
     * 应答按 BaseResponse 读出后以 JSON 字符串交给 onNext。
     */
    public void post(String url, Class<?> clazz, BaseSubscriber<String> subscriber) {
        apiService.executePost(HttpUtil.toServer(url))
                .map(new Func1<BaseResponse, String>() {
                    @Override
                    public String call(BaseResponse response) {
                        return new GsonBuilder().disableHtmlEscaping().create().toJson(response);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(subscriber);
    }
}
