/*
 * These tests drive the add-points screen under Robolectric against the backend rule and a payment
 * gateway started once for the class. Each test logs player1 in afresh, opens the screen with a
 * balance of 1000 and waits for its progress dialog to close. Then it taps amount tiles, the
 * pay-now button and gateway rows, and checks the intents, toasts and dialogs that result. The UPI
 * tests feed the gateway's result back into the activity and poll the backend until the wallet row
 * for that transaction appears. They then check the status the activity logged and the new
 * balance.
 */
package com.privinex.app.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.R;
import com.privinex.app.StandIn;
import com.torvinix.android.TorviNixActivityTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Add points against the backend and UPI-intent gateway stand-ins, logged in as player1. */
@RunWith(RobolectricTestRunner.class)
public class AddPointsActivityTest {
    /**
     * Because this is a per-test rule, the two UPI tests each start from the same backend balance.
     * That is why the paid case expects 2000 and the unpaid one expects 1000.
     */
    @Rule
    public final ExternalResource backend = StandIn.backend();

    @BeforeClass
    public static void startGateway() throws Exception {
        TorviNixActivityTest.startGateway();
    }

    /**
     * This is static so that the static helper latestRow can read it. logIn sets it again before
     * every test.
     */
    private static LoginOutputModel user;

    @Before
    public void logIn() throws IOException {
        // Connectivity is switched on before each test. The offline test then turns it off again
        // on its own.
        TorviNixActivityTest.connectToTheInternet();
        user = StandIn.login("player1", "play1234", null);
    }

