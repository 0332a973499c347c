/*
 * Gson fills each field from the key named in its @SerializedName. @Expose matters when Gson is
 * built with excludeFieldsWithoutExposeAnnotation.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the social login call (doLoginwithSocial).
 */
public class Login {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * id and status are primitive ints, so a missing key reads as 0, not null. auth_key,
     * walletbalance and mpin stay as the text sent.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("auth_key")
    @Expose
    private String auth_key;
    @SerializedName("walletbalance")
    @Expose
    private String walletbalance;
    @SerializedName("mpin")
    @Expose
    private String mpin;

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getAuth_key() {
        return auth_key;
    }

    public String getWalletbalance() {
        return walletbalance;
    }

    public String getMpin() {
        return mpin;
    }
}
