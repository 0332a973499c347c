package com.privinex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privinex.app.InputOutputModel.input_model.LoginInputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Test helpers around the backend stand-in: a stored session, stand-in credits, waiting for callbacks. */
public final class StandIn {

    /** Logs in on the stand-in and stores the session as LoginActivity does, with the version details SplashActivity keeps. */
    public static LoginOutputModel login(String username, String password, String deviceId) throws IOException {
        APIInterface api = RetrofitClientInstance.getClient().create(APIInterface.class);
        LoginInputModel credentials = new LoginInputModel();
        credentials.setUsername(username);
        credentials.setPassword(password);
        credentials.setDeviceId(deviceId);
        LoginOutputModel user = api.doLogin(credentials).execute().body();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setLoginDetails(user);
        session.createLoginSession(user.getId() + "", user.getApiAccessToken());
        session.setVersionDetails(api.checkVersion().execute().body());
        return user;
    }

    /** Adds points to a user's wallet the given number of times, one fund row each (the stand-in's stub/credit). */
    public static void credit(String userId, int times) throws IOException {
        OkHttpClient client = new OkHttpClient();
        for (int i = 0; i < times; i++) {
            client.newCall(new Request.Builder().url(RetrofitClientInstance.BASE_URL + "stub/credit")
                    .post(new FormBody.Builder().add("user_id", userId).add("amount", "10").build()).build()).execute().close();
        }
    }

    /** Runs the main looper, its clock 10 ms a step, until done holds or 10 s have passed. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
