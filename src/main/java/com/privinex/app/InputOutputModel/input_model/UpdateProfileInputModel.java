/*
 * A body built only through setters and written by Gson. It sends the bank fields together with
 * the access token and user id under snake_case keys.
 */
package com.privinex.app.InputOutputModel.input_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of updateProfile (bank details).
 */
public class UpdateProfileInputModel {

    @SerializedName("account_holder_name")
    @Expose
    private String accountHolderName;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    /**
     * The token and user id travel in the same JSON object as the bank fields, not in headers.
     */
    @SerializedName("api_access_token")
    @Expose
    private String apiAccessToken;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;
    /**
     * The account number stays a String, so leading zeros are kept: "00123" goes out as "00123",
     * where a number would become 123.
     */
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setApiAccessToken(String apiAccessToken) {
        this.apiAccessToken = apiAccessToken;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
