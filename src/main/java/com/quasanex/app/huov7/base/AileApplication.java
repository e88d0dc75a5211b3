/*
 * Sets up process-wide services at start-up. attachBaseContext installs MultiDex before anything
 * else runs. onCreate then turns off both log switches and prepares the file downloader, push and
 * crash reporting, in that order. initNetwork overrides a BaseApplication hook and builds the
 * RxVolley request queue over OkHttp, with its cache in a folder made by getCacheFolder. The
 * application also holds one map of installed-APK records, shared through getInstallApkRecords.
 */
package com.quasanex.app.huov7.base;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.jpush.JpushPluginManger;
import com.quasanex.app.huov7.model.InstallApkRecord;
import com.game.sdk.SdkConstant;
import com.game.sdk.log.L;
import com.kymjs.okhttp3.OkHttpStack;
import com.kymjs.rxvolley.http.RequestQueue;
import com.liang530.application.BaseApplication;
import com.liang530.rxvolley.NetRequest;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class AileApplication extends BaseApplication {

    /**
     * 已经安装过的apk
     */
    private Map<String, InstallApkRecord> installApkRecords = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        MultiTypeInstaller.install();
        //设置log开关
        L.setDebug(false);
        com.liang530.log.L.setDebug(false);

        FileDownloader.setup(getApplicationContext());
        // At most 8 downloads use the network at the same time.
        FileDownloader.getImpl().setMaxNetworkThreadCount(8);
        //极光推送
        JpushPluginManger.getPlugin().applicationInit(this);
        initCrashReport();

    }

    private void initCrashReport(){
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        // The channel sent with crash reports is the literal 291 followed by the app's name
        // string.
        strategy.setAppChannel("291"+getString(R.string.app_name));
        // 崩溃上报发往 SdkConstant.BASE_URL 所指的服务器
        CrashReport.setServerUrl(SdkConstant.BASE_URL + "bugly");
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs here, before onCreate, so that classes in secondary dex files can be loaded by
        // everything onCreate sets up.
        MultiDex.install(base);
    }

    /**
     * 初始化网络请求框架
     */
    @Override
    protected void initNetwork() {
        RequestQueue mQueue = RequestQueue.newRequestQueue(getCacheFolder("RxVolley"),
                new OkHttpStack(new OkHttpClient()));
        NetRequest.setRequestQueue(mQueue);// 初始化框架
    }
    /**
     * 根据传入的folderName命名的文件夹如果不存在, 先创建它,最后获得该folderName的文件
     */
    public File getCacheFolder(String folderName) {
        // Creates the folder and any missing parents when it is absent; an existing folder is
        // returned as it is.
        File folder = new File(this.getCacheDir(), folderName);
        if (!folder.exists())
            folder.mkdirs();
        return folder;
    }

    @Override
    public Class getActivityClass() {
        return null;
    }

    public Map<String, InstallApkRecord> getInstallApkRecords() {
        // Returns the live map, not a copy, so a change made by one caller is seen by every other
        // caller.
        return installApkRecords;
    }

}
