/*
 * Callback pair: positiveCallback receives a String input, while negativeCallback takes no
 * arguments; both return nothing.
 */
package com.privinex.app.InputOutputModel;

public  interface SingleInputDialogListener {
    void positiveCallback(String input);
    void negativeCallback();
}
