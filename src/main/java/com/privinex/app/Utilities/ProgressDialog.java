package com.privinex.app.Utilities;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The app's busy indicator: a dialog holding only a spinning progress bar, styled by the theme
 * it is given.
 */
public class ProgressDialog extends Dialog {

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        // The bar is the only content, with no message or button. Callers decide whether it can be
        // cancelled.
        setContentView(new ProgressBar(context));
    }
}
