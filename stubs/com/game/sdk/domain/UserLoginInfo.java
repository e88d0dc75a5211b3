/*
 * Stand-in for the platform SDK (not served by any registry): one kept login.
 */
package com.game.sdk.domain;

public class UserLoginInfo {
    public String username;
    public String password;
}
