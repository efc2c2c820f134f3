/*
 * Shows a web page under a title, with both passed as intent extras by start. onCreate binds the
 * views and calls setUpWebView. That method configures the WebView, installs its download, page
 * and chrome clients, and loads the page. The hardware back key steps back through the WebView's
 * history before it leaves the screen. The title-bar back image closes the screen directly.
 */
package com.landario.hj.snowman.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.landario.hj.snowman.R;

import core.base.application.BaseActivity;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.title_bar_left)
    ImageView titleBarLeft;
    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.titleBarRight)
    TextView titleBarRight;
    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.searchImage)
    ImageView searchImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        setUpWebView();
    }

    public void setUpWebView() {
        // The search icon is hidden on this screen.
        searchImage.setVisibility(View.GONE);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Both extras come from start, and either may be null when the activity is launched some
        // other way.
        String url = intent.getStringExtra("url");
        titleTv.setText(title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // File access is allowed, but the next two lines stop pages loaded from file URLs from
        // reading other files or other origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setDownloadListener(new WebViewDownloadListener(this));
        webView.setVerticalScrollbarOverlay(true);
        webView.setWebViewClient(new WebViewUrlClient(this));

        // Without a url extra, a fixed default page loads. Otherwise the cache is cleared first so
        // the page is fetched anew.
        if(url==null){
            webView.loadUrl("http://www.baidu.com");
        }else{
            webView.clearCache(true);
            webView.loadUrl(url);
        }

        webView.setWebChromeClient(new WebViewChromeClient(this));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history. Only when there is no history left does the
        // key reach the activity and close it.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @OnClick({R.id.title_bar_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_left:
                finish();
                break;
        }
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // These keys must match the ones setUpWebView reads.
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
