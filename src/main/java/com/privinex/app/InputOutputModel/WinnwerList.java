/*
 * Holds one winner row that Gson decodes from JSON: username, lottery name and type, and the bid
 * and winning points. Each is read and written through a plain getter and setter, and keys missing
 * from the JSON leave the field null.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WinnwerList implements Serializable {
    private final static long serialVersionUID = 245173697742168047L;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Points stay strings, because Gson keeps a JSON number's literal text: 50 arrives as "50" and
     * 50.5 as "50.5". Any sum or comparison needs parsing first, and Integer.parseInt throws on a
     * null, decimal or non-numeric value.
     */
    @SerializedName("winning_point")
    @Expose
    private String winningPoint;
    @SerializedName("lottery_name")
    @Expose
    private String lotteryName;
    @SerializedName("bid_point")
    @Expose
    private String bidPoint;

    @SerializedName("lottery_type")
    @Expose
    private String lotteryType;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWinningPoint() {
        return winningPoint;
    }

    public void setWinningPoint(String winningPoint) {
        this.winningPoint = winningPoint;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getBidPoint() {
        return bidPoint;
    }

    public void setBidPoint(String bidPoint) {
        this.bidPoint = bidPoint;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }
}
