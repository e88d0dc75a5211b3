/*
 * Stand-in for the platform SDK (not served by any registry): the decoder for requests that do not
 * need a login; a "not logged in" reply (1002) is only reported to onFailure.
 */
package com.game.sdk.http;

import android.content.Context;

public abstract class HttpNoLoginCallbackDecode<T> extends HttpCallbackDecode<T> {
    public HttpNoLoginCallbackDecode(Context context, String authkey) {
        super(context, authkey);
    }
}
