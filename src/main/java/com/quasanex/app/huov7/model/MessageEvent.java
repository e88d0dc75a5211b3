/*
 * Immutable event: the message text is fixed at construction and only read afterward.
 */
package com.quasanex.app.huov7.model;

/**
 * 新消息提醒
 */
public class MessageEvent {

    private final String newMsg;

    public MessageEvent(String newMsg) {
        this.newMsg = newMsg;
    }

    public String getNewMsg() {
        return newMsg;
    }
}
