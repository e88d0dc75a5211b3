/*
 * Empty type with no fields or methods; only its class identity can matter to a caller.
 */
package com.quasanex.app.huov7.model;

public class SplitLine {
}
