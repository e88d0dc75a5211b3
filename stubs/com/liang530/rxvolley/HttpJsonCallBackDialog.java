/*
 * Stand-in for the liang530 base library (not served by any registry): reads a reply
 * {"code":200,"msg":"...","data":...} whole into the callback's type for onDataSuccess; another
 * code goes to onJsonSuccess (shows the message), a transport error to onFailure. While the
 * request runs a progress dialog is shown unless the request says otherwise.
 */
package com.liang530.rxvolley;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kymjs.rxvolley.client.HttpCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class HttpJsonCallBackDialog<T> extends HttpCallback {
    protected Context mContext;
    private ProgressDialog dialog;

    void attach(Context context, boolean showDialog) {
        mContext = context;
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    @Override
    public void onSuccess(String t) {
        int code;
        String msg;
        JsonElement data;
        try {
            JsonObject reply = JsonParser.parseString(t).getAsJsonObject();
            code = reply.get("code").getAsInt();
            msg = reply.has("msg") && !reply.get("msg").isJsonNull() ? reply.get("msg").getAsString() : "";
            data = reply.get("data");
        } catch (RuntimeException e) {
            onFailure(-1, "数据解析失败", t);
            return;
        }
        if (code == 200) {
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            onDataSuccess(new Gson().<T>fromJson(t, type));
        } else {
            onJsonSuccess(code, msg, data == null ? null : data.toString());
        }
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        onFailure(errorNo, strMsg, null);
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public abstract void onDataSuccess(T data);

    /** A reply with a code other than 200. */
    public void onJsonSuccess(int code, String msg, String data) {
        if (mContext != null && msg != null && !msg.isEmpty()) {
            com.liang530.log.T.showToast(mContext, msg);
        }
    }

    public void onFailure(int errorNo, String strMsg, String completionInfo) {
        if (mContext != null) {
            com.liang530.log.T.showToast(mContext, "网络错误 " + errorNo);
        }
    }
}
