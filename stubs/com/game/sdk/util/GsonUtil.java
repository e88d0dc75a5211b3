/*
 * Stand-in for the platform SDK (not served by any registry): one shared Gson.
 */
package com.game.sdk.util;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
