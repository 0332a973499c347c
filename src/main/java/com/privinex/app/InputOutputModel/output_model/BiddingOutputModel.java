/*
 * status is a boxed Integer and is null when missing, so unboxing it unchecked throws. msg carries
 * the server's text.
 */
package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of submitBid; status 200 means the bids were placed.
 */
public class BiddingOutputModel {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
