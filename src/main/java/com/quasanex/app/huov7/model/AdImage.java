/*
 * Holds an ad's image, name, target, type and url strings. There are no setters, so each field
 * stays null unless it is set reflectively.
 */
package com.quasanex.app.huov7.model;

public class AdImage {
    private String image;
    private String name;
    private String target;
    private String type;
    private String url;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
