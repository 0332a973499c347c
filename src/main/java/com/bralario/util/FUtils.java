/*
 * Static helpers for the payment screens. They show a cancel-confirmation dialog that finishes the
 * activity and tells the BralaRioPay listener, dismiss dialogs, clean strings, tint a progress bar
 * and open a UPI payment chooser. The chooser's result comes back to the calling activity under
 * the request code UPI_PAYMENT.
 */
package com.bralario.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.bralario.R;
import com.bralario.core.BralaRioListener;
import com.bralario.core.BralaRioPay;

public class FUtils {
    /**
     * The request code given to startActivityForResult, so the activity's onActivityResult must
     * compare against this value.
     */
    public static int UPI_PAYMENT =121;
    public static AlertDialog showAlertDialog(Activity activity) {
        try {
            AlertDialog.Builder builder;
            // The custom dialog style is used only from API 21 up. Older devices get the default
            // theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder = new AlertDialog.Builder(activity, R.style.AlertDialogCustom);
            } else {
                builder = new AlertDialog.Builder(activity);
            }
            // Because the dialog can't be cancelled, back and outside taps do nothing. Only Yes,
            // which cancels the transaction, or No, which just dismisses, closes it.
            builder.setTitle(R.string.fls_con_cancel)
                    .setMessage(activity.getString(R.string.fls_alt_msg))
                    .setCancelable(false)
                    .setPositiveButton(R.string.fls_yes, (dialog, which) -> {
                        cancelTransaction(activity);
                    })
                    .setNegativeButton(R.string.fls_no, (dialog, which) -> dialog.dismiss());
            AlertDialog alert = builder.create();
            alert.show();
            return alert;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returns null when building or showing the dialog throws, so callers must allow for null;
        // dismissDialog already does.
        return null;
    }

    private static void cancelTransaction(Activity activity) {
        try {
            // The activity is finished before the listener is told. An exception from either step
            // is caught and printed, not passed on.
            activity.finish();
            BralaRioListener payListener = BralaRioPay.getPayListener();
            if (payListener != null) {
                payListener.onTransactionCancelled();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void dismissDialog(AlertDialog dialog){
        try {
            // A null dialog or one that is already hidden is left alone, so calling this twice
            // does nothing extra.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }catch (Exception e){
            Log.e("Foloosi SDK:","dialog error");
        }
    }

    /**
     * Gives null as "" and anything else trimmed, so " 42 " becomes "42".
     */
    public static String clearNull(String string){
        if(string==null)return "";
        return string.trim();
    }

    public static String changeProgressColor(ProgressBar progressBar, String colorCode) {
        String hex = colorCode;
        try {
            // An empty code falls back to the default hex. A null code throws inside the try and
            // the method returns null. A code that Color.parseColor rejects leaves the bar
            // untinted and returns the code unchanged.
            if (hex.isEmpty()) {
                hex = "#051d67";
            }

            Drawable drawable = progressBar.getIndeterminateDrawable();
            // BlendModeColorFilter is used from API 29 up; older versions use the PorterDuff
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                drawable.setColorFilter(new BlendModeColorFilter(Color.parseColor(hex), BlendMode.SRC_IN));
            } else {
                drawable.setColorFilter(Color.parseColor(hex), PorterDuff.Mode.SRC_IN);
            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
        return hex;
    }
    public static String clearWhiteSpace(String str) {
        if (str != null) {
            // Only the space character is removed, not tabs or newlines, so "12 34\t5" becomes
            // "1234\t5".
            str = str.replace(" ", "");
            return str;
        } else {
            return "";
        }
    }

    public static void callUpiIntent(Activity activity, String payeeAddress, String payeeName, String transactionNote, String amount) {

        Uri uri = new Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", "test@axisbank")
                .appendQueryParameter("pn", "Test Merchant")
                .appendQueryParameter("mc", "1234")
                .appendQueryParameter("tr", "123456789")
                .appendQueryParameter("tn", "test transaction note")
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .appendQueryParameter("url", "https://test.merchant.website")
                .build();

        Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
        upiPayIntent.setData(uri);

        // will always show a dialog to user to choose an app
        Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");
        // The chooser's result comes back to the activity's onActivityResult with request code
        // UPI_PAYMENT.
        activity.startActivityForResult(chooser, UPI_PAYMENT);
    }
}
