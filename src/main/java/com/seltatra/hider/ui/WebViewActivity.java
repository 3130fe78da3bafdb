package com.seltatra.hider.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows a web page: the title and address come in the extras EXTRA_KEY_TITLE and EXTRA_KEY_URL.
 */
public class WebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra names are plain strings; callers must use exactly these keys.
        setTitle(getIntent().getCharSequenceExtra("EXTRA_KEY_TITLE"));
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("EXTRA_KEY_URL"));
    }
}
