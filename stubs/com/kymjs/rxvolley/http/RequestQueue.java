/*
 * Stand-in for RxVolley (not served by any registry): the queue that sends requests through an
 * OkHttp client and hands replies to the main thread.
 */
package com.kymjs.rxvolley.http;

import android.os.Handler;
import android.os.Looper;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.toolbox.IHttpStack;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RequestQueue {
    private final IHttpStack stack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RequestQueue(IHttpStack stack) {
        this.stack = stack;
    }

    /**
     * The cache folder is ignored and nothing is cached in this stub, whereas RxVolley keeps a
     * disk cache in that folder.
     */
    public static RequestQueue newRequestQueue(File cacheFolder, IHttpStack stack) {
        return new RequestQueue(stack);
    }

    /**
     * @param timeout in milliseconds; 0 keeps the client's own
     */
    public void add(Request request, int timeout, final HttpCallback callback) {
        callback.onPreStart();
        OkHttpClient client = stack.getClient();
        if (timeout > 0) {
            client = client.newBuilder().readTimeout(timeout, TimeUnit.MILLISECONDS).build();
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(-1, String.valueOf(e.getMessage()));
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (code >= 200 && code < 300) {
                            callback.onSuccess(body);
                        } else {
                            callback.onFailure(code, body);
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
