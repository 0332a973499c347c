/*
 * A read-only Gson model; rate is free text like the example, not a number.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One game's payout rate, e.g. game "Single", rate "10 ka 95".
 */
public class MarketModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps saved copies readable across compatible changes.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("game")
    @Expose
    private String game;
    @SerializedName("rate")
    @Expose
    private String rate;

    public String getGame() {
        return game;
    }

    public String getRate() {
        return rate;
    }
}
