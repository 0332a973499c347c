package com.privinex.app;

import static com.privinex.app.StandIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.InputOutputModel.output_model.Record;
import com.privinex.app.InputOutputModel.output_model.transaction.TransactionOutputModel;
import com.privinex.app.Views.GameActivity;
import com.privinex.app.Views.StarlineActivity;
import com.privinex.app.Views.StarlineSubmitActivity;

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

import java.io.IOException;

/** Play: GameActivity's bid screens and starline, logged in as player1 (1000 points) at 08:00. */
@RunWith(RobolectricTestRunner.class)
public class BidsTest {
    /** GameActivity's buttons: the screen, a digit of its list, and the digit type the stand-in books. */
    private static final String[][] SCREENS = {{"Singleactivity", "7", "single"}, {"JodiActivity", "42", "jodi"},
            {"SinglepattiActivity", "128", "single_patti"}, {"DoublePattiActivity", "550", "double_patti"},
            {"TripplePattiActivity", "777", "triple_patti"}, {"HalfSangamActivity", "4-128", "half_sangam"}};
    @Rule
    public final ExternalResource backend = StandIn.backend();
    /**
     * Set by logIn; history reads its id and token, and StandIn.balance reads the wallet for it.
     */
    private LoginOutputModel user;

    @Before
    public void logIn() throws IOException {
        // This must come before login. The starline test later replaces it with its own clock
        // stub.
        StandIn.stub("clock", "time=08:00");
        // login also stores the session in SessionManager, which is how the activities built
        // afterwards run as this user.
        user = StandIn.login("player1", "play1234", "test-device");
    }

