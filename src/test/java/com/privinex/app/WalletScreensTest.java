/*
 * These tests cover the wallet screens: points, withdrawal, history, notifications, market rates
 * and profile. They run under Robolectric against the backend rule, logged in as player2, who
 * starts with 250 points. Each test builds a screen and uses StandIn.waitFor to poll until
 * asynchronous answers show up in list row counts or text fields. Paging is checked by scrolling a
 * list to its end and waiting for the extra rows. The failure tests set the backend to fail one
 * named call, then check the screen stays open with that part left empty.
 */
package com.privinex.app;

import static com.privinex.app.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privinex.app.InputOutputModel.WalletTransactionList.WalletTransactionhistory;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.Views.MarketRatesActivity;
import com.privinex.app.Views.MyPointsActivity;
import com.privinex.app.Views.NotificationActivity;
import com.privinex.app.Views.ProfileActivity;
import com.privinex.app.Views.TransactionPage;
import com.privinex.app.Views.WithdrawActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class WalletScreensTest {

    @Rule
    public final ExternalResource backend = StandIn.backend();
    /**
     * This is set again before each test, so each test uses the login made for that test.
     */
    private LoginOutputModel user;

    @Before
    public void logIn() throws IOException {
        user = StandIn.login("player2", "play5678", "old-phone-02");
    }

    /**
     * A list with no adapter yet counts as zero rows, so polling before the first answer does not
     * throw.
     */
    private static int rows(Activity activity, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Scrolls a list to its end, so that its listener asks for the next page. */
    private static void scrollDown(Activity activity, int list) {
        ((RecyclerView) activity.findViewById(list)).scrollBy(0, 10000);
    }

    @Test
    public void myPointsShowsTheBalancePagesTheHistoryAndHandsTheSupportNumberToWithdraw() throws Exception {
        // The extra credit leaves more rows than fit on one page. The first page holds 10, and the
        // scroll then loads the 11th.
        StandIn.credit(user.getId(), 11);
        MyPointsActivity points = Robolectric.buildActivity(MyPointsActivity.class).setup().get();
        waitFor(() -> text(points, R.id.bal).equals("360") && rows(points, R.id.walletrecycler) == 10);
        scrollDown(points, R.id.walletrecycler);
        waitFor(() -> rows(points, R.id.walletrecycler) == 11);

        points.findViewById(R.id.wdrfnd).performClick();
        Intent withdraw = shadowOf(points).getNextStartedActivity();
        assertEquals(WithdrawActivity.class.getName(), withdraw.getComponent().getClassName());
        // The withdraw screen gets the support number and the current balance as extras, instead
        // of asking the backend again.
        assertEquals("9000000099", withdraw.getStringExtra("mobile"));
        assertEquals("360", withdraw.getStringExtra("points"));
    }

    @Test
    public void withdrawBeyondTheBalanceIsRefusedAndOneWithinLowersItAndIsListed() throws Exception {
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent().putExtra("mobile", "9000000099").putExtra("points", "250")).setup().get();
        // The balance shown comes from the "points" extra. A request for 300 against 250 is
        // refused with a toast and the screen stays open.
        assertEquals("250", text(withdraw, R.id.bal));
        ((TextView) withdraw.findViewById(R.id.amount)).setText("300");
        withdraw.findViewById(R.id.withdrawbtn).performClick();
        waitFor(() -> "You can withdraw at most 250 points".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(withdraw.isFinishing());

        ((TextView) withdraw.findViewById(R.id.amount)).setText("200");
        // A 200-point withdrawal succeeds and finishes the screen. The balance becomes 250 − 200 =
        // 50, and the newest history row is a 200-point debit.
        withdraw.findViewById(R.id.withdrawbtn).performClick();
        waitFor(withdraw::isFinishing);
        assertEquals("50", StandIn.balance(user));
        WalletTransactionhistory row = StandIn.api().doTransactionhistory(user.getId(), 1).execute().body().getWalletTransactionhistory().get(0);
        assertEquals("Debit", row.getTranstype());
        assertEquals("200", row.getPoint());
    }

    @Test
    public void historyPagesThroughTheFundRows() throws Exception {
        StandIn.credit(user.getId(), 11);
        TransactionPage history = Robolectric.buildActivity(TransactionPage.class,
                new Intent().putExtra("Pname", "fund")).setup().get();
        assertEquals("Fund History", text(history, R.id.title));
        // The history loads 10 rows at first. The scroll fetches page 2, which brings the total to
        // 11.
        waitFor(() -> rows(history, R.id.translist) == 10);
        scrollDown(history, R.id.translist);
        waitFor(() -> rows(history, R.id.translist) == 11);
    }

    @Test
    public void notificationsPageInTheSecondPage() throws Exception {
        NotificationActivity notifications = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // The layout around the list becomes visible once rows exist. The second page brings the
        // count from 10 to 12.
        waitFor(() -> rows(notifications, R.id.notificationlist) == 10);
        assertEquals(View.VISIBLE, notifications.findViewById(R.id.layRecy).getVisibility());
        scrollDown(notifications, R.id.notificationlist);
        waitFor(() -> rows(notifications, R.id.notificationlist) == 12);
    }

    @Test
    public void marketRatesFollowTheSpinnersCategory() throws Exception {
        MarketRatesActivity rates = Robolectric.buildActivity(MarketRatesActivity.class).setup().get();
        Spinner category = rates.findViewById(R.id.spinerType);
        // "Main" is selected first and lists 6 rates. Choosing the spinner's first entry reloads
        // the list, which then holds 4.
        assertEquals("Main", category.getSelectedItem());
        waitFor(() -> rows(rates, R.id.translist) == 6);
        category.setSelection(0);
        waitFor(() -> rows(rates, R.id.translist) == 4);
    }

    @Test
    public void updatedBankDetailsAreReadBack() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The helper waits for the stored bank name before editing, so the loaded values cannot
        // overwrite the typed ones.
        waitFor(() -> text(profile, R.id.bankname).equals("State Bank"));
        ((TextView) profile.findViewById(R.id.bankname)).setText("Union Bank");
        ((TextView) profile.findViewById(R.id.accntno)).setText("987654321");
        ((TextView) profile.findViewById(R.id.ifsc)).setText("UBIN0005678");
        profile.findViewById(R.id.addbtn).performClick();
        // Saving sends an OTP first and reveals the verify section. A wrong code shows a toast and
        // saves nothing.
        waitFor(() -> profile.findViewById(R.id.llVerifyLayout).getVisibility() == View.VISIBLE);
        ((TextView) profile.findViewById(R.id.otp_view)).setText("x");
        profile.findViewById(R.id.verifybtn).performClick();
        assertEquals("Check Your OTP.!! | अपने OTP की जाँच करें !!", ShadowToast.getTextOfLatestToast());
        // the code the app had the backend send stands for the one the user reads in the SMS
        ((TextView) profile.findViewById(R.id.otp_view)).setText(ReflectionHelpers.<String>getField(profile, "otpserver"));
        profile.findViewById(R.id.verifybtn).performClick();
        waitFor(profile::isFinishing);

        // A new profile screen must read back all three edited fields. The account holder name
        // stays as it was before.
        ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> text(again, R.id.bankname).equals("Union Bank"));
        assertEquals("987654321", text(again, R.id.accntno));
        assertEquals("UBIN0005678", text(again, R.id.ifsc));
        assertEquals("Sunita Devi", text(again, R.id.accountholdername));
    }

    /** Opens the screen with the backend failing the given call; answers it once its progress dialog is gone. */
    private static <T extends Activity> T failing(String call, Class<T> screen) throws Exception {
        StandIn.stub("fail", "call=" + call);
        T activity = Robolectric.buildActivity(screen).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void screensWhoseCallTheServerFailsStayOpen() throws Exception {
        assertEquals(0, rows(failing("market_rates", MarketRatesActivity.class), R.id.translist));
        assertEquals("", text(failing("profile", ProfileActivity.class), R.id.bankname));
        // My points asks for two things at once; the one that works shows, the failed one's answer lands too
        StandIn.credit(user.getId(), 1);
        MyPointsActivity noBalance = failing("profile", MyPointsActivity.class);
        waitFor(() -> rows(noBalance, R.id.walletrecycler) == 1);
        // The condition never holds, so this only runs pending work for a bounded time, letting
        // the failed answer arrive before the check.
        StandIn.runUntil(() -> false, 50);
        assertEquals("", text(noBalance, R.id.bal));
        MyPointsActivity noHistory = failing("wallet_history", MyPointsActivity.class);
        // With the history call failing, the balance still shows, reflecting the one-row credit
        // made above.
        waitFor(() -> text(noHistory, R.id.bal).equals("260"));
        StandIn.runUntil(() -> false, 50);
        assertEquals(0, rows(noHistory, R.id.walletrecycler));

        // A failed OTP send keeps the verify section hidden. A failed profile update, called
        // directly, leaves the screen open.
        ProfileActivity profile = failing("send_otp", ProfileActivity.class);
        profile.findViewById(R.id.addbtn).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, profile.findViewById(R.id.llVerifyLayout).getVisibility());
        StandIn.stub("fail", "call=update_profile");
        profile.UpdateProfile();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(profile.isFinishing());
    }

    @Test
    public void myPointsOfflineIsNotBlocked() {
        // Clearing the active network makes the screen see itself as offline before it is built.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MyPointsActivity.class).setup();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void profileChecksEachBankField() throws Exception {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> text(profile, R.id.bankname).equals("State Bank"));
        // Each case empties or shortens one field and expects that field's own error. An 8-digit
        // account number and a 10-character IFSC are both refused, while the starting values of 9
        // digits and 11 characters pass.
        String[][] cases = {
                {"", "Sunita Devi", "123456789", "SBIN0001234", profile.getString(R.string.erbnkname)},
                {"State Bank", "", "123456789", "SBIN0001234", profile.getString(R.string.erbnkholder)},
                {"State Bank", "Sunita Devi", "", "SBIN0001234", profile.getString(R.string.eracno)},
                {"State Bank", "Sunita Devi", "12345678", "SBIN0001234", profile.getString(R.string.eracno)},
                {"State Bank", "Sunita Devi", "123456789", "", profile.getString(R.string.erifsc)},
                {"State Bank", "Sunita Devi", "123456789", "SBIN000123", profile.getString(R.string.erifsclength)},
        };
        int[] fields = {R.id.bankname, R.id.accountholdername, R.id.accntno, R.id.ifsc};
        for (String[] c : cases) {
            for (int i = 0; i < fields.length; i++) ((TextView) profile.findViewById(fields[i])).setText(c[i]);
            profile.findViewById(R.id.addbtn).performClick();
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // No case may save the profile, so the screen must still be open after the loop.
        assertFalse(profile.isFinishing());
    }
}
