/*
 * Holds an id, message and title. Without setters, each stays null unless it is set reflectively.
 */
package com.quasanex.app.huov7.model;

public class AlertMeg {
    private String id;
    private String message;
    private String title;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }
}
