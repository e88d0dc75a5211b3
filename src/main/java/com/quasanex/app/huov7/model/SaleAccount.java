/*
 * Plain holder for two public strings, id and recharge, both null until assigned.
 */
package com.quasanex.app.huov7.model;

public class SaleAccount  {

   public String id;
   public String recharge;

}
