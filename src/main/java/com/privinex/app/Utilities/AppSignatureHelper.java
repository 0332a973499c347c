package com.privinex.app.Utilities;

/**
 * Holds the log tag the push-token service writes under.
 */
public class AppSignatureHelper {

    /**
     * Resolves to "AppSignatureHelper", so renaming the class changes the log tag.
     */
    public static final String TAG = AppSignatureHelper.class.getSimpleName();
}
