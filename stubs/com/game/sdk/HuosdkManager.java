/*
 * Stand-in for the platform SDK's start-up (a sign-in/start-up service, not rebuilt): posts the
 * start-up request to the API server and reports initSuccess or initError from its reply.
 */
package com.game.sdk;

import android.content.Context;

import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonElement;
import com.kymjs.rxvolley.RxVolley;

public class HuosdkManager {
    private static final HuosdkManager INSTANCE = new HuosdkManager();

    public static HuosdkManager getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, final OnInitSdkListener listener) {
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        RxVolley.post(SdkConstant.BASE_URL + "system/startup", httpParamsBuild.getHttpParams(),
                new HttpCallbackDecode<JsonElement>(context, httpParamsBuild.getAuthkey()) {
                    @Override
                    public void onDataSuccess(JsonElement data) {
                    }

                    @Override
                    public void onDataSuccess(JsonElement data, String code, String msg) {
                        listener.initSuccess(code, msg);
                    }

                    @Override
                    public void onFailure(String code, String msg) {
                        listener.initError(code, msg);
                    }
                });
    }
}
