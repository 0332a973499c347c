/*
 * status is a boxed Integer and is null when the reply omits it, so check for null before
 * unboxing.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of insertPaymentTransaction; status 1 means recorded.
 */
public class TransactionModel {

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }
}
