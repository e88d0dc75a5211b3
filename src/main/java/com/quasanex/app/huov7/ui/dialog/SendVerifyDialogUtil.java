/*
 * Shows a dialog that asks for an SMS verification code for a given phone number and hands the
 * entered code to UpdateTextDialogListener. Tapping the verify text starts a 60-second countdown
 * and posts a send request; a 200 response restarts the countdown, and any other result shows a
 * toast. The dialog, timer, label, edit text, phone and context are fields shared by show(),
 * requestCode() and startCountdown(), so show() must run before the others. dismiss() closes the
 * dialog and cancels the timer together.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.ResultBean;
import com.quasanex.app.huov7.model.VerifyCodeRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;

public class SendVerifyDialogUtil {

    private Dialog dialog;
    private TextView verifyTextView;
    private CountDownTimer countDownTimer;
    private String phone;
    private Context context;
    private EditText codeEditText;

    public SendVerifyDialogUtil() {
    }

    public void show(final Context context, String phone, final UpdateTextDialogListener listener) {
        // Dismissing the previous dialog also stops its timer before the fields are reassigned for
        // the new one.
        dismiss();
        this.phone = phone;
        this.context = context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_send_verify_text, null);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);

        TextView cancleView = (TextView) view.findViewById(R.id.dialog_cancel);
        TextView okView = (TextView) view.findViewById(R.id.dialog_ok);
        verifyTextView = (TextView) view.findViewById(R.id.tv_verify);
        TextView titleView = (TextView) view.findViewById(R.id.tv_title);
        codeEditText = (EditText) view.findViewById(R.id.et_content);

        String tips = "";
        // Only an 11-character number is masked, keeping the first three and last four characters;
        // for example, 12345678901 becomes 123****8901. Any other length is shown as given.
        if(phone.length() == 11) {
            tips = phone.substring(0, 3) + "****" + phone.substring(7);
        }else{
            tips = phone;
        }
        titleView.setText(String.format("已向你手机号：%s发送验证码", tips));

        cancleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty code shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(codeEditText.getText().toString())) {
                    T.showToast(context, "请输入验证码");
                } else {
                    if (listener != null) {
                        listener.onSubmit(codeEditText.getText().toString());
                        // Dismissal only follows a submit, so without a listener a non-empty code
                        // leaves the dialog up.
                        dismiss();
                    }
                }
            }
        });
        verifyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The countdown starts before the request, so the label is locked while the send
                // is in flight; a failed request leaves that countdown running.
                startCountdown(60);
                requestCode();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = BaseAppUtil.getDeviceWidth(context)
                - BaseAppUtil.dip2px(context, 70.0F);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        // This later call replaces the false set right after the dialog was created, so tapping
        // outside does close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void requestCode() {
        VerifyCodeRequestBean codeRequestBean = new VerifyCodeRequestBean();
        codeRequestBean.setMobile(phone);
        // The request body is the mobile number plus a fixed sms type, serialized to JSON and
        // wrapped by HttpParamsBuild, whose auth key is handed to the decoding callback.
        codeRequestBean.setSmstype("4");
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(codeRequestBean));
        HttpCallbackDecode<ResultBean> phoneCodeCallback = new HttpCallbackDecode<ResultBean>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ResultBean data) {
                onResult(data);
            }

            @Override
            public void onDataSuccess(ResultBean data, String code, String msg) {
                onResultCode(data, code, msg);
            }

            public void onResult(ResultBean data) {
            }

            public void onResultCode(ResultBean data, String code, String msg) {
                // The code is compared as a string; only "200" counts as sent, and any other code
                // shows the server message in a toast.
                if ("200".equals(code)) {
                    // A successful response starts the countdown again in place of the earlier one.
                    startCountdown(60);
                } else {
                    T.showToast(SendVerifyDialogUtil.this.context, "发送验证码失败 " + msg);
                }
            }

            @Override
            public void onFailure(String code, String msg) {
                T.showToast(SendVerifyDialogUtil.this.context, "发送验证码失败 " + msg);
            }
        };
        phoneCodeCallback.setShowTs(true);
        phoneCodeCallback.setLoadingCancel(false);
        phoneCodeCallback.setShowLoading(true);
        phoneCodeCallback.setLoadMsg("正在发送...");
        RxVolley.post(AppApi.getUrl("sms/send"), httpParamsBuild.getHttpParams(),
                phoneCodeCallback);
    }

    private void startCountdown(int gap) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // gap is in seconds and is converted to milliseconds with one tick per second; for 60 this
        // is 60000 ms.
        countDownTimer = new CountDownTimer(gap * 1000, 1000L) {
            @Override
            public void onTick(long l) {
                // Each tick disables clicks so the verify text cannot start another request until
                // onFinish re-enables it.
                verifyTextView.setClickable(false);
                // Integer division floors the remaining time; for example, 59400 ms shows 59.
                verifyTextView.setText((l / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                verifyTextView.setText("获取验证码");
                verifyTextView.setClickable(true);
            }
        }.start();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface UpdateTextDialogListener {
        void onSubmit(String text);
    }
}
