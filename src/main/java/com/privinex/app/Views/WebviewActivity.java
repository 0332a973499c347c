package com.privinex.app.Views;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privinex.app.R;

/**
 * Shows the page of the extra "url" in a WebView, under the title of the extra "Webpage".
 */
public class WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("Webpage"));
        // Uses the same loader as WebPaymentActivity, which passes a different extra key.
        load(findViewById(R.id.webview), getIntent().getStringExtra("url"));
    }

    /** Loads the page with JavaScript on; its links open inside the screen rather than in a browser. */
    static void load(WebView webView, String url) {
        // Set before loadUrl, so scripts already run on the first page.
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a client, tapped links would leave the app for an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
