package com.bralario.models;

/** The order as the gateway's preview answers it (read with Gson). */
public class PaymentMode {
    public static class Order {
        /** "pending" while the order can be paid; mode "live" or else test. */
        public String status, mode, transactionId, currency;
        public Customer customer;
        /**
         * A double as the JSON gives it; nothing here rounds it.
         */
        public double amount;
        public PaymentModes paymentModes;
    }

    /** The options the merchant takes; intlCards "true" means cards only. */
    public static class PaymentModes {
        public String intlCards;
        /**
         * Primitive booleans, so any mode missing from the JSON reads as false.
         */
        public boolean creditCard, debitCard, netBanking, upi;
    }
}
