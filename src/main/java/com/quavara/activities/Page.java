/*
 * Shows a titled web page inside a toolbar screen that has a progress bar. onCreate takes the
 * title and address from the "PAGENAME" and "PAGEURL" extras and makes the toolbar the action bar,
 * with an up arrow that acts as back. It then installs MyWebViewClient, enables JavaScript, and
 * loads the address. The client shows the bar at 0 when a page starts and hides it at 100 when the
 * page finishes. It also loads every link the user follows in this same WebView.
 */
package com.quavara.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quavara.R;

public class Page extends AppCompatActivity {

    WebView webView;
    private ProgressBar progress;
    Toolbar toolbar;
    String pageName;
    String pageUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page);
        toolbar=findViewById(R.id.toolbar12);
        webView = findViewById(R.id.webView_Pages);
        progress = findViewById(R.id.progressBar);
        // Making the bar visible here shows it before the first onPageStarted callback arrives.
        progress.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        pageName = intent.getStringExtra("PAGENAME");
        pageUrl = intent.getStringExtra("PAGEURL");
        // The title is set before setSupportActionBar, and getSupportActionBar is only non-null
        // after that call.
        toolbar.setTitle(pageName);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(pageUrl);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the up arrow through the same path as the system back button.
                Page.this.onBackPressed();
            }
        });
    }

    /**
     * Sets the bar value directly, independent of the page callbacks below.
     */
    public void setValue(int progress) {
        this.progress.setProgress(progress);
    }


    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            progress.setVisibility(View.GONE);
            progress.setProgress(100);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progress.setVisibility(View.VISIBLE);
            progress.setProgress(0);
            super.onPageStarted(view, url, favicon);
        }


        /**
         * Loading the URL in this view and returning true keeps every link, whatever its scheme,
         * inside this WebView instead of handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }


    }


}
