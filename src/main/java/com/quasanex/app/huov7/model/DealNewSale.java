package com.quasanex.app.huov7.model;

/**
 * 交易的新上架部分；和 DealTop 一样，还没有字段
 */
public class DealNewSale {
}
