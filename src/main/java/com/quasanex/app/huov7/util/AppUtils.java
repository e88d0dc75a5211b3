/*
 * Declares an empty public class with no fields or methods.
 */
package com.quasanex.app.huov7.util;

public class AppUtils{
}
