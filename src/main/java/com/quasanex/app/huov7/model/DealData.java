/*
 * Response model whose data groups three sections (DealTop, DealNewSale and DealUsePlay), each
 * read and written through plain accessors.
 */
package com.quasanex.app.huov7.model;

public class DealData extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Nested payload of the response. Each section field defaults to null until its setter is
     * called, so callers reading a section that was never filled get null.
     */
    public static class DataBean {
        private DealTop dealTop;
        private DealNewSale dealNewSale;

        private DealUsePlay dealUsePlay;

        public DealTop getDealTop() {
            return dealTop;
        }

        public void setDealTop(DealTop dealTop) {
            this.dealTop = dealTop;
        }

        public DealNewSale getDealNewSale() {
            return dealNewSale;
        }

        public void setDealNewSale(DealNewSale dealNewSale) {
            this.dealNewSale = dealNewSale;
        }

        public DealUsePlay getDealUsePlay() {
            return dealUsePlay;
        }

        public void setDealUsePlay(DealUsePlay dealUsePlay) {
            this.dealUsePlay = dealUsePlay;
        }


    }
}
