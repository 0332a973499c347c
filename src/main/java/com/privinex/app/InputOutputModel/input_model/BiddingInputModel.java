/*
 * Filled through setters and written out by Gson as one request body. Each setter feeds one
 * snake_case key, and bids carries the Bid entries. Nothing here reads the values back or checks
 * them.
 */
package com.privinex.app.InputOutputModel.input_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of submitBid: the bids of one game for one date.
 */
public class BiddingInputModel {

    @SerializedName("api_access_token")
    @Expose
    private String apiAccessToken;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("digit_type")
    @Expose
    private String digitType;
    @SerializedName("date")
    @Expose
    private String date;
    /**
     * This total is set on its own and not derived from bids. Two bids of "10" and "20" need "30"
     * set here, and nothing checks that the two agree.
     */
    @SerializedName("total_point")
    @Expose
    private String totalPoint;
    @SerializedName("game_id")
    @Expose
    private String gameId;
    /**
     * The list is kept by reference, so changes made to it before serialization appear in the
     * body.
     */
    @SerializedName("bids")
    @Expose
    private List<Bid> bids;

    public void setApiAccessToken(String apiAccessToken) {
        this.apiAccessToken = apiAccessToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDigitType(String digitType) {
        this.digitType = digitType;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setBids(List<Bid> bids) {
        this.bids = bids;
    }
}
