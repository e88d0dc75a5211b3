/*
 * Stand-in for RxVolley's OkHttp stack (not served by any registry): sends through the client it
 * is given, with that client's certificate and host checks.
 */
package com.kymjs.okhttp3;

import com.kymjs.rxvolley.toolbox.IHttpStack;

import okhttp3.OkHttpClient;

public class OkHttpStack implements IHttpStack {
    private final OkHttpClient client;

    public OkHttpStack(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public OkHttpClient getClient() {
        return client;
    }
}
