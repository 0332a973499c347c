/*
 * Wraps one gateway reply: a success flag, a message, and a Data object. Each Data field holds one
 * kind of payload: the order preview, the bank list, or the payment's transaction id. A reply
 * fills only some of them, and the rest stay null.
 */
package com.bralario.util;

import com.bralario.models.BankList;
import com.bralario.models.PaymentMode;

/** A gateway answer (read with Gson): whether it succeeded, its message and its data. */
public class FApiResult {
    private boolean success;
    private String message;
    private Data data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Gson sets only the fields whose keys appear in the reply.
     */
    public static class Data {
        private PaymentMode.Order paymentMode;
        private BankList bankData;
        private PaymentData paymentData;

        public PaymentMode.Order getPaymentMode() {
            return paymentMode;
        }

        public BankList getbankData() {
            return bankData;
        }

        public PaymentData getPaymentData() {
            return paymentData;
        }
    }

    public static class PaymentData {
        public String transaction_id;
    }
}
