/*
 * A vertical container that stacks a 15-pixel horizontal progress bar above a full-size WebView
 * and builds both in the constructor. initView creates the views, then applies settings, a chrome
 * client that drives the bar, and a client that filters link navigation. The play flag, set
 * through setPlay, is read when a page finishes loading: if it is true, the page's
 * audio.cutoff(true) script function is invoked. loadUrl forwards to the inner WebView.
 */
package com.melvevel.project.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public class MyWebView extends LinearLayout {
    public Context context;
    public WebView webView;
    public LinearLayout.LayoutParams webLayoutParams;
    public boolean play = false;

    public MyWebView(Context context) {
        this(context, null);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        initView();
    }

    public final void initView() {
        setWillNotDraw(false);
        // The same field first holds the progress bar's params and is then replaced with the
        // WebView's, so after initView it holds the WebView's MATCH_PARENT params.
        webLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 15);
        ProgressBar progressBar = new ProgressBar(context,
                null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setProgress(0);
        progressBar.setMax(100);
        addView(progressBar, webLayoutParams);

        webLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webView = new WebView(context);
        webView.setLayoutParams(webLayoutParams);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        setupSettings(webView);
        setupChromeClient(webView, progressBar);
        setupWebViewClient(webView);

        addView(webView, webLayoutParams);
    }

    public final void setupChromeClient(WebView webView, ProgressBar progressBar) {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress callback shows the bar again, so a new page load makes it
                // reappear after it was hidden.
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
                // At 100 the bar is hidden and reset to 0, ready for the next load; only this
                // point triggers the audio call.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    progressBar.setProgress(0);
                    if (isPlay(MyWebView.this)) {
                        webView.loadUrl("javascript:audio.cutoff(true)");
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    public final void setupWebViewClient(WebView webView) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the URL, so an empty URL is never
                // loaded.
                if (TextUtils.isEmpty(url)) return true;
                if (url.contains("http://") || url.contains("https://")) {
                    return false;
                }
                return true;
            }
        });
    }

    public final void setupSettings(WebView webView) {
        final WebSettings settings = webView.getSettings();

        webView.requestFocusFromTouch();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Lets media start without a tap; guarded because this setter exists only from API 17.
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.supportMultipleWindows();
        settings.setSupportMultipleWindows(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // This call overrides the LOAD_NO_CACHE set earlier, so the mode in effect is
        // LOAD_DEFAULT.
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(false);
        settings.setNeedInitialFocus(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }
        settings.setNeedInitialFocus(true);
        settings.setDefaultTextEncodingName("UTF-8");
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public static boolean isPlay(MyWebView webView){
        return webView.play;
    }

    public void setPlay(boolean play){
        this.play = play;
    }
}
