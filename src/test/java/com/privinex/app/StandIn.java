package com.privinex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privinex.app.InputOutputModel.input_model.LoginInputModel;
import com.privinex.app.InputOutputModel.input_model.MyProfileInputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.Utilities.APIInterface;
import com.privinex.app.Utilities.RetrofitClientInstance;
import com.privinex.app.Utilities.SessionManager;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Test helpers around the backend stand-in: a fresh one a test, a stored session, stub calls, waiting for callbacks. */
public final class StandIn {

    /** A rule that starts a backend stand-in with a fresh store before each test and stops it after. */
    public static ExternalResource backend() {
        return new ExternalResource() {
            private Backend backend;

            @Override
            protected void before() throws IOException {
                // A new store per test, so player1 starts each test with 1000 points.
                backend = Backend.start();
            }

            @Override
            protected void after() {
                backend.stop();
            }
        };
    }

    public static APIInterface api() {
        // Builds a new proxy on each call, pointed at whatever base URL RetrofitClientInstance
        // holds.
        return RetrofitClientInstance.getClient().create(APIInterface.class);
    }

    /** Logs in on the stand-in and stores the session as LoginActivity does, with the version details SplashActivity keeps. */
    public static LoginOutputModel login(String username, String password, String deviceId) throws IOException {
        LoginInputModel credentials = new LoginInputModel();
        credentials.setUsername(username);
        credentials.setPassword(password);
        credentials.setDeviceId(deviceId);
        LoginOutputModel user = api().doLogin(credentials).execute().body();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setLoginDetails(user);
        // The id is stored as a String, so "" is appended to it.
        session.createLoginSession(user.getId() + "", user.getApiAccessToken());
        session.setVersionDetails(api().checkVersion().execute().body());
        return user;
    }

    /** The user's wallet balance, as the profile call answers it. */
    public static String balance(LoginOutputModel user) throws IOException {
        return api().getProfileDetails(new MyProfileInputModel(user.getId(), user.getApiAccessToken())).execute().body().getBalance();
    }

    /** Posts a form to one of the stand-in's stub/ calls (credit, clock, upi_info, app, fail). */
    public static void stub(String call, String form) throws IOException {
        // BASE_URL is joined directly with "stub/", so it must end in a slash.
        HttpURLConnection connection = (HttpURLConnection) new URL(RetrofitClientInstance.BASE_URL + "stub/" + call).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.getBytes());
        // getResponseCode sends the request, and anything but 200 fails the test at once.
        assertEquals(200, connection.getResponseCode());
    }

    /** Adds points to a user's wallet the given number of times, one fund row each. */
    public static void credit(String userId, int times) throws IOException {
        for (int i = 0; i < times; i++) {
            // Each call adds 10, so credit(id, 3) adds 30 points in three rows.
            stub("credit", "user_id=" + userId + "&amount=10");
        }
    }

    /** Runs the main looper, its clock 10 ms a step, until done holds or the steps have passed; answers done. */
    public static boolean runUntil(BooleanSupplier done, int steps) throws InterruptedException {
        // done is checked before each step, so a condition that already holds returns without
        // idling.
        for (int i = 0; i < steps && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The real sleep gives network threads time to answer; idleFor alone only advances the
            // looper's clock.
            Thread.sleep(10);
        }
        return done.getAsBoolean();
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // 1000 steps of 10 ms give 10 s of looper time and at least 10 s of real sleep.
        assertTrue("timed out", runUntil(done, 1000));
    }
}
