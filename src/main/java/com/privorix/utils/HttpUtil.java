/*
 * Sends every request of one shared AsyncHttpClient to a server chosen at call time. getClient
 * builds the client once, and its getURI override passes each URL through toServer, which swaps
 * the scheme and host for getServer() and percent-encodes the rest. Cookies live in the
 * PersistentCookieStore from getCookieStore, made once for the application. Both getters are
 * synchronized, so concurrent first calls still share one instance.
 */
package com.privorix.utils;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.ResponseHandlerInterface;
import com.privorix.BApplication;
import com.privorix.widet.Config;

import java.net.URI;
import java.nio.charset.StandardCharsets;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * 全局唯一的异步网络请求客户端。会话 cookie 存在设备上（PersistentCookieStore），
 * 调用方写的域名只是占位：每个请求的路径和参数都发到 getServer() 指定的服务器。
 */
public class HttpUtil {
    private static AsyncHttpClient client;
    private static PersistentCookieStore cookieStore;

    /**
     * 服务器地址：系统属性 privorix.server，没有设置时用 Config.INTERFACE_URL。
     */
    public static String getServer() {
        // The property is read on every call, so setting it later redirects requests made by a
        // client that already exists; the tests use this to point the app at a local server.
        return System.getProperty("privorix.server", Config.INTERFACE_URL);
    }

    public static synchronized AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient() {
                @Override
                protected URI getURI(String url) {
                    return URI.create(toServer(url));
                }

                /**
                 * 每个请求一个自己的上下文，cookie 存储等仍从客户端共用的上下文里取：执行时写入的当前连接、
                 * 路由、请求等若在共用上下文里，并发的请求会读到别人已释放的连接
                 * （InterruptedIOException: Connection has been shut down）。
                 */
                @Override
                protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext,
                        HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
                    return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType,
                            responseHandler, context);
                }
            };
            client.setCookieStore(getCookieStore());
        }
        return client;
    }

    /**
     * 与 RetrofitClient 共用的 cookie 存储
     */
    public static synchronized PersistentCookieStore getCookieStore() {
        if (cookieStore == null) {
            cookieStore = new PersistentCookieStore(BApplication.getInstance());
        }
        return cookieStore;
    }

    /**
     * 去掉 url 的协议和域名，把路径和参数接到 getServer() 后面；参数里未编码的中文、空格等按 UTF-8 转义。
     */
    public static String toServer(String url) {
        // Strips the scheme and authority up to the first /, ? or #. A URL without a scheme is
        // kept whole, so "/api?a=1" becomes server + "/api?a=1".
        String rest = url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*", "");
        StringBuilder sb = new StringBuilder(getServer());
        for (byte b : rest.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            // Printable ASCII passes through, % included, so existing escapes stay as they are.
            // Space, control bytes, the listed characters and each byte of a multi-byte UTF-8
            // character become %XX, so "q=中 文" gives q=%E4%B8%AD%20%E6%96%87.
            if (c > 0x20 && c < 0x7f && "\"#<>\\^`{|}".indexOf(c) < 0) {
                sb.append((char) c);
            } else {
                sb.append(String.format("%%%02X", c));
            }
        }
        return sb.toString();
    }
}
