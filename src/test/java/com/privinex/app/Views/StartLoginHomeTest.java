/*
 * These tests cover the path from the splash screen through login or registration to the home
 * screen. They run under Robolectric against the backend rule, and each one builds a screen, types
 * into its fields and clicks. Network answers arrive asynchronously, so the helpers poll with
 * StandIn.waitFor until a started intent, a toast or a dialog state shows up. Session data saved
 * through SessionManager ties the steps together. A stored login sends the splash screen to home,
 * and the token saved at login is what the home screen exposes. The failure tests set the backend
 * to fail a named call and check that the user stays on the current screen.
 */
package com.privinex.app.Views;

import static com.privinex.app.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.InputOutputModel.service.CashbackIntentService;
import com.privinex.app.R;
import com.privinex.app.StandIn;
import com.privinex.app.Utilities.SessionManager;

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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartLoginHomeTest {

    /**
     * A fresh backend state for each test keeps accounts created by the register test from leaking
     * into others.
     */
    @Rule
    public final ExternalResource backend = StandIn.backend();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The helper peeks first, because that leaves the intent in the queue. Then
     * getNextStartedActivity takes it, so a later call sees the next intent.
     */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Only the click is made here. The login request completes asynchronously, so callers wait for
     * its effects.
     */
    private static LoginActivity logIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, username);
        type(login, R.id.passwrd, password);
        login.findViewById(R.id.loginbtn).performClick();
        return login;
    }

    /**
     * The helper waits until any toast has been shown and returns the latest one. It relies on no
     * earlier toast in the same test.
     */
    private String toast() throws InterruptedException {
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startStoresTheVersionDetailsAndOpensLoginOrHome() throws InterruptedException {
        // With no session stored, the splash screen opens login. It also saves the server's
        // version details, including the support number shown.
        Intent next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000099", new SessionManager(app).getVersionDetails().getShowNumber());

        // Storing a session makes the next splash run go to home instead. The second splash run is
        // needed because the choice is made at startup.
        new SessionManager(app).createLoginSession("1", "tok-1-4c9e2a");
        next = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewerServerVersionAsksForTheUpdateInstead() throws Exception {
        // When the server version is set higher, the splash screen shows an update dialog instead
        // of starting any screen. Its button opens the download link.
        StandIn.stub("app", "version=6");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        update.findViewById(R.id.btnUpdate).performClick();
        assertEquals("http://127.0.0.1:8089/app.apk", shadowOf(splash).getNextStartedActivity().getDataString());
    }

    @Test
    public void registerCreatesAnAccountThenGoesBackToLogin() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.name, "Asha Rao");
        type(register, R.id.username, "asha");
        type(register, R.id.mobile, "9000000010");
        type(register, R.id.passwrd, "asha1234");
        register.findViewById(R.id.registerbtn).performClick();
        // Registration finishes the screen when it succeeds. Logging in with the new credentials
        // afterwards proves the account exists.
        waitFor(register::isFinishing);
        assertTrue(register.isFinishing());
        assertEquals("login", StandIn.login("asha", "asha1234", null).getAction());
    }

    @Test
    public void aGoodLoginStoresTheSessionAndOpensHome() throws InterruptedException {
        LoginActivity login = logIn("player1", "play1234");
        Intent home = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // Home reads the session at setup, so its static token only matches once the activity is
        // built from the intent that login started.
        Robolectric.buildActivity(HomeActivity.class, home).setup();
        assertEquals("tok-1-4c9e2a", HomeActivity.token);
        // No log line may contain the password or the token.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("play1234") || log.msg.contains("tok-1-4c9e2a")));
    }

    @Test
    public void aLoginOrDeviceUpdateTheServerFailsLeavesTheLoginScreen() throws Exception {
        // Both calls are failed in turn. Neither may start home or finish the login screen, and
        // every progress dialog must close.
        StandIn.stub("fail", "call=login");
        LoginActivity login = logIn("player1", "play1234");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        StandIn.stub("fail", "call=update_device");
        // The user id is parsed from JSON so updateDevice can be called without a real login
        // response.
        login.updateDevice(new Gson().fromJson("{\"id\":\"2\"}", LoginOutputModel.class));
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void homeListsTheMarketsAndTheBalanceAndItsDrawerOpensTheScreens() throws InterruptedException {
        nextStarted(logIn("player1", "play1234"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView markets = home.findViewById(R.id.recyclerView);
        // The helper waits for both the four markets and the balance, because they arrive from
        // separate requests.
        waitFor(() -> markets.getAdapter().getItemCount() == 4 && home.wbal.getText().toString().equals("1000"));
        assertEquals(4, markets.getAdapter().getItemCount());
        assertEquals("1000", home.wbal.getText().toString());

        // Running the looper for one second lets the list lay out its rows, so that a view holder
        // exists for the click below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        markets.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtOpenCloseTime).performClick();
        assertEquals("MILAN DAY", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txtLoteryName)).getText().toString());

        RecyclerView drawer = home.findViewById(R.id.drawerList);
        home.findViewById(R.id.menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drawer row 4 opens the bid history, using the transaction page with "bidding" as its
        // page name.
        drawer.findViewHolderForAdapterPosition(4).itemView.performClick();
        Intent bidding = shadowOf(home).getNextStartedActivity();
        assertEquals("com.privinex.app.Views.TransactionPage", bidding.getComponent().getClassName());
        assertEquals("bidding", bidding.getStringExtra("Pname"));
        // Row 9 sits below the visible drawer area, so the drawer is scrolled and the looper idled
        // to give it a view holder. That row logs out, opens login and clears the static token to
        // "".
        drawer.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        drawer.findViewHolderForAdapterPosition(9).itemView.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", HomeActivity.token);
    }

    @Test
    public void homeStartsTheTokenServiceUntilTheStandInRecordsTheToken() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home starts the token service while no token has been sent. Once the service has run and
        // the session records the token as sent, a second home screen starts no service.
        Intent service = shadowOf(home).getNextStartedService();
        assertEquals(CashbackIntentService.class.getName(), service.getComponent().getClassName());
        // The intent service is run by hand, because Robolectric does not run started services on
        // its own.
        Robolectric.buildIntentService(CashbackIntentService.class, service).create().handleIntent();
        waitFor(() -> new SessionManager(app).isFirebaseSent());
        assertTrue(new SessionManager(app).isFirebaseSent());

        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNull(shadowOf(home).getNextStartedService());
    }

    @Test
    public void emptyFieldsGetTheirErrors() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.loginbtn).performClick();
        // An empty username is checked first. Once a username is typed, the empty password is
        // reported next, so the checks run in field order.
        assertEquals(login.getString(R.string.erusername1), ShadowToast.getTextOfLatestToast());
        type(login, R.id.username, "player1");
        login.findViewById(R.id.loginbtn).performClick();
        assertEquals(login.getString(R.string.erpassword1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedLoginShowsTheServersMessage() throws InterruptedException {
        LoginActivity login = logIn("player1", "wrong");
        // The toast shows the server's message as it was sent, and no screen is started.
        assertEquals("Invalid username or password", toast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anAccountOnAnotherDeviceMovesHereOnContinue() throws InterruptedException {
        // This account is registered on another device, so login shows a blocking dialog. Pressing
        // OK moves the account here, opens home and saves that user's token.
        LoginActivity login = logIn("player2", "play5678");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnOk) != null);
        Dialog block = ShadowDialog.getLatestDialog();
        block.findViewById(R.id.btnOk).performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("tok-2-81d7f0", new SessionManager(app).getUserDetails().get(SessionManager.KEY_TOKEN));
    }

    @Test
    public void aRefusedDeviceUpdateShowsItsOwnMessage() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The welcome message in the parsed login does not appear. The toast carries the message
        // from the device-update reply instead.
        login.updateDevice(new Gson().fromJson("{\"id\":\"1\",\"msg\":\"Welcome Ravi Kumar\"}", LoginOutputModel.class));
        assertEquals("Log in on this device first", toast());
    }
}
