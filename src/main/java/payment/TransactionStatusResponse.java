/*
 * Gson fills these private fields from the keys named in @SerializedName. An absent key leaves
 * success false and the strings null. The getters only return what was parsed.
 */
package payment;

import com.google.gson.annotations.SerializedName;

/** The answer of getTransactionDetails: the status of the order's transaction. */
public class TransactionStatusResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
