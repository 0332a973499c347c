/*
 * Builds Retrofit instances for the main backend and for several payment endpoints, and each call
 * creates a fresh OkHttpClient. Every builder reads HomeActivity.token at call time. When the
 * token is empty, the client carries only the silent logging interceptor. Otherwise a first
 * interceptor handles each request (adding the authorization_token header, or in the last builder
 * passing the request through ahead of a BasicAuthInterceptor) and the logger runs after it. All
 * builders store their result in the one static retrofit field, so that field holds whichever
 * client was built last, and callers should keep the returned value.
 */
package com.privinex.app.Utilities;

import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.privinex.app.Gateway.BasicAuthInterceptor;
import com.privinex.app.Views.HomeActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClientInstance {

    /**
     * Read from Firebase Remote Config only once, when the class is first initialized; because the
     * field is static final, config values fetched or activated later do not change it for the
     * life of the process.
     */
    public static final String BASE_URL = FirebaseRemoteConfig.getInstance().getString("sachin_base_url");

    /**
     * Shared by every builder and overwritten on each call; it is never reused as a cache, so two
     * calls always yield two separate Retrofit instances.
     */
    private static Retrofit retrofit = null;
    /**
     * Main backend client with Gson conversion. The token check happens at build time, so a client
     * built while HomeActivity.token was empty never gets the header, even after login; build a
     * new one once the token is set.
     */
    public static Retrofit getClient() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // Each builder configures its own interceptor, so raising the level to HEADERS or BODY
        // here affects only this method's client.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Nothing is logged at level NONE; the header would be masked if a level logging headers
        // were set.
        interceptor.redactHeader("authorization_token");

        OkHttpClient client;
        // An empty token selects the unauthenticated client. The check calls equals on
        // HomeActivity.token, so a null token throws NullPointerException here instead of choosing
        // a branch.
        if (
                HomeActivity.token.equals("")) {
            // Logs the branch taken at error level under tag "if" ("if" or "elseif"), which shows
            // in logcat whether the header interceptor was attached.
            Log.e("if", "if");
            // Timeouts are in seconds. 100000 s is about 27.8 hours, so connect and read
            // effectively never time out.
            client = new OkHttpClient.Builder().connectTimeout(100000, TimeUnit.SECONDS)
                    .readTimeout(100000, TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build();//set the time
        } else {
            Log.e("if", "elseif");
            client = new OkHttpClient.Builder()
                    .connectTimeout(100000, TimeUnit.SECONDS)
                    .readTimeout(100000, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request originalRequest = chain.request();

                            // The interceptor reads HomeActivity.token again for every request, so
                            // a later change to the token is picked up by this client. addHeader
                            // appends rather than replaces, so a request that already carries
                            // authorization_token ends up with two values.
                            Request request = originalRequest.newBuilder()
                                    .addHeader("authorization_token", HomeActivity.token)
                                    .build();

                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(interceptor)
                    .build();
        }


            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build();


        return retrofit;
    }

    /**
     * Payment client with a fixed base URL and no converter factory, so its service methods can
     * only use Retrofit's built-in body types such as ResponseBody. With an empty token it uses
     * 100000000-second timeouts (about 3.17 years); with a token it uses 100000 seconds like
     * getClient.
     */
    public static Retrofit getClientPayment() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        interceptor.redactHeader("authorization_token");

        OkHttpClient client;
        if (
                HomeActivity.token.equals("")) {
            Log.e("if", "if");
            client = new OkHttpClient.Builder().connectTimeout(100000000, TimeUnit.SECONDS)
                    .readTimeout(100000000, TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build();//set the time
        } else {
            Log.e("if", "elseif");
            client = new OkHttpClient.Builder()
                    .connectTimeout(100000, TimeUnit.SECONDS)
                    .readTimeout(100000, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request originalRequest = chain.request();

                            Request request = originalRequest.newBuilder()
                                    .addHeader("authorization_token", HomeActivity.token)
                                    .build();

                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(interceptor)
                    .build();
        }


        // Replaces the shared retrofit field; references returned earlier by other builders keep
        // pointing at their own instances.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://pay.gateway-one.example/v2/")
                .client(client)
                .build();


        return retrofit;
    }

    /**
     * Same construction as getClientPayment, differing only in the base URL.
     */
    public static Retrofit getClientPaymentNew() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        interceptor.redactHeader("authorization_token");

        OkHttpClient client;
        if (
                HomeActivity.token.equals("")) {
            Log.e("if", "if");
            client = new OkHttpClient.Builder().connectTimeout(100000000, TimeUnit.SECONDS)
                    .readTimeout(100000000, TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build();//set the time
        } else {
            Log.e("if", "elseif");
            client = new OkHttpClient.Builder()
                    .connectTimeout(100000, TimeUnit.SECONDS)
                    .readTimeout(100000, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request originalRequest = chain.request();

                            Request request = originalRequest.newBuilder()
                                    .addHeader("authorization_token", HomeActivity.token)
                                    .build();

                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(interceptor)
                    .build();
        }


        retrofit = new Retrofit.Builder()
                .baseUrl("https://biz.traknpay.in/v2/")
                .client(client)
                .build();


        return retrofit;
    }

    /**
     * Same configuration and base URL as getClientPaymentNew; each call still builds its own
     * client and Retrofit instance.
     */
    public static Retrofit getClientPaymentNewAarSdk() {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        interceptor.redactHeader("authorization_token");

        OkHttpClient client;
        if (
                HomeActivity.token.equals("")) {
            Log.e("if", "if");
            client = new OkHttpClient.Builder().connectTimeout(100000000, TimeUnit.SECONDS)
                    .readTimeout(100000000, TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build();//set the time
        } else {
            Log.e("if", "elseif");
            client = new OkHttpClient.Builder()
                    .connectTimeout(100000, TimeUnit.SECONDS)
                    .readTimeout(100000, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request originalRequest = chain.request();

                            Request request = originalRequest.newBuilder()
                                    .addHeader("authorization_token", HomeActivity.token)
                                    .build();

                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(interceptor)
                    .build();
        }


        retrofit = new Retrofit.Builder()
                .baseUrl("https://biz.traknpay.in/v2/")
                .client(client)
                .build();


        return retrofit;
    }

    /**
     * Client for another payment service that redacts the standard Authorization header rather
     * than authorization_token. With a token present, the chain runs a pass-through interceptor,
     * then BasicAuthInterceptor built from publicKey and clientSecret, then the logger. The logger
     * therefore sees whatever BasicAuthInterceptor puts on the request.
     */
    public static Retrofit getClientPaymentBralaRio(String publicKey, String clientSecret) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        interceptor.redactHeader("Authorization");

        OkHttpClient client;
        if (
                HomeActivity.token.equals("")) {
            Log.e("if", "if");
            // The credentials are only attached in the authenticated branch. When
            // HomeActivity.token is empty, publicKey and clientSecret are not used at all.
            client = new OkHttpClient.Builder().connectTimeout(100000000, TimeUnit.SECONDS)
                    .readTimeout(100000000, TimeUnit.SECONDS)
                    .addInterceptor(interceptor).build();//set the time
        } else {
            Log.e("if", "elseif");
            client = new OkHttpClient.Builder()
                    .connectTimeout(100000, TimeUnit.SECONDS)
                    .readTimeout(100000, TimeUnit.SECONDS)
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {

                            Request originalRequest = chain.request();

                            // Rebuilding without changes yields an equivalent request; this
                            // interceptor adds nothing.
                            Request request = originalRequest.newBuilder()
                                    .build();

                            return chain.proceed(request);
                        }
                    })
                    .addInterceptor(new BasicAuthInterceptor(publicKey, clientSecret))
                    .addInterceptor(interceptor)
                    .build();
        }


        // Unlike the other payment builders, this one registers the Gson converter, so its
        // services can declare model types as bodies and return types.
        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl("getIppPayUrl(publicKey, clientSecrete)")
                .client(client)
                .build();


        return retrofit;
    }
}
