/*
 * Drives the payment activity under Robolectric against a gateway server started once for the
 * whole class, whose base URL and settings go into every request intent. Each test builds the
 * activity from request extras and pumps the main looper through runUntil, which keeps
 * Robolectric's clock still while a thread inside payment.ApiTask is running. resultOf waits for
 * the activity to finish, checks the result code kept by the shadow, then waits for every payment
 * task thread to leave. The decrypt test instead calls UpiIntentTask directly on the test thread
 * and decrypts what it returns.
 */
package com.torvinix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import payment.PaymentLinkResponse;
import payment.PaymentUtils;
import payment.UpiIntentTask;
import torvinix.GatewayServer;

@RunWith(RobolectricTestRunner.class)
public class TorviNixActivityTest {
    /**
     * Set once by startGateway before any test runs and shared by all of them; request() copies
     * both into each intent, so startGateway must have run first.
     */
    private static String baseUrl;
    private static String userUuid;

    @BeforeClass
    public static void startGateway() throws Exception {
        baseUrl = GatewayServer.start();
        userUuid = GatewayServer.setting("user_uuid");
    }

    public static void connectToTheInternet() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** The extras AddPointsActivity sends, for a new order. */
    private static Intent request() {
        // order_id is the first 25 characters of a random UUID, so each call asks for a new order.
        return new Intent().putExtra("amount", "500").putExtra("description", "Payment to DP")
                .putExtra("name", "Asha").putExtra("email", "7@gmail.com").putExtra("mobile", "9876543210")
                .putExtra("user_uuid", userUuid).putExtra("order_id", UUID.randomUUID().toString().substring(0, 25))
                .putExtra("bearer_token", GatewayServer.setting("bearer_token")).putExtra("base_url", baseUrl);
    }

    /**
     * Runs the main looper task by task; its clock moves on only while no payment task is on the
     * network, and it waits while nothing is queued.
     */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up silently after 20000 passes; the caller's next assertion then reports the
        // timeout. Waiting passes sleep 5 ms each, so sleeping alone can take up to about 100
        // seconds.
        for (int i = 0; i < 20000 && !done.getAsBoolean(); i++) {
            // runOneTask moves the paused looper's clock to the task's scheduled time, so running
            // a delayed task while a request is in flight could fire it before the reply arrives.
            if (paymentTask(true) || shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    /**
     * Matches any frame whose class name starts with payment.ApiTask, so nested and anonymous
     * classes under that name count too. With onTheNetwork, only RUNNABLE threads count; Java
     * reports a thread blocked in a socket read as RUNNABLE, while a parked or waiting one does
     * not hold the clock.
     */
    private static boolean paymentTask(boolean onTheNetwork) {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("payment.ApiTask")
                        && (!onTheNetwork || thread.getKey().getState() == Thread.State.RUNNABLE)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The result the activity finishes with. Android keeps the first one; a later setResult (the
     * task interrupted by disposeAll reports failure) only reaches Robolectric's shadow. Then lets
     * the payment tasks end.
     */
    private static Intent resultOf(Activity activity, int resultCode) throws InterruptedException {
        runUntil(activity::isFinishing);
        assertEquals(resultCode, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Waits for ApiTask frames in any thread state, so tasks left over from this activity
        // cannot hold the clock in the next test.
        runUntil(() -> !paymentTask(false));
        return result;
    }

    /** Opens the UPI chooser for the order requested, plays the UPI app's SUCCESS answer, and waits for the result. */
    public static Intent payThroughUpi(Intent request, boolean markPaid) throws Exception {
        // setup() takes the activity through create, start and resume before the test looks for
        // the chooser.
        Activity activity = Robolectric.buildActivity(TorviNixActivity.class, request).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        runUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the UPI intent as EXTRA_INTENT; its data is the link whose am
        // parameter must carry the requested amount unchanged.
        Uri link = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData();
        assertEquals("upi", link.getScheme());
        assertEquals(request.getStringExtra("amount"), link.getQueryParameter("am"));
        // The order is posted to the gateway's test/markPaid endpoint, which must answer 200,
        // before the UPI app's answer is delivered.
        if (markPaid) {
            HttpURLConnection paid = (HttpURLConnection) new URL(baseUrl + "test/markPaid?order_id="
                    + request.getStringExtra("order_id")).openConnection();
            paid.setRequestMethod("POST");
            assertEquals(200, paid.getResponseCode());
        }
        // Delivered as the activity's onActivityResult for the chooser request, with the Status
        // extra the UPI app would return.
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().putExtra("Status", "SUCCESS"));
        Intent result = resultOf(activity, Activity.RESULT_OK);
        assertEquals(request.getStringExtra("order_id"), result.getStringExtra("order_id"));
        // The txnId in the result must be the same value as the link's tr parameter.
        assertEquals(link.getQueryParameter("tr"), result.getStringExtra("txnId"));
        return result;
    }

    @Test
    public void missingUserUuidToastsAndCancels() throws Exception {
        // Only user_uuid is blanked; every other extra is valid, so the cancel and the toast come
        // from that check alone.
        Activity activity = Robolectric.buildActivity(TorviNixActivity.class, request().putExtra("user_uuid", ""))
                .setup().get();
        resultOf(activity, Activity.RESULT_CANCELED);
        assertTrue(ShadowToast.showedToast("Invalid user uuid"));
    }

    @Test
    public void decryptReadsEveryPaymentLinkTheGatewaySends() throws Exception {
        // The random first block decodes to fewer than 16 characters in about half of the answers.
        for (int i = 0; i < 20; i++) {
            Intent request = request();
            // call() runs synchronously on the test thread, so no looper pumping is needed; each
            // of the 20 passes uses a fresh order id from request().
            String body = (String) new UpiIntentTask(null, "750", "Payment to DP", "Asha", "7@gmail.com", "9876543210",
                    request.getStringExtra("order_id"), userUuid, request.getStringExtra("bearer_token"), baseUrl, null).call();
            // The body is decrypted with the same user uuid the task was given, then parsed as a
            // PaymentLinkResponse.
            PaymentLinkResponse response = new Gson().fromJson(PaymentUtils.decryptString(body, userUuid), PaymentLinkResponse.class);
            assertTrue(response.isSuccess());
            assertTrue(response.getPaymentLink(), response.getPaymentLink().startsWith("upi://pay?"));
        }
    }
}
