package com.privinex.app.Utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

/**
 * The screens' shared toasts and the network check.
 */
public class Config {

    public static void toasty(Context context, String message) {
        Toasty.normal(context, message).show();
    }

    public static void toastyerror(Context context, String message) {
        Toasty.error(context, message).show();
    }

    public static void toastysuccess(Context context, String message) {
        Toasty.success(context, message).show();
    }

    /** A plain toast shown in the middle of the screen. */
    public static void toastyMiddle(Context context, String message) {
        // Toasty.normal returns the toast without showing it, so the gravity is set before show.
        Toast toast = Toasty.normal(context, message);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** Whether the active network is connected. */
    public static boolean hasInternet(Context context) {
        // A missing manager and a missing active network both count as no connection. A connected
        // network is not probed for reachability.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
