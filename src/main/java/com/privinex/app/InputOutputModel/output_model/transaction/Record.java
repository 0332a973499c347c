/*
 * One shape covers several kinds of history row. A row fills only the keys its kind sends and
 * leaves the rest null, so each getter can return null depending on the page asked for.
 */
package com.privinex.app.InputOutputModel.output_model.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One history row: a wallet entry, a bid or a fund request, by the page asked for.
 */
public class Record {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("bid_time")
    @Expose
    private String bid_time;
    @SerializedName("result")
    @Expose
    private String result;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * amount and balance are text, e.g. "100" and "550", and must be parsed before any arithmetic.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("digit")
    @Expose
    private String digit;
    /**
     * game_type maps to gameType. It is present only in rows that carry it.
     */
    @SerializedName("game_type")
    @Expose
    private String gameType;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("narration")
    @Expose
    private String narration;
    /**
     * trans_type maps to transType; it is kept as the raw text sent.
     */
    @SerializedName("trans_type")
    @Expose
    private String transType;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getBid_time() {
        return bid_time;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getDigit() {
        return digit;
    }

    public String getGameType() {
        return gameType;
    }

    public String getBalance() {
        return balance;
    }

    public String getNarration() {
        return narration;
    }

    public String getTransType() {
        return transType;
    }
}
