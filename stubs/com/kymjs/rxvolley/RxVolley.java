/*
 * Stand-in for RxVolley (not served by any registry): POSTs form fields through the request queue
 * that the application sets up.
 */
package com.kymjs.rxvolley;

import com.kymjs.rxvolley.client.HttpCallback;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.http.RequestQueue;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class RxVolley {
    private static RequestQueue requestQueue;

    public static void setRequestQueue(RequestQueue queue) {
        requestQueue = queue;
    }

    public static void post(String url, HttpParams params, HttpCallback callback) {
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                body.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
        }
        requestQueue.add(new Request.Builder().url(url).post(body.build()).build(), callback);
    }
}
