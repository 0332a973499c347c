/*
 * Builds on CustomTextView, then replaces the layout's typeface with the system sans-serif-medium
 * family in normal style.
 */
package com.privinex.app.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

/**
 * The app's medium-weight text view.
 */
public class CustomTextViewMedium extends CustomTextView {
    public CustomTextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
    }
}
