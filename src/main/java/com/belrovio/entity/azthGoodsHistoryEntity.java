/* Server reply of getHistoryContent, parsed by gson (goods history) */
package com.belrovio.entity;

import java.util.List;

public class azthGoodsHistoryEntity extends azthBaseEntity {
    private List<SalesRecordBean> sales_record;

    public List<SalesRecordBean> getSales_record() {
        return sales_record;
    }

    public static class SalesRecordBean {
        private String itemendprice;

        public String getItemendprice() {
            return itemendprice;
        }
    }
}
