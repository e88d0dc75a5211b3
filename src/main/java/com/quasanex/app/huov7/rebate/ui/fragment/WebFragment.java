/*
 * Hosts a single WebView that loads a URL passed through the fragment's arguments, falling back to
 * SdkConstant.BASE_URL. newInstance stores the URL under "url". When the lazy create runs,
 * initWebView reads that URL, configures the settings and loads the page. Link navigation is split
 * by scheme: web and ftp addresses stay in the WebView, and anything else is sent to the system as
 * a view intent.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.game.sdk.SdkConstant;

public class WebFragment extends AutoLazyFragment {
    @BindView(R.id.webView)
    WebView webView;

    /**
     * This is the default when no arguments were set; initWebView overwrites it from the bundle.
     */
    private String url = SdkConstant.BASE_URL;
    private WebSettings webSettings;

    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_webview);
        initWebView();
    }

    private void initWebView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString with a default also covers a bundle that lacks the "url" key.
            url = bundle.getString("url", SdkConstant.BASE_URL);
        }

        webSettings = webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // Wide viewport together with overview mode lays pages out at their declared width and
        // zooms out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 获取触摸焦点
        webView.requestFocusFromTouch();

        webSettings.setSupportZoom(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView load the link itself. Returning true means the
                // link was handed off here and the WebView stays on the current page.
                boolean flag = false;
                String requestUrl = request.getUrl().toString();
                if (requestUrl.contains("http:") || requestUrl.contains("https:")
                        || requestUrl.contains("ftp:")) {
                } else {//例如：mailto: 等，交给系统处理
                    Uri uri = request.getUrl();
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // If no app can handle the scheme, the link is ignored.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    // The link is reported as handled even when no activity accepted it, so the
                    // WebView never tries to load that scheme itself.
                    flag = true;
                }
                return flag;


            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.loadUrl(url);
    }
}
