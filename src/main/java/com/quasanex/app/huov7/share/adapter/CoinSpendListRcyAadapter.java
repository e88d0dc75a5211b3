/*
 * Reuses the income adapter's rows unchanged, only showing each amount with a leading minus.
 */
package com.quasanex.app.huov7.share.adapter;

/**
 * 平台币支出记录：说明、时间、数量
 */
public class CoinSpendListRcyAadapter extends CoinIncomeListRcyAadapter {

    @Override
    protected String sign() {
        return "-";
    }
}
