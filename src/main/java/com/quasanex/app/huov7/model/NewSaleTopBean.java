/*
 * Empty class with no fields or methods.
 */
package com.quasanex.app.huov7.model;

public class NewSaleTopBean {
}
