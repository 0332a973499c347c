package com.privinex.app.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * The app's bold text view, used for headings.
 */
public class CustomTextViewBold extends CustomTextView {
    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the typeface from the layout or theme and only adds bold.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
