package com.privinex.app.InputOutputModel.output_model.gametype;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of getChildGameByParent: the game types (open/close) of one market.
 */
public class GameTypeOutputModel {

    /**
     * Holds gametype Records; null when records is absent.
     */
    @SerializedName("records")
    @Expose
    private List<Record> records;

    public List<Record> getRecords() {
        return records;
    }
}
