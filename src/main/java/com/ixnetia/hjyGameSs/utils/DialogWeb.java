/*
 * Sets the web layout, finds its progress bar and WebView, and starts loading the url straight
 * from the constructor. http and https links stay in the WebView, and any other link is opened
 * through the system. The progress bar tracks the page until it reaches 100.
 */
package com.ixnetia.hjyGameSs.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * A dialog whose WebView loads url. A link in a scheme other than http or https goes out through
 * an ACTION_VIEW intent: that is how a pay page hands over to the pay app.
 */
public class DialogWeb extends Dialog {
    public DialogWeb(final Context context, String url, int type) {
        super(context);
        // Must come first, because the views looked up next exist only once the layout is set.
        setContentView(ResourceUtil.getLayoutResIDByName(context, "web"));
        final ProgressBar progressBar = findViewById(ResourceUtil.getIdResIDByName(context, "pb_horizontal"));
        WebView webView = findViewById(ResourceUtil.getIdResIDByName(context, "webView"));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Returning false lets the WebView load http and https pages itself.
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    return false;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Needed because the context may not be an Activity, and starting an activity from
                // another kind of context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Visible while progress is below 100, gone once the page completes.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
