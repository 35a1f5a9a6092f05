package com.privorix.utils;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.privorix.BApplication;
import com.privorix.widet.Config;

import java.net.URI;
import java.nio.charset.StandardCharsets;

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
        return System.getProperty("privorix.server", Config.INTERFACE_URL);
    }

    public static synchronized AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient() {
                @Override
                protected URI getURI(String url) {
                    return URI.create(toServer(url));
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
        String rest = url.replaceFirst("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*", "");
        StringBuilder sb = new StringBuilder(getServer());
        for (byte b : rest.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c > 0x20 && c < 0x7f && "\"#<>\\^`{|}".indexOf(c) < 0) {
                sb.append((char) c);
            } else {
                sb.append(String.format("%%%02X", c));
            }
        }
        return sb.toString();
    }
}
