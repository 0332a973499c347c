package com.privinex.app.Views;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privinex.app.R;

/**
 * Shows the web payment gateway page of the extra "URL" in a WebView.
 */
public class WebPaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_payment);
        // The extra key here is "URL", while WebviewActivity reads "url". Each caller must use the
        // key of its own screen.
        WebviewActivity.load(findViewById(R.id.webView), getIntent().getStringExtra("URL"));
    }
}
