/*
 * A read-only Gson model for one starline game. It is Serializable with a fixed serialVersionUID,
 * so stored copies stay readable across compatible changes.
 */
package com.privinex.app.InputOutputModel.output_model.starline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One starline game; isBettingOn is "no" when closed, and its id is the game id of its bids.
 */
public class StarlineRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * This reads the snake_case key "is_betting_on". The value is text, e.g. "no", and it is null
     * when the key is missing.
     */
    @SerializedName("is_betting_on")
    @Expose
    private String isBettingOn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getIsBettingOn() {
        return isBettingOn;
    }
}
