/*
 * Shows the invite-to-earn share dialog, fills its QR image from the share data passed to show,
 * and lets a long press save that image to the gallery. Tapping a platform builds a ShareDataEvent
 * from the same data and hands it to ShareUtil. Only a completed share posts the data's shareid to
 * the "share/notify" endpoint. The generated view binding sets the view fields and routes taps to
 * onClick. share, saveQrCode and notifyShareOk all read the context and dateBean fields that show
 * stores, so show must run before any of them.
 */
package com.quasanex.app.huov7.share.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NotifyShareOkRequestBean;
import com.quasanex.app.huov7.model.ShareResultBean;
import com.quasanex.app.huov7.sharesdk.ShareDataEvent;
import com.quasanex.app.huov7.sharesdk.ShareUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

import java.util.HashMap;

/**
 * 邀请好友赚钱分享
 */
public class ShareToMakeMoneyDialogUtil {

    /**
     * The dialog from the last show call, or null before the first one.
     */
    private Dialog dialog;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_wx_circle)
    LinearLayout llWxCircle;
    @BindView(R.id.ll_weibo)
    LinearLayout llWeibo;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_qzone)
    LinearLayout llQzone;
    @BindView(R.id.ll_copy)
    LinearLayout llCopy;

    /**
     * Share data from the last show call. share() uses it for the text and URL, and sends its
     * shareid to the server after a successful share.
     */
    ShareResultBean.DateBean dateBean;

    /**
     * Saved by show and used later for toasts, the content resolver, the share call and the HTTP
     * callback.
     */
    Context context;

    /**
     * 邀请好友分享菜单
     * @param context
     */

    public void show(final Context context, ShareResultBean.DateBean dateBean) {
        // The previous dialog is closed before the fields are replaced so that it is not left open
        // without a reference.
        dismiss();
        this.context = context;
        // Both fields are stored before the null check, so a null argument also replaces earlier
        // data, and a later share call then only shows the message.
        this.dateBean = dateBean;

        if (dateBean == null) {
            T.show(context, "暂未获取到分享信息，请稍后再试");
            return;
        }

        View shareView = LayoutInflater.from(context).inflate(
                R.layout.dialog_share_option_make_money, null);
        // Binding has to come before ivCode is used. Each call binds the fields and click handlers
        // to the newly inflated views.
        ButterKnife.bind(this, shareView);
        dialog = new Dialog(context, R.style.dialog_bg_style);
        dialog.setContentView(shareView);
        // Loads the QR image from codeurl and shows the icon_load mipmap until it arrives.
        GlideDisplay.display(ivCode, dateBean.getCodeurl(), R.mipmap.icon_load);

        initLongClickListener();

        Window win = dialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = BaseAppUtil.getDeviceWidth(context);//设置宽度
        // Width set to the device width and height set to MATCH_PARENT make the dialog cover the
        // whole screen. A touch outside its content still cancels it.
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);

        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void initLongClickListener() {
        ivCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                saveQrCode(ivCode);
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    /**
     * Draws the QR image view into a bitmap and saves it to the system gallery as "share_qr". If
     * external storage is not mounted or the gallery does not take it, the user sees a failure
     * message.
     */
    private void saveQrCode(final View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(v.DRAWING_CACHE_QUALITY_HIGH);
        v.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        final Bitmap bitmap = viewToBitmap(v);
        try {
            // The "mounted" string is compared with the storage state. insertImage returns null
            // when the gallery does not store the image, which leads to the failure toast. An
            // exception shows no toast and is only printed.
            if (Environment.getExternalStorageState().equals("mounted")
                    && MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "share_qr", "") != null) {
                Toast.makeText(context, "保存到相册成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, "保存到相册失败", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The drawing cache is released whether saving worked or not.
        v.destroyDrawingCache();
    }

    private Bitmap viewToBitmap(View v) {
        // The bitmap has the view's current width and height in pixels and is drawn with
        // ARGB_8888, four bytes per pixel.
        Bitmap bm = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bm);
        v.draw(canvas);
        return bm;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Builds the share content from dateBean and gives it to ShareUtil for the given platform
     * NAME. Empty text becomes "", and an empty title or url falls back to a fixed default.
     * siteUrl keeps the raw url even when it is empty.
     */
    private void share(String shareType){
        if (dateBean == null) {
            T.show(context, "暂未获取到分享信息，请稍后再试");
            return;
        }
        ShareDataEvent event = new ShareDataEvent();
        event.text = TextUtils.isEmpty(dateBean.getSharetext())?"":dateBean.getSharetext();
        event.title = TextUtils.isEmpty(dateBean.getTitle())?"星河乐园":dateBean.getTitle();
        event.url = TextUtils.isEmpty(dateBean.getUrl())?"http://www.sharesite.example/":dateBean.getUrl();
        event.siteUrl = dateBean.getUrl();

        event.platformName = shareType;
        // The app launcher icon is used as the share image.
        event.imageResId = R.mipmap.ic_launcher;//app的logo
        // The tag is set through a static call before the share starts.
        ShareUtil.setShareTag("邀请好友");
        new ShareUtil().share(context.getApplicationContext(), event, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {
                L.log(getClass().getSimpleName(), "分享成功！：" + hashMap);
                // Only this callback contacts the server. Errors and cancels are just logged.
                notifyShareOk(dateBean.getShareid());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                L.log(throwable.getMessage());
                L.log(getClass().getSimpleName(), "失败！");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                L.log(getClass().getSimpleName(), "取消！");
            }
        });

    }

    /**
     * Serializes a request holding the shareid to JSON. HttpParamsBuild turns it into request
     * params plus the auth key the callback uses to decode the reply. The post to "share/notify"
     * runs without toasts or a loading indicator, and the decoded result goes to onShareResult.
     */
    private void notifyShareOk(String shareid) {
        NotifyShareOkRequestBean requestBean = new NotifyShareOkRequestBean();
        requestBean.setShareid(shareid);
        String json = GsonUtil.getGson().toJson(requestBean);
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(json);

        HttpCallbackDecode<ShareResultBean> callBack = new HttpCallbackDecode<ShareResultBean>(context, httpParamsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(ShareResultBean data) {
                onShareResult((ShareResultBean)data);
            }

            public void onShareResult(ShareResultBean result) {
            }
        };
        callBack.setShowTs(false);
        callBack.setLoadingCancel(false);
        callBack.setShowLoading(false);
        RxVolley.post(AppApi.getUrl("share/notify"), httpParamsBuild.getHttpParams(), callBack);
    }

    /**
     * iv_close matches no case and reaches default. Every click, the close button included, then
     * dismisses the dialog, while a platform share is already started and keeps running in the
     * background.
     */
    @OnClick({R.id.ll_wx, R.id.ll_wx_circle, R.id.ll_weibo, R.id.ll_qq,
            R.id.ll_qzone, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_weibo:
                share(SinaWeibo.NAME);
                break;
            case R.id.ll_wx:
                share(Wechat.NAME);
                break;
            case R.id.ll_wx_circle:
                share(WechatMoments.NAME);
                break;
            case R.id.ll_qq:
                share(QQ.NAME);
                break;
            case R.id.ll_qzone:
                share(QZone.NAME);
                break;
            default:
                break;
        }
        dismiss();
    }

    private Handler handler = new Handler();
}
