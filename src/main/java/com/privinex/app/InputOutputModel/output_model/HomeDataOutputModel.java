package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getHomeData: the markets, one Record each.
 */
public class HomeDataOutputModel {

    /**
     * Null, not empty, when the answer has no records key.
     */
    @SerializedName("records")
    @Expose
    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }
}
