package com.bralario.core;

/** The UPI apps offered for a payment; "others" stands for any other app. */
public class ADUPI {
    /**
     * Told the package name of the UPI app the user tapped.
     */
    public interface UpiListener {
        void onUpiAppClicked(String packageName);
    }
}
