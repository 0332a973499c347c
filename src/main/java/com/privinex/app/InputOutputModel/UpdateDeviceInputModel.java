/*
 * Built through setters and written out by Gson. Each field goes out under its snake_case key.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of updateDevice: binds the account to this device and its push token.
 */
public class UpdateDeviceInputModel {

    /**
     * A field left unset stays null, and Gson's default settings leave null fields out of the JSON
     * entirely.
     */
    @SerializedName("device_id")
    @Expose
    private String device_id;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("device_token")
    @Expose
    private String device_token;

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }
}
