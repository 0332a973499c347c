package com.privinex.app.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's regular-weight text view, inflated from layouts.
 */
public class CustomTextView extends AppCompatTextView {
    /**
     * Only the inflation constructor exists, so code can't create one from a context alone.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
