/*
 * Holds one transaction row from JSON via Gson: message, lottery name, selected and bid dates,
 * digit, point, type, two balances and a winning value. Only winningvalue is numeric. Every other
 * field keeps the reply's text, so the caller must parse dates, points and balances.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Translist implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("lottery_name")
    @Expose
    private String lotteryName;
    @SerializedName("selectdate")
    @Expose
    private String selectdate;
    /**
     * digit and point stay Strings; Gson's String adapter reads a numeric JSON value into them as
     * its text.
     */
    @SerializedName("digit")
    @Expose
    private String digit;
    @SerializedName("point")
    @Expose
    private String point;
    @SerializedName("biddate")
    @Expose
    private String biddate;
    /**
     * transtype is kept as raw text; no set of allowed values is checked here.
     */
    @SerializedName("transtype")
    @Expose
    private String transtype;
    /**
     * balance and mainbalance map from separate keys and are never derived from each other here.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    /**
     * Boxed Double: null when the reply omits winningvalue, so unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("winningvalue")
    @Expose
    private Double winningvalue;

    @SerializedName("mainbalance")
    @Expose
    private String mainbalance;
    /**
     * Static, so Gson leaves it out; it fixes the Java serialization version.
     */
    private final static long serialVersionUID = -958168512539153882L;

    public String getMainbalance() {
        return mainbalance;
    }

    public void setMainbalance(String mainbalance) {
        this.mainbalance = mainbalance;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getSelectdate() {
        return selectdate;
    }

    public void setSelectdate(String selectdate) {
        this.selectdate = selectdate;
    }

    public String getDigit() {
        return digit;
    }

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getBiddate() {
        return biddate;
    }

    public void setBiddate(String biddate) {
        this.biddate = biddate;
    }

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Double getWinningvalue() {
        return winningvalue;
    }

    public void setWinningvalue(Double winningvalue) {
        this.winningvalue = winningvalue;
    }


}
