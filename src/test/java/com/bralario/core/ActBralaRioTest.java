/*
 * Runs the ActBralaRio checkout under Robolectric against a local CheckoutServer. Before each
 * test, the server is started, its address is put in system properties for the API and BIN
 * lookups, and two card BINs are seeded. Each test creates an order over HTTP and starts the
 * checkout through BralaRioPay.start from a blank activity. It drives the form by clicks and
 * typing and reads outcomes from results, which the listener fills one line per callback.
 * FRestApi's static card type is shared across lookups, so each test waits for it before paying.
 */
package com.bralario.core;

import static android.os.Looper.getMainLooper;
import static com.privinex.app.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.bralario.R;
import com.bralario.models.OrderData;
import com.bralario.util.FRestApi;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bralario.CheckoutServer;

@RunWith(RobolectricTestRunner.class)
public class ActBralaRioTest {
    /**
     * Sent with both order creation and the preview request, so the two must match.
     */
    private static final String KEY = "pk_test_privinex";
    private String gateway;
    /**
     * Tests read results by index, so callbacks must arrive in order; a success for transaction T1
     * adds "success T1".
     */
    private final List<String> results = new ArrayList<>();
    private final BralaRioListener listener = new BralaRioListener() {
        @Override
        public void onTransactionSuccess(String txnId) {
            results.add("success " + txnId);
        }

        @Override
        public void onTransactionFailure(String error, String txnId) {
            // Fields are joined by spaces, so an empty txnId leaves a trailing space, as in
            // "failure Payment Error ".
            results.add("failure " + error + " " + txnId);
        }

        @Override
        public void onTransactionPending(String link, String txnId) {
            results.add("pending " + link + " " + txnId);
        }

        @Override
        public void onTransactionCancelled() {
            results.add("cancelled");
        }
    };

    @Before
    public void pointTheCheckoutAtTheStandIn() throws IOException {
        gateway = CheckoutServer.start();
        System.setProperty("bralario.api_host", gateway);
        System.setProperty("bralario.binlist_host", gateway + "/binlist");
        // Seeds BIN 411111 as credit and 555555 as debit; the card tests depend on these types.
        http(gateway + "/stub/bins", "{\"bin\":\"411111\",\"type\":\"credit\"}");
        http(gateway + "/stub/bins", "{\"bin\":\"555555\",\"type\":\"debit\"}");
    }

