/*
 * Carries one float amount, kept in real_amount and exposed through getAmount and setAmount.
 */
package com.quasanex.app.huov7.rebate.model;

public class UserGameRebateAmountResultBean {

    private float real_amount;

    public float getAmount() {
        return real_amount;
    }

    public void setAmount(float real_amount) {
        this.real_amount = real_amount;
    }
}
