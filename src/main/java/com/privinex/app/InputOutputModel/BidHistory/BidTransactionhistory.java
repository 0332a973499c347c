/*
 * Holds one bid-history entry that Gson reads from JSON. Each private field is filled from the key
 * named in its @SerializedName, and the getters and setters only read and write those fields, with
 * no checks or conversion. No field is primitive or has an initial value, so any key missing from
 * the input leaves its field null.
 */
package com.privinex.app.InputOutputModel.BidHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BidTransactionhistory {
    /**
     * Because this is a boxed Double, an absent or JSON-null winningvalue gives null rather than
     * 0.0, and unboxing it without a check throws NullPointerException.
     */
    @SerializedName("winningvalue")
    @Expose
    private Double winningvalue;
    /**
     * This is held as a String, not a number, so any arithmetic needs parsing by the caller, who
     * must handle null and non-numeric text; Gson stores a JSON number sent here as its text.
     */
    @SerializedName("mainbalance")
    @Expose
    private String mainbalance;
    /**
     * The Java name differs from the JSON key lottery_name. Renaming the field is harmless, but
     * changing the annotation value breaks the mapping.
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
    @SerializedName("lottery_type")
    @Expose
    private String lottery_type;
    @SerializedName("biddate")
    @Expose
    private String biddate;

    public String getBiddate() {
        return biddate;
    }

    public void setBiddate(String biddate) {
        this.biddate = biddate;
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

    public String getLottery_type() {
        return lottery_type;
    }

    public void setLottery_type(String lottery_type) {
        this.lottery_type = lottery_type;
    }

    public Double getWinningvalue() {
        return winningvalue;
    }

    public void setWinningvalue(Double winningvalue) {
        this.winningvalue = winningvalue;
    }

    public String getMainbalance() {
        return mainbalance;
    }

    public void setMainbalance(String mainbalance) {
        this.mainbalance = mainbalance;
    }
}
