/*
 * Holds one page of history records, which Gson fills from the response's "records" array.
 */
package com.privinex.app.InputOutputModel.output_model.transaction;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of getTransactionHistory.
 */
public class TransactionOutputModel {

    @SerializedName("records")
    @Expose
    private List<Record> records;

    /**
     * Null when the response carries no "records" key, because Gson leaves absent fields unset.
     */
    public List<Record> getRecords() {
        return records;
    }
}
