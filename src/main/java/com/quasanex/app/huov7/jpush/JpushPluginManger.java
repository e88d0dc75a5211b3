/*
 * Lazily picks one JpushPlugin for the whole app. The first getPlugin call builds a class name in
 * this same package, instantiates that class by reflection and caches the result. If that fails,
 * it caches a DefaultJpushPlugin that only logs. Callers then call applicationInit on whatever is
 * returned.
 */
package com.quasanex.app.huov7.jpush;

import android.app.Application;

import com.game.sdk.log.L;

/**
 * 极光插件管理类，通过反射加载同包下的JpushPluginImpl，加载不到时使用空实现
 */
public final class JpushPluginManger {

    private static final String TAG = JpushPluginManger.class.getSimpleName();

    /**
     * Shared cache set by the first getPlugin call and never replaced afterwards, so a failed load
     * is not retried and the fallback stays.
     */
    private static JpushPlugin plugin;

    private JpushPluginManger() {
    }

    /**
     * synchronized so concurrent first calls create only one instance.
     */
    public static synchronized JpushPlugin getPlugin() {
        if (plugin == null) {
            try {
                String clazzName = JpushPluginManger.class.getName();
                // Strips the simple name off this class's full name and appends the plugin name,
                // e.g. "com.quasanex.app.huov7.jpush.JpushPluginManger" becomes
                // "com.quasanex.app.huov7.jpush.JpushPluginImpl".
                String pluginName = clazzName.substring(0, clazzName.lastIndexOf(JpushPluginManger.class.getSimpleName())) + "JpushPluginImpl";
                // A missing class, a failed instantiation, or a class that is not a JpushPlugin
                // (cast failure) each throw here and switch to the fallback.
                plugin = (JpushPlugin) Class.forName(pluginName).newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                //默认是空的实现
                plugin = new DefaultJpushPlugin();
            }
        }
        return plugin;
    }

    public interface JpushPlugin {
        /**
         * 初始化sdk
         */
        void applicationInit(Application application);

    }

    public static class DefaultJpushPlugin implements JpushPlugin {
        @Override
        public void applicationInit(Application application) {
            L.log(TAG, "没有接入jpush插件 applicationInit");
        }
    }
}
