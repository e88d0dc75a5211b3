/*
 * Stand-in for ShareSDK (social sharing service, not rebuilt): finds a platform by name.
 */
package cn.sharesdk.framework;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    public static Platform getPlatform(String name) {
        switch (name) {
            case SinaWeibo.NAME:
                return new SinaWeibo();
            case QQ.NAME:
                return new QQ();
            case QZone.NAME:
                return new QZone();
            case WechatMoments.NAME:
                return new WechatMoments();
            // Any name not listed here, even an unknown one, gives a new Wechat in this stub,
            // whereas ShareSDK returns null for a platform it does not know.
            default:
                return new Wechat();
        }
    }
}