    /** Opens the screen once the backend's payment settings have arrived. */
    private static AddPointsActivity open() throws InterruptedException {
        // The "wbal" extra carries the starting balance that the screen shows as "My Points :
        // 1000".
        AddPointsActivity activity = Robolectric.buildActivity(AddPointsActivity.class,
                new Intent().putExtra("wbal", "1000")).setup().get();
        // Runs the main looper until the latest dialog is hidden, which is taken to mean the
        // payment settings have loaded. This relies on the screen having shown a dialog during
        // setup.
        TorviNixActivityTest.runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    /**
     * Returns whichever dialog is latest after the click. If validation refuses the amount, that
     * is an older dialog, which is why assertRefused compares dialog counts instead.
     */
    private static Dialog payNow(Activity activity) {
        activity.findViewById(R.id.btnPayNow).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The narration of the user's latest wallet row. */
    private static String latestRow() {
        // The helper reads page 1 and takes its first entry as the newest row.
        try {
            return StandIn.api().doTransactionhistory(user.getId(), 1).execute().body().getWalletTransactionhistory().get(0).getMessage();
        } catch (IOException e) {
            // The IOException is wrapped so this method can be used inside the lambda passed to
            // StandIn.waitFor.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Pays the 1000 tile through the UPI-intent row and hands the payment's result back; answers the
     * status logged, once the backend has booked the payment.
     */
    private static String payByUpi(boolean markPaid) throws Exception {
        AddPointsActivity activity = open();
        assertEquals("My Points : 1000", ((TextView) activity.findViewById(R.id.bal)).getText().toString());
        ((RecyclerView) activity.findViewById(R.id.recyclerViewAmount)).getChildAt(1).performClick();
        Dialog gateways = payNow(activity);
        assertEquals("UPI Intent", ((TextView) gateways.findViewById(R.id.txt_switch_pay)).getText().toString());
        gateways.findViewById(R.id.switch_pay).performClick();
        // The UPI row launches an activity for result. Its intent carries the amount and the
        // user's mobile number.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("1000", request.getStringExtra("amount"));
        assertEquals("9000000001", request.getStringExtra("mobile"));
        // The gateway helper builds the result intent, marked paid or unpaid. Handing it back with
        // RESULT_OK lets the activity act on it, which finishes the screen.
        Intent result = TorviNixActivityTest.payThroughUpi(request, markPaid);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        assertTrue(activity.isFinishing());
        // The activity books the payment with the backend off the main thread, so the helper polls
        // until the newest wallet row names this transaction id.
        StandIn.waitFor(() -> ("Payment " + result.getStringExtra("txnId")).equals(latestRow()));
        // Index 2 is the third entry logged under that tag, which holds the status string the
        // activity derived from the result.
        return ShadowLog.getLogsForTag("Test_Switch_Pay").get(2).msg;
    }

    @Test
    public void paidUpiOrderIsHandedBackAsSuccess() throws Exception {
        // A paid order of 1000 on top of the starting 1000 gives a balance of 2000.
        assertEquals("Status String:success", payByUpi(true));
        assertEquals("2000", StandIn.balance(user));
    }

    @Test
    public void unpaidUpiOrderIsHandedBackAsNotSuccessfulAfterPolling() throws Exception {
        // When the order is unpaid, the logged status stays "in-process" and the balance stays at
        // 1000.
        assertEquals("Status String:in-process", payByUpi(false));
        assertEquals("1000", StandIn.balance(user));
    }

    @Test
    public void webGatewayOpensItsUrlInWebPaymentActivity() throws Exception {
        AddPointsActivity activity = open();
        ((EditText) activity.findViewById(R.id.amount)).setText("750");
        payNow(activity).findViewById(R.id.mb_payment_gateway).performClick();
        Intent request = shadowOf(activity).getNextStartedActivity();
        // The expected URL is built from the gateway base, the user id and token, the app package
        // and the typed amount of 750. It must match character for character.
        String url = "http://127.0.0.1:8091/webpay/1?id=1&api_access_token=tok-1-4c9e2a&version=2.3"
                + "&package_name=com.privinex.app&amount=750";
        assertEquals(url, request.getStringExtra("URL"));
        // Building the web payment screen from the same intent shows that it loads exactly the URL
        // it was given.
        WebView page = Robolectric.buildActivity(WebPaymentActivity.class, request).setup().get().findViewById(R.id.webView);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void payNowChecksTheAmountAndTheGatewaysOffered() throws Exception {
        AddPointsActivity activity = open();
        RecyclerView tiles = activity.findViewById(R.id.recyclerViewAmount);
        EditText amount = activity.findViewById(R.id.amount);
        // Tile 0 fills in 500, and tile 7 clears the field so the user can type their own amount.
        tiles.getChildAt(0).performClick();
        assertEquals("500", amount.getText().toString());
        tiles.getChildAt(7).performClick();
        assertEquals("", amount.getText().toString());
        // The allowed range is 500 to 25000 inclusive. The values 499 and 25001 each sit one step
        // outside it, and an empty field gets its own message.
        assertRefused(activity, "", "Please enter amount | कृपया राशि दर्ज करें");
        assertRefused(activity, "499", "Minimum Rs. 500 amount is allowed | न्यूनतम रु। 500 राशि की अनुमति है");
        assertRefused(activity, "25001", "Maximum Rs. 25000 amount is allowed | ज्यादा से ज्यादा रु। 25000 राशि की अनुमति है");

        // With add_fund set to 0, even an amount inside the range is refused. The screen is
        // reopened so it reads the new settings.
        StandIn.stub("upi_info", "add_fund=0");
        assertRefused(open(), "25000", "Online payment is not available.");

        // With every gateway flag off, the chooser dialog still opens, but it shows only its
        // placeholder and hides the UPI row.
        StandIn.stub("upi_info", "add_fund=1&torvinix_PG=0&mb_payment_gateway=0&mb_payment_gateway_2=0");
        activity = open();
        ((EditText) activity.findViewById(R.id.amount)).setText("500");
        Dialog gateways = payNow(activity);
        assertEquals(View.VISIBLE, gateways.findViewById(R.id.layoutPlaceholder).getVisibility());
        assertEquals(View.GONE, gateways.findViewById(R.id.switch_pay).getVisibility());
    }

    /**
     * The helper counts the dialogs shown before the click and checks the count is unchanged after
     * it. A refused amount shows a toast and never opens the gateway chooser.
     */
    private static void assertRefused(Activity activity, String amount, String message) {
        ((EditText) activity.findViewById(R.id.amount)).setText(amount);
        int dialogs = ShadowDialog.getShownDialogs().size();
        payNow(activity);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void offlineTheScreenIsNotBlocked() {
        // Clearing the active network makes the screen see itself as offline before it is built.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(AddPointsActivity.class, new Intent().putExtra("wbal", "1000")).setup();
        // No shown dialog may still be visible, so the screen never waits forever for a progress
        // dialog while offline.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void helpPopupDialsTheNumberItShows() throws Exception {
        AddPointsActivity activity = open();
        TextView mobile = activity.findViewById(R.id.mobile);
        mobile.performClick();
        // The call button dials the same number that the help text shows, so both come from the
        // backend's settings.
        ShadowDialog.getLatestDialog().findViewById(R.id.call).performClick();
        assertEquals("9000000099", mobile.getText().toString());
        assertEquals("tel:9000000099", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
