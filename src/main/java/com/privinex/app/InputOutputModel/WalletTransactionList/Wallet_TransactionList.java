/*
 * One reply holding a message, a text status and the rows under the key "records".
 */
package com.privinex.app.InputOutputModel.WalletTransactionList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of wallet history. Status is text; "1" means rows follow.
 */
public class Wallet_TransactionList {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The JSON key is "records" even though the field and getter use another name. The list is
     * null when the reply has no such key, so check it before iterating.
     */
    @SerializedName("records")
    @Expose
    private List<WalletTransactionhistory> walletTransactionhistory;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public List<WalletTransactionhistory> getWalletTransactionhistory() {
        return walletTransactionhistory;
    }
}
