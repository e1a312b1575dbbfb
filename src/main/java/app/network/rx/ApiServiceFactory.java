/*
 * Builds a fresh ApiServices client on each call. An OkHttp client with 60-second read, connect
 * and write timeouts and a BASIC logging interceptor is wrapped in a Retrofit instance that reads
 * and writes bodies with Gson and returns RxJava 2 types. That Retrofit instance is also stored in
 * the static field.
 */
package app.network.rx;

import com.fenrotra.network.ApiServices;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiServiceFactory {
    /**
     * Overwritten on every createApiServices call; null until the first call.
     */
    public static Retrofit retrofit;

    public static final ApiServices createApiServices() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        httpClientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, never headers or bodies.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        if (level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        } else {
            loggingInterceptor.setLevel(level);
            httpClientBuilder.addInterceptor(loggingInterceptor);

            // The base URL ends with a slash, which Retrofit requires so endpoint paths resolve
            // relative to it.
            retrofit = new Retrofit.Builder().baseUrl("https://www.tiktok.com/").client(httpClientBuilder.build()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            // retrofit was assigned on the line above; create returns the proxy that implements
            // the ApiServices interface methods.
            ApiServices api = retrofit != null?(ApiServices)retrofit.create(ApiServices.class):null;
            if(api == null)  {
                Intrinsics.throwNpe();
                throw null;
            }
            return api;
        }
    }
}
