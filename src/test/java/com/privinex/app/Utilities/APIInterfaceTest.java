package com.privinex.app.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.privinex.app.InputOutputModel.input_model.Bid;
import com.privinex.app.InputOutputModel.input_model.BiddingInputModel;
import com.privinex.app.InputOutputModel.input_model.LoginInputModel;
import com.privinex.app.InputOutputModel.input_model.MyProfileInputModel;
import com.privinex.app.InputOutputModel.output_model.BiddingOutputModel;
import com.privinex.app.InputOutputModel.output_model.LoginOutputModel;
import com.privinex.app.InputOutputModel.output_model.Record;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class APIInterfaceTest {

    private Backend backend;
    private APIInterface api;

    @Before
    public void start() throws IOException {
        backend = Backend.start();
        api = RetrofitClientInstance.getClient().create(APIInterface.class);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void homeDataArrivesAsRecords() throws IOException {
        List<Record> markets = api.getHomeData("parent").execute().body().getRecords();
        assertEquals(4, markets.size());
        assertEquals("KALYAN", markets.get(2).getName());
        assertEquals("16:00", markets.get(2).getOpenTime());
        assertEquals("18:15", markets.get(2).getResultCloseTime());
    }

    @Test
    public void bidBeyondTheBalanceIsRefusedAndOneWithinIsDebited() throws IOException {
        LoginInputModel credentials = new LoginInputModel();
        credentials.setUsername("player2");
        credentials.setPassword("play5678");
        credentials.setDeviceId("old-phone-02");
        LoginOutputModel user = api.doLogin(credentials).execute().body();
        assertEquals("login", user.getAction());

        BiddingOutputModel refused = api.submitBid(bid(user, "300")).execute().body();
        assertEquals(400, (int) refused.getStatus());
        assertTrue(refused.getMsg(), refused.getMsg().contains("Insufficient balance"));
        assertEquals("250", balance(user));

        assertEquals(200, (int) api.submitBid(bid(user, "200")).execute().body().getStatus());
        assertEquals("50", balance(user));
    }

    private BiddingInputModel bid(LoginOutputModel user, String points) {
        Bid bid = new Bid();
        bid.setDigit("7");
        bid.setPoint(points);
        BiddingInputModel model = new BiddingInputModel();
        model.setApiAccessToken(user.getApiAccessToken());
        model.setUserId(user.getId());
        model.setDigitType("single");
        model.setDate(LocalDate.now().plusDays(1).toString());
        model.setGameId("3-close");
        model.setTotalPoint(points);
        model.setBids(Collections.singletonList(bid));
        return model;
    }

    private String balance(LoginOutputModel user) throws IOException {
        return api.getProfileDetails(new MyProfileInputModel(user.getId(), user.getApiAccessToken()))
                .execute().body().getBalance();
    }
}
