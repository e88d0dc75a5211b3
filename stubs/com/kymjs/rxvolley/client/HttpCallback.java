/*
 * Stand-in for RxVolley (not served by any registry): the reply callback, run on the main thread.
 */
package com.kymjs.rxvolley.client;

public abstract class HttpCallback {
    /** Runs on the calling thread before the request is sent. */
    public void onPreStart() {
    }

    public void onSuccess(String t) {
    }

    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }
}
