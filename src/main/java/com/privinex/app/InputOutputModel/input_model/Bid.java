/*
 * Setters fill digit and point, which Gson writes as "digit" and "point". Both are text, e.g. "5"
 * and "10".
 */
package com.privinex.app.InputOutputModel.input_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One digit and its points inside a BiddingInputModel.
 */
public class Bid {

    @SerializedName("digit")
    @Expose
    private String digit;
    @SerializedName("point")
    @Expose
    private String point;

    public void setDigit(String digit) {
        this.digit = digit;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
