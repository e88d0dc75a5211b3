/*
 * Stand-in for MultiType 2.x (the served 3.x has another API): providers shared by every adapter
 * that asks for them.
 */
package me.drakeet.multitype;

import java.util.LinkedHashMap;
import java.util.Map;

public class GlobalMultiTypePool {
    static final Map<Class<?>, ItemViewProvider> PROVIDERS = new LinkedHashMap<>();

    public static void register(Class<?> clazz, ItemViewProvider provider) {
        PROVIDERS.put(clazz, provider);
    }
}
