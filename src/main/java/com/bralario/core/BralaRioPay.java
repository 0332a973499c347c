/*
 * Stores the caller's context and listener in static fields, saves the public key through
 * FPreference, then opens ActBralaRio with the order under "order_builder". The getters let the
 * checkout reach that context and listener later.
 */
package com.bralario.core;

import android.content.Context;
import android.content.Intent;

import com.bralario.models.OrderData;
import com.bralario.util.FPreference;

/** The library's entry: start() opens the checkout of an order; its result goes to the listener. */
public class BralaRioPay {
    /**
     * These are static, so each start call replaces what the last one stored, and both getters
     * return null before the first start.
     */
    private static Context context;
    private static BralaRioListener payListener;

    public static void start(Context context, String publicKey, OrderData orderData, BralaRioListener listener) {
        BralaRioPay.context = context;
        payListener = listener;
        new FPreference().setPublicKey(publicKey);
        context.startActivity(new Intent(context, ActBralaRio.class).putExtra("order_builder", orderData));
    }

    public static Context getContext() {
        return context;
    }

    public static BralaRioListener getPayListener() {
        return payListener;
    }
}
