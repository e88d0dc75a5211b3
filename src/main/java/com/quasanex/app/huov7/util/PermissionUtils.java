/*
 * Requests Android runtime permissions through a builder chain that ends in request(). Permissions
 * already granted are collected at once, and if none remain the callback fires immediately.
 * Otherwise the instance is kept in the static current field and PermissionActivity asks the user.
 * The results come back through onRequestResult, which sorts them into granted, denied and
 * denied-forever lists for the FullCallback. Only one request can be pending, because the activity
 * reads the single current field.
 */
package com.quasanex.app.huov7.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.liang530.application.BaseApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 运行时权限申请：permission(...).callback(...).theme(...).request()
 * 权限组（如 android.permission-group.STORAGE）展开为组内的权限；未授予的由一个透明的
 * PermissionActivity 向用户申请，结果回到 FullCallback。
 */
public final class PermissionUtils {

    /**
     * The request waiting on PermissionActivity. It is set in request() just before the activity
     * starts and cleared when the results arrive.
     */
    private static PermissionUtils current;

    private final List<String> permissions = new ArrayList<>();
    private final List<String> permissionsRequest = new ArrayList<>();
    private final List<String> permissionsGranted = new ArrayList<>();
    private final List<String> permissionsDenied = new ArrayList<>();
    private final List<String> permissionsDeniedForever = new ArrayList<>();
    private FullCallback fullCallback;
    private ThemeCallback themeCallback;

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface ThemeCallback {
        void applyTheme(Activity activity);
    }

    private PermissionUtils(String... permissions) {
        for (String permission : permissions) {
            // The storage group is expanded into its read and write permissions. For example,
            // passing the storage group and CAMERA gives three entries.
            if ("android.permission-group.STORAGE".equals(permission)) {
                this.permissions.addAll(Arrays.asList("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"));
            } else {
                this.permissions.add(permission);
            }
        }
    }

    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.fullCallback = callback;
        return this;
    }

    public PermissionUtils theme(ThemeCallback callback) {
        this.themeCallback = callback;
        return this;
    }

    /**
     * A callback must be set before this is called, because both outcomes call fullCallback.
     */
    public void request() {
        for (String permission : permissions) {
            // Checked against the application context, so no activity is needed here. Example:
            // with READ granted and WRITE not, READ goes to granted and only WRITE is requested.
            if (ContextCompat.checkSelfPermission(BaseApplication.getInstance(), permission)
                    == PackageManager.PERMISSION_GRANTED) {
                permissionsGranted.add(permission);
            } else {
                permissionsRequest.add(permission);
            }
        }
        if (permissionsRequest.isEmpty()) {
            // Everything was already granted, so no activity is opened.
            fullCallback.onGranted(permissionsGranted);
            return;
        }
        // Must be set before the activity starts, because its onCreate reads current.
        current = this;
        Intent intent = new Intent(BaseApplication.getInstance(), PermissionActivity.class);
        // Required when starting an activity from the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    private void onRequestResult(Activity activity, String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            // A denied permission for which the system still offers a rationale counts as denied;
            // one without a rationale counts as denied forever.
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissionsGranted.add(permissions[i]);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                permissionsDenied.add(permissions[i]);
            } else {
                permissionsDeniedForever.add(permissions[i]);
            }
        }
        // permissionsGranted also holds the permissions found granted in request(), so onGranted
        // receives both sets.
        if (permissionsDenied.isEmpty() && permissionsDeniedForever.isEmpty()) {
            fullCallback.onGranted(permissionsGranted);
        } else {
            fullCallback.onDenied(permissionsDeniedForever, permissionsDenied);
        }
    }

    /**
     * 打开本应用的设置页
     */
    public static void openAppSettings() {
        // Opens the system settings page for this package; NEW_TASK is needed because the
        // application context starts it.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + BaseApplication.getInstance().getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getInstance().startActivity(intent);
    }

    public static class PermissionActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme callback runs before super.onCreate so its changes apply before the
            // activity is set up.
            if (current.themeCallback != null) {
                current.themeCallback.applyTheme(this);
            }
            super.onCreate(savedInstanceState);
            ActivityCompat.requestPermissions(this,
                    current.permissionsRequest.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            PermissionUtils utils = current;
            // current is cleared and the activity finished before the callback runs, so a callback
            // that starts a new request does not meet the old instance.
            current = null;
            finish();
            utils.onRequestResult(this, permissions, grantResults);
        }
    }
}
