/*
 * Downloads an install package from the URL in the start intent on a background thread and saves
 * it as update.apk in the app's external "download" folder. It then opens the system installer for
 * that file. Each start request is stopped by its own startId, whether it finished or failed.
 */
package com.quasanex.app.huov7.update;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版本安装包到应用的 download 目录，下载完成后打开安装
 */
public class UpdateVersionService extends Service {

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // A restarted service can be given a null intent. With no intent or no url, the request
        // stops at once.
        final String url = intent == null ? null : intent.getStringExtra("url");
        if (url == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        // The download runs on its own thread because network calls are not allowed on the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every update is written under the same name, replacing any earlier file.
                File file = new File(getExternalFilesDir("download"), "update.apk");
                try {
                    download(url, file);
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(android.net.Uri.fromFile(file), "application/vnd.android.package-archive");
                    // This flag is needed because the activity is started from a service, not from
                    // an activity.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(install);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Runs on both success and failure, so the service always stops for this start
                    // request.
                    stopSelf(startId);
                }
            }
        }).start();
        return START_NOT_STICKY;
    }

    private static void download(String url, File file) throws IOException {
        // Creates the download folder if it does not exist yet.
        file.getParentFile().mkdirs();
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns -1 at the end of the body. Both
            // streams are closed by the try-with-resources.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