    /** The bid screen that GameActivity's button i opens, for KALYAN's close session. */
    private Activity open(int i) throws ClassNotFoundException {
        // The market record and the close-session game type travel as the "data" and "game_type"
        // extras. These are the extras GameActivity reads and passes on to each bid screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("data", new Gson().fromJson("{id:'3',name:'KALYAN'}", Record.class))
                .putExtra("game_type", new Gson().fromJson("{id:'3-close',name:'Close',type:'close'}",
                        com.privinex.app.InputOutputModel.output_model.gametype.Record.class));
        // setup() runs the activity through create, start and resume, so its type buttons exist
        // before they are clicked.
        Activity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        ((ViewGroup) game.findViewById(R.id.types)).getChildAt(i).performClick();
        // getNextStartedActivity removes the intent from the queue, so each call sees only the
        // screen this click started.
        Intent started = shadowOf(game).getNextStartedActivity();
        // This ties child i of R.id.types to SCREENS[i][0], so SCREENS must list the screens in
        // the same order as the buttons.
        assertEquals("com.privinex.app.Views." + SCREENS[i][0], started.getComponent().getClassName());
        // The bid screen is built from the started intent itself, so it gets exactly the extras
        // GameActivity put on it.
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                .asSubclass(Activity.class), started).setup().get();
    }

    /** Picks the digit (a half sangam's open digit, then its patti) and adds it with the points. */
    private static void add(Activity screen, String digit, String points) {
        // "4-128" becomes ["4", "128"]: a half sangam has two parts, and every other digit has
        // one.
        String[] parts = digit.split("-");
        // The spinners are siblings in the digit spinner's parent, with R.id.digit last.
        ViewGroup form = (ViewGroup) screen.findViewById(R.id.digit).getParent();
        for (int i = 0; i < parts.length; i++) {
            // Part i is at index(digit) - parts + 1 + i. With the digit spinner at index 5 and two
            // parts, "4" goes to index 4 and "128" to index 5. A single part always maps to index
            // 5.
            Spinner spinner = (Spinner) form.getChildAt(form.indexOfChild(screen.findViewById(R.id.digit)) - parts.length + 1 + i);
            for (int item = 0; item < spinner.getCount(); item++) {
                // If no item matches, the spinner keeps its current selection. There is no break,
                // so the last matching item wins.
                if (spinner.getItemAtPosition(item).equals(parts[i])) spinner.setSelection(item);
            }
        }
        ((EditText) screen.findViewById(R.id.pointtxt)).setText(points);
        screen.findViewById(R.id.addbtn).performClick();
    }

    /** Submit, Yes on the confirmation, then the looper until the bids are gone or a refusal shows. */
    private static void submit(Activity screen) throws InterruptedException {
        View submit = screen.findViewById(R.id.submit);
        // The toast count is taken before the click so the wait below only reacts to a toast
        // raised by this submit.
        int toasts = ShadowToast.shownToastCount();
        submit.performClick();
        // The confirmation is the most recent dialog, and its confirm button is what actually
        // sends the bids.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        // A hidden submit button means the bids were accepted. A new toast means they were refused
        // or failed. waitFor fails the test after 1000 looper steps.
        waitFor(() -> submit.getVisibility() == View.GONE || ShadowToast.shownToastCount() > toasts);
    }

    /**
     * pname chooses the list, "bidding" or "starline_bidding". Callers treat record 0 of page 1 as
     * the bid they just placed.
     */
    private TransactionOutputModel history(String pname) throws IOException {
        return StandIn.api().getTransactionHistory(pname, user.getId(), user.getApiAccessToken(), 1).execute().body();
    }

    @Test
    public void eachBidTypeOpensFromTheGameDebitsTheWalletAndShowsInHistory() throws Exception {
        // Each screen adds 10 and 15 + i points, so it costs 25 + i. After screen 0 the balance is
        // 975; after screen 5 it is 1000 − 165 = 835.
        int balance = 1000;
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = open(i);
            add(screen, SCREENS[i][1], "10");
            add(screen, SCREENS[i][1], "" + (15 + i));
            submit(screen);
            balance -= 25 + i;
            assertEquals(SCREENS[i][0], "" + balance, StandIn.balance(user));
            assertEquals(SCREENS[i][1], history("bidding").getRecords().get(0).getDigit());
            // The game type ends in "close" plus the digit type, because open() always picks
            // KALYAN's close session.
            assertTrue(history("bidding").getRecords().get(0).getGameType().endsWith("close " + SCREENS[i][2]));
            assertEquals(View.GONE, screen.findViewById(R.id.submit).getVisibility());
        }
    }

    /**
     * Three points is below the minimum, so add refuses the row and submit stays hidden. 1001
     * passes add but is more than the 1000 points held, so the server refuses it.
     */
    @Test
    public void refusedBidsLeaveTheWalletAndSubmitUsable() throws Exception {
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = open(i);
            add(screen, SCREENS[i][1], "3");
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Minimum Biding amount is"));
            assertEquals(View.GONE, screen.findViewById(R.id.submit).getVisibility());
            add(screen, SCREENS[i][1], "1001");
            submit(screen);
            assertEquals(SCREENS[i][0], "Insufficient balance: you have 1000 points", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.findViewById(R.id.submit).isEnabled());
        }
        // The wallet is still 1000 after six refused submits.
        assertEquals("1000", StandIn.balance(user));
    }

    @Test
    public void aSubmitTheServerFailsLeavesTheBidsAndSubmitUsable() throws Exception {
        StandIn.stub("fail", "call=submit_bid");
        for (int i = 0; i < SCREENS.length; i++) {
            Activity screen = open(i);
            add(screen, SCREENS[i][1], "10");
            submit(screen);
            assertEquals(SCREENS[i][0], "No Response From Server....Contact Admin", ShadowToast.getTextOfLatestToast());
            assertTrue(screen.findViewById(R.id.submit).isEnabled());
            // A visible submit button means the rows were kept for another try.
            assertEquals(View.VISIBLE, screen.findViewById(R.id.submit).getVisibility());
        }
        assertEquals("1000", StandIn.balance(user));
    }

    @Test
    public void deletingARowLowersTheTotals() throws Exception {
        // Index 1 opens JodiActivity, whose digits go in without a patti spinner.
        Activity jodi = open(1);
        add(jodi, "42", "10");
        add(jodi, "17", "20");
        assertEquals("Points: 30", ((TextView) jodi.findViewById(R.id.point)).getText().toString());
        RecyclerView rows = jodi.findViewById(R.id.datarecycler);
        // Without measure and layout the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // Position 0 is the first row added, digit 42 with 10 points, so 17 with 20 points is
        // left.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the posted work that removes the row and redraws the totals before they are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bids: 1", ((TextView) jodi.findViewById(R.id.bids)).getText().toString());
        assertEquals("Points: 20", ((TextView) jodi.findViewById(R.id.point)).getText().toString());
        submit(jodi);
        assertEquals("17", history("bidding").getRecords().get(0).getDigit());
        // Only the remaining row is booked.
        assertEquals(1, history("bidding").getRecords().size());
    }

    @Test
    public void anOpenStarlineGamePlaysIntoTheStarlineHistory() throws Exception {
        StandIn.stub("clock", "time=11:00");
        Activity list = Robolectric.buildActivity(StarlineActivity.class).setup().get();
        RecyclerView games = list.findViewById(R.id.recyclerView);
        // The adapter is set only after the game list call answers.
        waitFor(() -> games.getAdapter() != null);
        games.measure(0, 0);
        games.layout(0, 0, 1000, 2000);
        View closed = games.findViewHolderForAdapterPosition(0).itemView, open = games.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("137-1", ((TextView) closed.findViewById(R.id.txtTime)).getText().toString());
        assertEquals("Closed", ((TextView) closed.findViewById(R.id.btnTitle)).getText().toString());
        closed.findViewById(R.id.btnPlay).performClick();
        // Tapping play on a closed game starts nothing.
        assertNull(shadowOf(list).getNextStartedActivity());
        open.findViewById(R.id.btnPlay).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(StarlineSubmitActivity.class, play).setup().get();
        assertEquals("Starline 12:00 PM", ((TextView) screen.findViewById(R.id.title)).getText().toString());
        add(screen, "7", "50");
        submit(screen);
        assertEquals("950", StandIn.balance(user));
        // Starline bids are labelled with the game's title and digit type, and the check below
        // confirms they stay out of the normal bidding history.
        assertEquals("Starline 12:00 PM single", history("starline_bidding").getRecords().get(0).getGameType());
        assertTrue(history("bidding").getRecords().isEmpty());
    }
}
