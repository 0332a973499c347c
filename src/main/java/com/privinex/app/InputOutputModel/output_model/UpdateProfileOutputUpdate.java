/*
 * A read-only Gson model with two text fields.
 */
package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of updateProfile. Status is text; "200" means updated.
 */
public class UpdateProfileOutputUpdate {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * status is a String here, so success means the text "200". An Integer 200 compared with it is
     * never equal.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }
}
