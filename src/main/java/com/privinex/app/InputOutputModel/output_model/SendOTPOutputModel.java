package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of sendotp; code 200 means the OTP was sent.
 */
public class SendOTPOutputModel {

    /**
     * The key is code, not status; null if absent.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
