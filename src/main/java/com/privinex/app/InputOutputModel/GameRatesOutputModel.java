/*
 * Wraps the JSON array under records as a list of MarketModel entries for Gson, and exposes it
 * through a plain getter and setter.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GameRatesOutputModel implements Serializable {

    @SerializedName("records")
    @Expose
    private List<MarketModel> records;
    private final static long serialVersionUID = 6690470033596289883L;

    public List<MarketModel> getRecords() {
        return records;
    }

    public void setRecords(List<MarketModel> records) {
        this.records = records;
    }

}