    /**
     * A body turns the request into a POST; null sends a GET. The reply is read as UTF-8, and an
     * error status makes getInputStream throw IOException.
     */
    private static String http(String url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (body != null) {
            connection.setDoOutput(true);
            connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        }
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Creates a 500 INR order in the given mode, "test" or "live", and returns its order_id.
     */
    private String order(String mode) throws IOException {
        return JsonParser.parseString(http(gateway + "/stub/orders", "{\"public_key\":\"" + KEY + "\",\"amount\":500,"
                + "\"currency\":\"INR\",\"mode\":\"" + mode + "\",\"customer\":{\"name\":\"Ravi Kumar\","
                + "\"email\":\"ravi@example.com\",\"phone\":{\"mobNumber\":\"9876543210\"}}}"))
                .getAsJsonObject().get("order_id").getAsString();
    }

    /** The transaction id the stand-in holds for the order. */
    private String transactionId(String orderId) throws IOException {
        // Follows data.paymentMode.transactionId in the preview reply; a missing level ends in a
        // NullPointerException.
        return JsonParser.parseString(http(gateway + "/api/v1/pg/open/order/preview/" + orderId + "?public_key=" + KEY, null))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("paymentMode").get("transactionId").getAsString();
    }

    /** Starts a checkout as an app does, with BralaRioPay; answers the screen once the gateway answered. */
    private ActBralaRio checkout(String orderId, int resultsBefore) throws InterruptedException {
        // A blank started activity serves as caller so that the intent BralaRioPay.start launches
        // can be captured.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        BralaRioPay.start(caller, KEY, new OrderData(orderId, null, "", null), listener);
        // Building ActBralaRio from the captured intent hands it the extras BralaRioPay.start put
        // there.
        ActBralaRio activity = Robolectric.buildActivity(ActBralaRio.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // The wait ends when the form shows or when a new result arrives; resultsBefore lets later
        // checkouts in one test wait for their own result, as a paid order ends at once.
        waitFor(() -> activity.findViewById(R.id.total_layout).getVisibility() == View.VISIBLE || results.size() > resultsBefore);
        return activity;
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    /**
     * Sets all four card fields, so a call replaces every value an earlier call typed.
     */
    private static void fillCard(Activity activity, String number, String expiry, String cvv, String name) {
        type(activity, R.id.edt_c_no, number);
        type(activity, R.id.edt_c_expiry, expiry);
        type(activity, R.id.edt_cvv, cvv);
        type(activity, R.id.edt_f_name, name);
    }

    /**
     * The refusal is read from the latest toast, which must equal the given string resource.
     */
    private static void assertPayRefused(Activity activity, int message) {
        activity.findViewById(R.id.btn_pay).performClick();
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    /**
     * In test mode a valid-looking UPI id leads to the result screen, whose given button picks
     * success or failure.
     */
    private static void payTestModeByUpi(ActBralaRio activity, int resultButton) {
        activity.findViewById(R.id.upi_button).performClick();
        type(activity, R.id.edt_upi, "ravi@okaxis");
        activity.findViewById(R.id.btn_pay).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.test_mode_success_screen).getVisibility());
        activity.findViewById(resultButton).performClick();
    }

    @Test
    public void testModeResultsReachTheListenerAndAPaidOrderIsRefused() throws Exception {
        // Three steps share one test because the last one needs the order paid in the first.
        String paid = order("test");
        ActBralaRio activity = checkout(paid, 0);
        payTestModeByUpi(activity, R.id.test_success_btn);
        waitFor(() -> results.size() == 1);
        assertEquals("success " + transactionId(paid), results.get(0));
        // A success closes the checkout screen.
        assertTrue(activity.isFinishing());

        String failed = order("test");
        // The 1 makes this checkout wait for the second result rather than count the first.
        payTestModeByUpi(checkout(failed, 1), R.id.test_failure_btn);
        waitFor(() -> results.size() == 2);
        assertEquals("failure Payment Failure " + transactionId(failed), results.get(1));

        // the paid order is no longer pending: its checkout ends at once with its state
        checkout(paid, 2);
        // Checking out the paid order again yields a failure carrying its state, "paid", and its
        // transaction id.
        assertEquals("failure paid " + transactionId(paid), results.get(2));
    }

    @Test
    public void liveCardPaymentPostsItsFormAndThePageAnswersThroughTheBridge() throws Exception {
        // BIN 411111 was seeded as credit, so the lookup answers "credit" and the card passes the
        // type check.
        ActBralaRio activity = checkout(order("live"), 0);
        fillCard(activity, "4111 1111 1111 1111", "12 / 30", "123", "Ravi Kumar");
        // Paying before the lookup answers could meet a stale or missing card type.
        waitFor(() -> "credit".equals(FRestApi.getCardType()));
        activity.findViewById(R.id.btn_pay).performClick();
        WebView web = activity.findViewById(R.id.web_view);
        waitFor(() -> web.getVisibility() == View.VISIBLE);
        // The WebView shows a page loaded with loadDataWithBaseURL, read here from the shadow's
        // last call.
        String form = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(form.contains(FRestApi.getdataGson() + ".redirect_data.url") && form.contains("form.submit()"));

        // post the form as the page does, then run the page's call of the "Android" bridge
        JSONObject redirect = FRestApi.getdataGson().getJSONObject("redirect_data");
        // Builds a URL-encoded body such as "txn=T1&" from redirect_data.data; the trailing
        // ampersand is kept.
        StringBuilder fields = new StringBuilder();
        for (Iterator<String> keys = redirect.getJSONObject("data").keys(); keys.hasNext(); ) {
            String key = keys.next();
            fields.append(key).append('=').append(URLEncoder.encode(redirect.getJSONObject("data").getString(key), "UTF-8")).append('&');
        }
        String txn = redirect.getJSONObject("data").getString("txn");
        // Makes the shadow WebView run the client's page-load callbacks for the next load.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl(redirect.getString("url"));
        // Idling the main looper lets those callbacks run before the bridge is called.
        shadowOf(getMainLooper()).idle();
        // Robolectric's WebView loads no page, so the test posts the form itself and runs the
        // bridge call in the reply.
        bridge(web, http(redirect.getString("url"), fields.toString()));
        // The unpaid transaction first answers pending, with the pay-page link and the txn from
        // the form.
        assertEquals("pending " + gateway + "/pay/page?txn=" + txn + " " + txn, results.get(0));

        // Marks the transaction paid, so posting the same form again yields a page that reports
        // success.
        http(gateway + "/stub/transactions?txn=" + txn + "&status=paid", "");
        bridge(web, http(redirect.getString("url"), fields.toString()));
        assertEquals("success " + txn, results.get(1));
    }

    /** Runs the page's call of the "Android" bridge, as the WebView's JavaScript would. */
    private static void bridge(WebView web, String page) throws Exception {
        // Matches the first Android.name(args) call; for "Android.onX('a', 'b')" it finds onX and,
        // after quotes are stripped and the text is split on ", ", the arguments "a" and "b". An
        // argument holding ")" or ", " would be cut wrongly.
        Matcher call = Pattern.compile("Android\\.(\\w+)\\(([^)]*)\\)").matcher(page);
        assertTrue(call.find());
        // A null here, when no interface is registered under "Android", fails at getClass.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // Every public method with the matched name is invoked, so an overload with a different
        // argument count throws IllegalArgumentException.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(call.group(1))) {
                method.invoke(bridge, (Object[]) call.group(2).replace("'", "").split(", "));
            }
        }
    }

