/*
 * These tests call the app's API interface directly, with the backend supplied by the JUnit rule
 * running around each test. Each call is run synchronously with execute() and its decoded body is
 * checked. One test reads the home market list. The other logs a user in and sends bids, then
 * reads the user's balance after each one to confirm whether it was debited.
 */
package com.privinex.app.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privinex.app.InputOutputModel.input_model.Bid;
import com.privinex.app.InputOutputModel.input_model.BiddingInputModel;
import com.privinex.app.InputOutputModel.output_model.BiddingOutputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.InputOutputModel.output_model.Record;
import com.privinex.app.StandIn;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class APIInterfaceTest {

    /**
     * JUnit runs this rule around every test, so each test works against the backend state the
     * rule sets up.
     */
    @Rule
    public final ExternalResource backend = StandIn.backend();
    private final APIInterface api = StandIn.api();

    @Test
    public void homeDataArrivesAsRecords() throws IOException {
        // Index 2 is the third of the four records, so the assertions below depend on the order
        // the backend returns them in.
        List<Record> markets = api.getHomeData("parent").execute().body().getRecords();
        assertEquals(4, markets.size());
        assertEquals("KALYAN", markets.get(2).getName());
        assertEquals("16:00", markets.get(2).getOpenTime());
        assertEquals("18:15", markets.get(2).getResultCloseTime());
    }

    @Test
    public void bidBeyondTheBalanceIsRefusedAndOneWithinIsDebited() throws IOException {
        // This user starts with 250 points, as the assertion after the refused bid confirms.
        LoginOutputModel user = StandIn.login("player2", "play5678", "old-phone-02");
        assertEquals("login", user.getAction());

        // A 300-point bid is more than the 250 held, so the backend answers status 400 and leaves
        // the balance unchanged.
        BiddingOutputModel refused = api.submitBid(bid(user, "300")).execute().body();
        assertEquals(400, (int) refused.getStatus());
        assertTrue(refused.getMsg(), refused.getMsg().contains("Insufficient balance"));
        assertEquals("250", StandIn.balance(user));

        // A 200-point bid fits within 250, so it is accepted and the balance drops to 250 − 200 =
        // 50.
        assertEquals(200, (int) api.submitBid(bid(user, "200")).execute().body().getStatus());
        assertEquals("50", StandIn.balance(user));
    }

    /**
     * Builds a request holding one single-digit bid, with its total equal to that bid's points,
     * signed with the logged-in user's token and id.
     */
    private BiddingInputModel bid(LoginOutputModel user, String points) {
        Bid bid = new Bid();
        bid.setDigit("7");
        bid.setPoint(points);
        BiddingInputModel model = new BiddingInputModel();
        model.setApiAccessToken(user.getApiAccessToken());
        model.setUserId(user.getId());
        model.setDigitType("single");
        // The date is computed at run time as the day after today, so the test never depends on a
        // fixed calendar date.
        model.setDate(LocalDate.now().plusDays(1).toString());
        model.setGameId("3-close");
        model.setTotalPoint(points);
        model.setBids(Collections.singletonList(bid));
        return model;
    }
}
