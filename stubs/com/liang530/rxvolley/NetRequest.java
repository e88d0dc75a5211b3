/*
 * Stand-in for the liang530 base library (not served by any registry): a request with its form
 * fields, sent through RxVolley.
 */
package com.liang530.rxvolley;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.kymjs.rxvolley.http.RequestQueue;

public class NetRequest {
    private final Context context;
    private HttpParams params = new HttpParams();
    private boolean showDialog = true;

    private NetRequest(Context context) {
        this.context = context;
    }

    public static void setRequestQueue(RequestQueue queue) {
        RxVolley.setRequestQueue(queue);
    }

    public static NetRequest request(Context context) {
        return new NetRequest(context);
    }

    public static NetRequest request(Fragment fragment) {
        return new NetRequest(fragment.getActivity());
    }

    public NetRequest setParams(HttpParams params) {
        this.params = params;
        return this;
    }

    public NetRequest setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    public void execute(String url, HttpJsonCallBackDialog<?> callback) {
        callback.attach(context, showDialog);
        RxVolley.post(url, params, callback);
    }
}
