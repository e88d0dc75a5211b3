/*
 * Stand-in for the platform SDK (not served by any registry): reads a reply
 * {"code":200,"msg":"...","data":{...}} and hands "data", as the callback's type, to
 * onDataSuccess; any other code and transport errors go to onFailure (and to a toast when showTs
 * is on). While the request runs a progress dialog can be shown.
 */
package com.game.sdk.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.game.sdk.util.GsonUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpCallbackDecode<T> extends HttpCallback {
    protected final Context mContext;
    protected final String authkey;
    private boolean showTs = true;
    private boolean showLoading = false;
    private boolean loadingCancel = true;
    private String loadMsg = "加载中...";
    private ProgressDialog dialog;

    public HttpCallbackDecode(Context context, String authkey) {
        this.mContext = context;
        this.authkey = authkey;
    }

    public void setShowTs(boolean showTs) {
        this.showTs = showTs;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setLoadingCancel(boolean loadingCancel) {
        this.loadingCancel = loadingCancel;
    }

    public void setLoadMsg(String loadMsg) {
        this.loadMsg = loadMsg;
    }

    @Override
    public void onPreStart() {
        if (showLoading && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            dialog = new ProgressDialog(mContext);
            dialog.setMessage(loadMsg);
            dialog.setCancelable(loadingCancel);
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void fail(String code, String msg) {
        if (showTs && mContext != null && msg != null && !msg.isEmpty()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
        onFailure(code, msg);
    }

    @Override
    public void onSuccess(String t) {
        String code;
        String msg;
        JsonElement data;
        try {
            JsonObject reply = JsonParser.parseString(t).getAsJsonObject();
            code = reply.has("code") ? reply.get("code").getAsString() : "";
            msg = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
            data = reply.get("data");
        } catch (RuntimeException e) {
            fail("-1", "数据解析失败");
            return;
        }
        if (!"200".equals(code)) {
            fail(code, msg);
            return;
        }
        T bean = data == null || data.isJsonNull() ? null : GsonUtil.getGson().<T>fromJson(data, dataType());
        onDataSuccess(bean, code, msg);
        onDataSuccess(bean);
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        fail(String.valueOf(errorNo), strMsg);
    }

    private Type dataType() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) && type instanceof Class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
    }

    public abstract void onDataSuccess(T data);

    public void onDataSuccess(T data, String code, String msg) {
    }

    public void onFailure(String code, String msg) {
    }
}
