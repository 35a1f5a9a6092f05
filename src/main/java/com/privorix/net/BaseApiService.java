/*
 * Retrofit interface in which every call returns an rx Observable of BaseResponse. The overloads
 * differ in how the target is given: @Path fills a relative template, @Url replaces the whole URL,
 * @QueryMap adds query parameters and @FieldMap sends a form-encoded body. Tokens travel in an
 * "access-token" header, except in the two-segment overload.
 */
package com.privorix.net;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface BaseApiService {
    //外卖个人信息    personData
    @GET("/app/index.php?i=2&c=entry&ctrl=wmall&ac=member&op=mine&do=mobile&m=we7_wmall&from=wxapp")
    Observable<BaseResponse> personData();

    /**
     * The url argument is substituted into the path template and resolved against the client's
     * base URL.
     */
    @GET("{url}")
    Observable<BaseResponse> executeGet(@Path("url") String url);

    @GET("{url}")
    Observable<BaseResponse> executeGet(
            @Path("url") String url, @QueryMap Map<String, String> maps);

    @POST("{url}")
    Observable<BaseResponse> executePostAndHeard(
            @Path("url") String url, @Header ("access-token") String token);

    /**
     * Fixed endpoint relative to the base URL; only the access-token header varies.
     */
    @POST("device/list_add_device.do")
    Observable<BaseResponse> executePostAndHeard(@Header ("access-token") String token);

    @POST
    Observable<BaseResponse> executePost(@Url String url);

    /**
     * Joins two path segments as url/method1 and sends the token in a header named "token" rather
     * than "access-token".
     */
    @FormUrlEncoded
    @POST("{url}/{method1}")
    Observable<BaseResponse> executePostAndHeard(@Path("url") String url,@Path("method1") String method1, @FieldMap Map<String, String> maps,@Header ("token") String token);

    @FormUrlEncoded
    @POST("{url}")
    Observable<BaseResponse> executePost(
            @Path("url") String url, @Header ("access-token") String token,
            @FieldMap Map<String, String> maps);

    /**
     * Form POST to a full URL with the map entries as body fields and no token header.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse> executePost(
            @Url String url, @FieldMap Map<String, String> maps);

}
