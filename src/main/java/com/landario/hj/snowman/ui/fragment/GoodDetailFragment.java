/*
 * Shows one product's description page in a WebView, the product id coming from the goodId
 * argument. initData has to run before setupWebView because it builds detailUrl, which
 * setupWebView loads. Download, page navigation and progress events are handed to helper classes
 * constructed with this fragment.
 */
package com.landario.hj.snowman.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.landario.hj.snowman.R;
import com.landario.hj.snowman.api.ApiConfig;
import com.landario.hj.snowman.api.ResponseChecker;

import core.base.fragment.LazyFragment;
import core.base.http.ResponseCallback;
import core.base.kit.LogUtils;

/**
 * 描述:商品详情，以h5形式展示
 */
public class GoodDetailFragment extends LazyFragment implements ResponseCallback {

    @Bind(R.id.progressBar)
    ProgressBar progressBar;
    @Bind(R.id.webView)
    WebView webView;


    private String detailUrl;
    private int goodId;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_good_web, null);
        setContentView(view);
        ButterKnife.bind(GoodDetailFragment.this, view);
        initData();
        setupWebView();
    }

    
    private void initData() {
        goodId = getArguments().getInt("goodId", 0);
        // e.g. goodId 42 gives goodsIntroduceUrl followed by ?goodsId=42; a missing argument gives
        // goodsId=0.
        detailUrl = ApiConfig.goodsIntroduceUrl + "?goodsId=" + goodId ;
        LogUtils.infoWithTag(TAG,detailUrl);
    }

    public void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setDownloadListener(new DetailDownloadListener(this));
        webView.setVerticalScrollbarOverlay(true);
        webView.setWebViewClient(new GoodDetailWebViewClient(this));
        // initData always sets detailUrl before this runs, so the fixed fallback address is
        // reached only if that order changes; otherwise the cache is cleared first so the page is
        // fetched fresh.
        if (detailUrl == null) {
            webView.loadUrl("http://www.baidu.com");
        } else {
            webView.clearCache(true);
            webView.loadUrl(detailUrl);
        }
        webView.setWebChromeClient(new GoodDetailWebChromeClient(this));
    }


    @Override
    public void onResult(String response, int code, String[] tag, String errMsg) {
        if (tag[0].equals("goodDetail")) {
            if(ResponseChecker.check(context,response,code,errMsg)){

            }
        }

    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // The WebView is unusable after destroy; the null check covers a view that was never
        // bound.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
        }
       
    }
}
