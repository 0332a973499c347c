/*
 * A body built only through setters. Gson writes each field under the key in its annotation, some
 * plain and some snake_case.
 */
package com.privinex.app.InputOutputModel.input_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of doLogin.
 */
public class LoginInputModel {

    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * The three device keys go out beside username and password. Any left unset stays null, and
     * with Gson's defaults it is left out of the JSON.
     */
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("device_info")
    @Expose
    private String deviceInfo;
    @SerializedName("device_token")
    @Expose
    private String deviceToken;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
