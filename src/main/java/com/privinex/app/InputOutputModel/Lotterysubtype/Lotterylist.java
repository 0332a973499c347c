/*
 * A read-only Gson model; BidType.LotteryList extends it without changes.
 */
package com.privinex.app.InputOutputModel.Lotterysubtype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One starline draw: its time, result and status ("False" when closed).
 */
public class Lotterylist {

    @SerializedName("lotteryname")
    @Expose
    private String lotteryname;
    @SerializedName("converttime")
    @Expose
    private String converttime;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * All four values stay strings exactly as sent, with no parsing here, and a missing key leaves
     * its getter returning null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getLotteryname() {
        return lotteryname;
    }

    public String getConverttime() {
        return converttime;
    }

    public String getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }
}
