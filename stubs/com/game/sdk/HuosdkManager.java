/*
 * Stand-in for the platform SDK's start-up (a sign-in/start-up service, not rebuilt): posts the
 * start-up request to the API server and reports initSuccess or initError from its reply. The
 * reply's update info is posted as a sticky event and its alert messages are kept under the
 * preference "alert_msg", where the app reads them.
 */
package com.game.sdk;

import android.content.Context;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.SP;
import com.quasanex.app.huov7.model.StartupResultBean;

import org.greenrobot.eventbus.EventBus;

public class HuosdkManager {
    private static final HuosdkManager INSTANCE = new HuosdkManager();

    public static HuosdkManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, final OnInitSdkListener listener) {
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        RxVolley.post(SdkConstant.BASE_URL + "system/startup", httpParamsBuild.getHttpParams(),
                new HttpCallbackDecode<StartupResultBean>(context, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(StartupResultBean data) {
                        if (data == null) {
                            return;
                        }
                        if (data.getUp_info() != null) {
                            EventBus.getDefault().postSticky(data.getUp_info());
                        }
                        if (data.getMsg_list() != null) {
                            SP.putString("alert_msg", GsonUtil.getGson().toJson(data.getMsg_list()));
                        }
                    }

                    @Override
                    public void onDataSuccess(StartupResultBean data, String code, String msg) {
                        listener.initSuccess(code, msg);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        listener.initError(code, msg);
                    }
                });
    }
}
