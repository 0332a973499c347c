package com.bralario.core;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Moves the focus to the next field once this one is full (its length filter's maximum). On the
 * expiry ("gotocvv") it puts " / " after the month, so the field reads "MM / YY".
 */
public class ExpTxtWatcher implements TextWatcher {
    private final EditText next;
    private final String tag;
    private int before;

    public ExpTxtWatcher(EditText next, String tag) {
        this.next = next;
        this.tag = tag;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The length before the edit lets the separator go in only when typing forward, not when
        // deleting back to two characters.
        before = s.length();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Typing "1" then "2" gives "12 / ". The append runs this watcher again, but the length is
        // then 5, so nothing more is added.
        if (tag.equals("gotocvv") && s.length() == 2 && before < 2) {
            s.append(" / ");
        }
        // Focus moves only for fields that carry a LengthFilter.
        for (InputFilter filter : s.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter && s.length() >= ((InputFilter.LengthFilter) filter).getMax()) {
                next.requestFocus();
            }
        }
    }
}
