/*
 * Gson fills the private fields by reflection from the JSON keys in @SerializedName. A key that is
 * absent leaves success false and the strings null. With no setters, the object is read-only after
 * parsing.
 */
package payment;

import com.google.gson.annotations.SerializedName;

/** The decrypted answer of createTransaction: the transaction id and its UPI payment link. */
public class PaymentLinkResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("transaction_id")
    private String transactionId;
    @SerializedName("payment_link")
    private String paymentLink;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPaymentLink() {
        return paymentLink;
    }

    public String getMessage() {
        return message;
    }
}
