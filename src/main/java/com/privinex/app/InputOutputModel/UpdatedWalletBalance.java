/*
 * A Gson model of that reply. status is a String, so a check for "1" must compare text, not a
 * number.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of doUpdated_Mobile: the admin's mobile number and banner. Status is text; "1" means found.
 */
public class UpdatedWalletBalance {

    /**
     * The key "bannerimagee", with a double e, must match the reply's key exactly, or the field
     * stays null.
     */
    @SerializedName("bannerimagee")
    @Expose
    private String bannerimagee;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("adminmobile")
    @Expose
    private String adminmobile;

    public String getBannerimagee() {
        return bannerimagee;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * This is the class's only setter; it overwrites the status read from the reply.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdminmobile() {
        return adminmobile;
    }
}
