package payment;

/** What UpiIntentTask and TransactionDetailsTask report to the screen that started them. */
public interface PaymentCallback {
    /**
     * The response arrives as a raw String; the screen does any parsing.
     */
    void successResponse(String response);

    /**
     * Passes the exception itself, so the screen picks the message.
     */
    void failedResponse(Exception exception);

    void showProgressDialog();

    void hideProgressDialog();

    void transactionSuccess(String response);

    void transactionFailed(Exception exception);
}
