/*
 * Holds one wallet-history entry parsed by Gson, with each field bound to the JSON key in its
 * @SerializedName. The shape overlaps BidTransactionhistory, but there is no mainbalance or
 * lottery_type here; instead there are transtype, balance and message. The getters and setters
 * pass values through unchanged, and absent keys leave fields null.
 */
package com.privinex.app.InputOutputModel.WalletTransactionList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletTransactionhistory {
    /**
     * This is a boxed Double, so it is null when the key is missing. Callers must check it before
     * unboxing or doing arithmetic.
     */
    @SerializedName("winningvalue")
    @Expose
    private Double winningvalue;
    /**
     * Bound to the key lottery_name, so the Java field can be renamed but the annotation string
     * must keep matching the server.
     */
    @SerializedName("lottery_name")
    @Expose
    private String lotteryName;
    @SerializedName("selectdate")
    @Expose
    private String selectdate;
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
     * Arrives as free text; any branching on its value is a string comparison that must match the
     * server's exact spelling and handle null.
     */
    @SerializedName("transtype")
    @Expose
    private String transtype;
    /**
     * This is a String, not a number, so any numeric use needs parsing by the caller; a JSON
     * number sent here is kept as its text.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("message")
    @Expose
    private String message;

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
