package com.quasanex.app.huov7.share.model;

/**
 * 通知列表刷新
 */
public class RefreshEvent {
}
