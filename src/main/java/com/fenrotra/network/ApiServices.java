/*
 * Retrofit interface with two GET calls. Each takes its request URL and User-Agent header at call
 * time and emits the parsed response model through an RxJava Observable.
 */
package com.fenrotra.network;

import com.fenrotra.model.UserResponseModel;
import com.fenrotra.model.video.UserVideoModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

public interface ApiServices {
    @GET
    Observable<UserResponseModel> getProfile(@Url String endpoint, @Header("User-Agent") String userAgent);

    @GET
    Observable<UserVideoModel> getUserVideo(@Url String endpoint, @Header("User-Agent") String userAgent);
}
