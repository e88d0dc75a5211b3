/*
 * Stand-in for RxVolley (not served by any registry): what the queue sends through.
 */
package com.kymjs.rxvolley.toolbox;

import okhttp3.OkHttpClient;

public interface IHttpStack {
    OkHttpClient getClient();
}
