/*
 * Shows a web page whose address arrives in the "bankurl" intent extra. onCreate inflates the
 * layout, binds the WebView, makes it visible, enables JavaScript, and then loads that address.
 */
package com.quavara.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;

public class OnlineAccountOpening extends Activity {
    @Bind(R.id.webview)
    WebView webView;

    String bankUrl;
    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_page);
        // The bind must follow setContentView so the webview id can be found; otherwise webView
        // stays null for the calls below.
        ButterKnife.bind(OnlineAccountOpening.this);
        webView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        bankUrl=intent.getStringExtra("bankurl");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(bankUrl);

    }
}
