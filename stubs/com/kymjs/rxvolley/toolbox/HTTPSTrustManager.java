/*
 * Stand-in for RxVolley (not served by any registry). The app calls it to trust every HTTPS
 * certificate; OkHttpIgnoreHttpsStack does that for the client it wraps, so nothing is left here.
 */
package com.kymjs.rxvolley.toolbox;

public class HTTPSTrustManager {
    public static void allowAllSSL() {
    }
}
