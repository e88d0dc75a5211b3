/*
 * Opens a WebView by POSTing a form body to a URL passed in the Intent. start packs url, title and
 * an optional id into String extras. onCreate reads those extras back, sets the title bar, builds
 * a body from app_id, the URL-encoded user token and, when present, the id, then lets the WebView
 * load the server's reply. A null title or url extra flows straight into setText and postUrl as it
 * is.
 */
package com.quasanex.app.huov7.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.game.sdk.SdkConstant;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.util.AppLoginControl;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 网页下单和支付：把登录凭证和订单对象 id 提交到给定的地址，显示服务器返回的页面
 */
public class ChargeActivityForWap extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.webView);
        // JavaScript is enabled before the post, so the returned page can run its scripts.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String id = getIntent().getStringExtra("id");
        try {
            // With id "42" the body ends in "&id=42"; with a null id the whole id pair is left
            // out.
            String body = "app_id=" + SdkConstant.HS_APPID
                    + "&user_token=" + URLEncoder.encode(AppLoginControl.getToken(), "UTF-8")
                    + (id == null ? "" : "&id=" + URLEncoder.encode(id, "UTF-8"));
            webView.postUrl(getIntent().getStringExtra("url"), body.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch only rethrows as
            // an unchecked error.
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param id 订单的对象（小号、回收记录等）的 id，可为 null
     */
    public static void start(Context context, String url, String title, Integer id) {
        Intent starter = new Intent(context, ChargeActivityForWap.class);
        starter.putExtra("url", url);
        starter.putExtra("title", title);
        // The Integer becomes a String extra so onCreate's getStringExtra finds it; a null id
        // stays null and drops the id pair from the body.
        starter.putExtra("id", id == null ? null : String.valueOf(id));
        context.startActivity(starter);
    }
}
