/*
 * Runs the launch sequence: a permission request, then SDK initialization, then a splash screen
 * with a countdown before moving on. onCreate asks for storage and phone-state permissions.
 * Granting them starts HuosdkManager initialization, and its success shows the splash; a denial
 * opens the app settings and closes the activity. showSplash reads the splash image, target and
 * delay from stored preferences, and then navigateNext either opens the guide on a first launch or
 * schedules skipRunnable after the stored delay. Tapping the image or the countdown text cancels
 * skipRunnable and opens the main screen, and tapping the image also opens a game detail page or a
 * news page.
 */
package com.quasanex.app.huov7.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.util.PermissionUtils;
import com.game.sdk.HuosdkManager;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.log.L;
import com.jaeger.library.StatusBarUtil;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.liang530.application.BaseApplication;
import com.liang530.log.SP;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

import java.util.List;

public class StartActivity extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_other);

        // The splash is not built here; it appears only after the permissions are granted and the
        // SDK reports success.
        requestPermissions();
        ButterKnife.bind(this);
        SwipeBackHelper.getCurrentPage(this).setSwipeBackEnable(false);
    }

    private void showSplash() {
        ImageView ivStartImg = (ImageView) findViewById(R.id.iv_start_img);
        final TextView tvJumpTime = (TextView) findViewById(R.id.tv_jump_time);
        // Whole seconds from the stored delay in milliseconds: the default 3000 gives 3, and 2500
        // gives 2 because integer division drops the remainder. A one-element array lets the
        // anonymous Runnable change the value.
        final int[] seconds = {SP.getInt("splesh_time", 3000) / 1000};
        tvJumpTime.setText(seconds[0] + "s 跳过");
        GlideDisplay.display(ivStartImg, SP.getString("splesh_img"), R.mipmap.app_splash);
        ivStartImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancels the pending automatic exit so the next screen is not opened twice.
                mHandler.removeCallbacks(skipRunnable);
                MainActivity.start(mContext, 0);
                // An empty or "0" splesh_news opens the game detail for splesh_game; any other
                // value is used as a news id in the web detail URL.
                if (TextUtils.isEmpty(SP.getString("splesh_news")) || "0".equals(SP.getString("splesh_news"))) {
                    GameDetailV5Activity.startWithBackMain(v.getContext(), SP.getString("splesh_game"), true);
                } else {
                    WebViewActivity.start(mContext, "资讯", AppApi.getUrl("news/webdetail/" + SP.getString("splesh_news")), true);
                }
                finish();
            }
        });
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                seconds[0]--;
                tvJumpTime.setText(seconds[0] + "s 跳过");
                // Reschedules itself once a second until the count reaches 0: starting from 3, the
                // text shows 2, 1, then 0, and it stops.
                if (seconds[0] > 0) {
                    mHandler.postDelayed(this, 1000);
                }
            }
        };
        mHandler.postDelayed(runnable, 1000);
        tvJumpTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(skipRunnable);
                MainActivity.start(mContext, 0);
                // The countdown is also cancelled here, so it stops updating the text once this
                // path finishes the activity.
                mHandler.removeCallbacks(runnable);
                finish();
            }
        });
        // On a first launch this opens the guide and finishes at once, so the countdown set up
        // above matters only on later launches.
        navigateNext();
    }

    private void requestPermissions() {
        // onGranted starts the SDK; onDenied logs each refused permission, shows a notice, opens
        // the app settings and finishes.
        PermissionUtils.permission("android.permission-group.STORAGE", "android.permission.READ_PHONE_STATE",
                "android.permission.READ_PHONE_NUMBERS").callback(new PermissionUtils.FullCallback() {
            @Override
            @SuppressLint("StaticFieldLeak")
            public void onGranted(List<String> permissionsGranted) {
                L.log("onGranted:" + permissionsGranted.toString());
                initSdk();
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever,
                                 List<String> permissionsDenied) {
                if (!permissionsDeniedForever.isEmpty()) {
                    for (String permission : permissionsDeniedForever) {
                        L.log("权限被永远拒绝:" + permission);
                    }
                }
                for (String permission : permissionsDenied) {
                    L.log("权限拒绝:" + permission);
                }
                T.show(StartActivity.this, "使用此app需要获取用户设备信息和存储卡权限，请设置为允许。");
                PermissionUtils.openAppSettings();
                finish();
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void applyTheme(Activity activity) {
                // Makes the permission request screen full screen and lets its layout extend past
                // the screen insets.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }
        }).request();
    }

    private void initSdk() {
        // On initError, two long messages are shown and the activity stays open without ever
        // showing the splash.
        HuosdkManager.getInstance().initSdk(this, new OnInitSdkListener() {
                    @Override
                    public void initSuccess(String code, String msg) {
                        com.liang530.log.L.log(StartActivity.this.TAG, "初始化成功了");
                        showSplash();
                    }

                    @Override
                    public void initError(String code, String msg) {
                        T.showLong(StartActivity.this, "初始化失败，请稍后重新打开应用");
                        Toast.makeText(StartActivity.this, "初始化失败，请重新打开应用！", Toast.LENGTH_LONG).show();
                    }
                }
        );
    }

    @Override
    protected void initStatusBar() {
        // Overrides the base status bar setup with black at alpha 100.
        StatusBarUtil.setColor(this, Color.BLACK, 100);
    }

    /**
     * Automatic exit after the stored delay. navigateNext has already called isFirstLaunch, which
     * stores the current version code, so this check normally returns false and leads to the main
     * screen.
     */
    private Runnable skipRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
            if (isFirstLaunch()) {
                GuideActivity.start(mContext);
            } else {
                MainActivity.start(mContext, 0);
            }

            finish();
        }
    };

    /**
     * 进入下一个页面:升级了进入引导页
     */
    private void navigateNext() {
        // 判断是否是第一次开启应用
        if (isFirstLaunch()) {
            // 如果是第一次启动，则先进入功能引导页
            GuideActivity.start(mContext);
            finish();
        } else {
            // Uses the same splesh_time value as the countdown, with a default of 3000 ms.
            mHandler.postDelayed(skipRunnable, SP.getInt("splesh_time", 3000));
        }
    }
    //是否第一次启动（版本号变化后也算）
    public static boolean isFirstLaunch() {

        boolean flag = false;


        // Initializes the preferences from the application first, so this static method also works
        // when SP has not been set up yet.
        if (SP.getPreferences() == null) {
            SP.init(BaseApplication.getInstance());
        }
        // Calling this also writes to storage: each call stores the current version code, so only
        // the first call after an install or upgrade returns true. For example, a stored 0 and a
        // current 12 gives true and stores 12, and the next call gives false.
        int oldVersion = SP.getInt("versionCode", 0);
        int newVersion = BaseAppUtil.getVersionCode();
        if (oldVersion != newVersion) {
            SP.putInt("versionCode", newVersion).commit();
            flag = true;
        }
        return flag;
    }


}
