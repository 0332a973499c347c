package com.bralario.core;

/** How a checkout's result reaches the app that started it with BralaRioPay. */
public interface BralaRioListener {
    void onTransactionSuccess(String txnId);

    /**
     * Failure carries the error text along with the transaction id.
     */
    void onTransactionFailure(String error, String txnId);

    void onTransactionPending(String link, String txnId);

    void onTransactionCancelled();
}
