/*
 * Runs after every edit of the card number. It strips whitespace, tests the digits' prefix against
 * each BRANDS row, tints and labels the card image, limits the CVV length, and asks the activity
 * to look up the BIN whenever the first six digits change.
 */
package com.bralario.core;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

/**
 * Shows the card's brand on its image (colour and description) and sets the CVV's length (4 for
 * American Express, else 3); each new 6-digit BIN is looked up as credit or debit.
 */
public class CardTxtWatcher implements TextWatcher {
    /**
     * Each row holds a prefix pattern, a brand name and a colour; no two patterns share a prefix,
     * so at most one row matches.
     */
    private static final String[][] BRANDS = {{"4", "Visa", "#1A1F71"}, {"5[1-5]|2[2-7]", "Mastercard", "#EB001B"},
            {"3[47]", "American Express", "#2E77BC"}, {"60|65|81|82|508", "RuPay", "#097A44"}};
    private final EditText cardNo, cvv;
    private final ImageView cardImg;
    private final ActBralaRio activity;
    /**
     * The last six-digit prefix sent for lookup; it is empty until six digits exist.
     */
    private String bin = "";

    public CardTxtWatcher(EditText cardNo, ImageView cardImg, ActBralaRio activity, EditText cvv) {
        this.cardNo = cardNo;
        this.cardImg = cardImg;
        this.activity = activity;
        this.cvv = cvv;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String number = cardNo.getText().toString().replaceAll("\\s", "");
        // This is the fallback when no row matches: no name and grey, which leaves the CVV at 3
        // digits.
        String[] brand = {"", "", "#9E9E9E"};
        for (String[] known : BRANDS) {
            // matches() must cover the whole string, so the pattern is grouped and followed by
            // ".*" to make it a prefix test. For example, "378282" matches "(3[47]).*", which
            // gives American Express and a CVV limit of 4.
            if (number.matches("(" + known[0] + ").*")) {
                brand = known;
            }
        }
        cardImg.setColorFilter(Color.parseColor(brand[2]));
        cardImg.setContentDescription(brand[1]);
        // setFilters replaces the field's whole filter array, so any filter set on cvv before is
        // dropped.
        cvv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(brand[1].equals("American Express") ? 4 : 3)});
        // For example, "4111 11" becomes "411111" and is looked up once. Deleting down to five
        // digits resets bin to "" without a call, so typing the same six digits again looks them
        // up again.
        String newBin = number.length() >= 6 ? number.substring(0, 6) : "";
        if (!newBin.equals(bin)) {
            bin = newBin;
            if (!bin.isEmpty()) {
                activity.findCreditorDebit(bin);
            }
        }
    }
}