    @Test
    public void aBankListThatFailsEndsTheCheckoutWithItsError() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // The executor runs each AsyncTask's work at once in the calling thread and counts it, so
        // the first request reaches the server and the second does not.
        ShadowPausedAsyncTask.overrideExecutor(request -> {
            if (requests.incrementAndGet() == 2) {
                CheckoutServer.stop(); // the bank list, asked once the order preview is in, finds no gateway
            }
            request.run();
        });
        checkout(order("live"), 0);
        // The failed bank list ends the checkout with "Payment Error" and an empty transaction id.
        assertEquals("failure Payment Error ", results.get(0));
    }

    @Test
    public void fieldChecksRefuseThePayment() throws Exception {
        // Seeds a single bank so that net banking has one tile with a bank.
        http(gateway + "/stub/banks", "[{\"label\":\"State Bank of India\",\"value\":\"SBIN\"}]");
        ActBralaRio activity = checkout(order("live"), 0);
        // one card lookup at a time: FRestApi keeps the card type of the lookup that answered last
        fillCard(activity, "5555 5555 5555 4444", "12 / 30", "123", "Ravi Kumar");
        waitFor(() -> "debit".equals(FRestApi.getCardType()));
        // BIN 555555 was seeded as debit, so the card-type check refuses it.
        assertPayRefused(activity, R.string.not_credit_card);
        // The number differs from the accepted one in its last digit only; its BIN is credit, so
        // the refusal comes from the number check.
        fillCard(activity, "4111 1111 1111 1112", "12 / 30", "123", "Ravi Kumar");
        waitFor(() -> "credit".equals(FRestApi.getCardType()));
        assertPayRefused(activity, R.string.fls_inv_cno);
        // Month 13 fails the expiry check.
        fillCard(activity, "4111 1111 1111 1111", "13 / 30", "123", "Ravi Kumar");
        assertPayRefused(activity, R.string.fls_inv_exp);
        type(activity, R.id.edt_c_expiry, "01 / 20");
        // A valid month with year 20 is refused too.
        assertPayRefused(activity, R.string.fls_inv_exp);
        // A two-digit CVV is refused.
        fillCard(activity, "4111 1111 1111 1111", "12 / 30", "12", "Ravi Kumar");
        assertPayRefused(activity, R.string.fls_inv_cvv);
        // An empty name is refused last, after number, expiry and CVV pass.
        fillCard(activity, "4111 1111 1111 1111", "12 / 30", "123", "");
        assertPayRefused(activity, R.string.fls_inv_f);

        activity.findViewById(R.id.upi_button).performClick();
        // A UPI id with no handle is refused.
        type(activity, R.id.edt_upi, "ravi");
        assertPayRefused(activity, R.string.fls_inv_upi);

        // the gateway names one bank, so the fourth tile holds none
        activity.findViewById(R.id.net_banking_button).performClick();
        activity.findViewById(R.id.bankfour).performClick();
        assertPayRefused(activity, R.string.fls_inv_sb);
        // No refusal reaches the listener, so results stays empty.
        assertTrue(results.isEmpty());
    }
}
