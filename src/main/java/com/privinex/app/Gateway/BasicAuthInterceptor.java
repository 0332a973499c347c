package com.privinex.app.Gateway;

import java.io.IOException;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds HTTP basic authentication, the public key as user and the client secret as password, to
 * every request.
 */
public class BasicAuthInterceptor implements Interceptor {

    private final String credentials;

    public BasicAuthInterceptor(String publicKey, String clientSecret) {
        // Encoded once here; every request then reuses the same header value.
        credentials = Credentials.basic(publicKey, clientSecret);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Authorization header already on the request instead of adding a
        // second one.
        return chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build());
    }
}
