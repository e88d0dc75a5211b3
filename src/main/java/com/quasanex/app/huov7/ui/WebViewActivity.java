/*
 * Shows a URL from the launch intent in a WebView under a title bar, with JavaScript enabled and
 * links kept inside the view. Back, from either the title arrow or the system key, first steps
 * back through the page history and closes the screen only when no history remains. Every start
 * overload builds its intent through one helper that sets title and url, and each overload adds at
 * most one extra. When backMain is set, the main screen is opened as this one is destroyed.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;

/**
 * 网页：标题栏加一个 WebView
 */
public class WebViewActivity extends ImmerseActivity {
    private WebView webView;
    /**
     * Read once in onCreate from the intent. It defaults to false when the extra is absent, as it
     * is for the overloads that do not set it.
     */
    private boolean backMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ImageView ivTitleLeft = (ImageView) findViewById(R.id.iv_titleLeft);
        TextView tvTitleName = (TextView) findViewById(R.id.tv_titleName);
        webView = (WebView) findViewById(R.id.webView);
        backMain = getIntent().getBooleanExtra("backMain", false);
        tvTitleName.setText(getIntent().getStringExtra("title"));
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing the arrow through onBackPressed gives it the same history-first rule as
                // the system back key.
                onBackPressed();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes link navigation load inside this WebView instead of handing
        // the URL to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (backMain) {
            // Opens MainActivity with 0 after this screen is destroyed, but only when the flag was
            // set at launch.
            MainActivity.start(mContext, 0);
        }
    }

    public static void start(Context context, String title, String url) {
        context.startActivity(intent(context, title, url));
    }

    /**
     * @param backMain 关闭时回到主页
     */
    public static void start(Context context, String title, String url, boolean backMain) {
        context.startActivity(intent(context, title, url).putExtra("backMain", backMain));
    }

    /**
     * @param gameId 网页所属的游戏
     */
    public static void start(Context context, String title, String url, String gameId) {
        // gameId is stored as an extra; onCreate here does not read it.
        context.startActivity(intent(context, title, url).putExtra("gameId", gameId));
    }

    private static Intent intent(Context context, String title, String url) {
        return new Intent(context, WebViewActivity.class).putExtra("title", title).putExtra("url", url);
    }
}
