/*
 * A read-only Gson model; every value except status is text.
 */
package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile answer: wallet balance and bank details. Status is a boxed Integer; 1 means found.
 */
public class MyProfileOutputModel {

    /**
     * status is null if the reply omits it, so compare with a null check or equals.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The balance is text, so it must be parsed before arithmetic, e.g. "250.50" to 250.5.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("account_holder_name")
    @Expose
    private String accountHolderName;
    /**
     * The account number is kept as a String so leading zeros survive: "00123" stays five
     * characters.
     */
    @SerializedName("account_number")
    @Expose
    private String accountNumber;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;

    public Integer getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getBalance() {
        return balance;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getIfsc() {
        return ifsc;
    }
}
