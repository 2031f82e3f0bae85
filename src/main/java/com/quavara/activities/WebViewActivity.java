/*
 * Shows the page at the URL passed as the "pdfurl" extra in a WebView with JavaScript enabled. A
 * progress bar stays visible until the WebViewClient reports that the page has finished loading.
 */
package com.quavara.activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;

public class WebViewActivity extends AppCompatActivity {
    String pdfUrl;
    public static String SAMPLE_FILE = "android_tutorial.pdf";
    @Bind(R.id.webview)
    WebView webView;
    @Bind(R.id.progressbar)
    ProgressBar progressBar;
    /**
     * Applied once in onCreate; nothing shown here changes this field afterwards.
     */
    private Integer visibility = View.VISIBLE;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_page);
        ButterKnife.bind(this);
        progressBar.setVisibility(visibility);
        Toast.makeText(getApplicationContext(), "Please wait ...", Toast.LENGTH_SHORT).show();
        pdfUrl=getIntent().getStringExtra("pdfurl");
        // Displays the received URL as a toast before it is loaded.
        Toast.makeText(getApplicationContext(),pdfUrl, Toast.LENGTH_SHORT).show();
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(pdfUrl);
        // Without this client's onPageFinished, nothing shown here would hide the progress bar.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);


            }
        });
    }
}
