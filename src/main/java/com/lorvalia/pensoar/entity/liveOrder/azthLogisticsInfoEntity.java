/* Server reply of getAlimarketLogisticsInfo, parsed by gson (logistics info) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Holds one shipment's tracking data: a list of steps plus the carrier name, bill number, status
 * text and goods picture. Fields stay null when the reply lacks their keys, because gson leaves
 * unmatched fields at their defaults.
 */
public class azthLogisticsInfoEntity extends azthBaseEntity {
    /**
     * Tracking steps in the order of the JSON array; null, not empty, when the key is missing.
     */
    private List<LogisticsInfo> list;
    private GoodsDetailBean goods_detail;
    private String logisticsCompanyName;
    private String status_text;
    private String logisticsBillNo;

    public List<LogisticsInfo> getList() {
        return list;
    }

    public GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getLogisticsBillNo() {
        return logisticsBillNo;
    }

    /**
     * Wraps the single goods picture, which arrives as a nested object under goods_detail.
     */
    public static class GoodsDetailBean {
        private String goods_img;

        public String getGoods_img() {
            return goods_img;
        }
    }

    /**
     * One tracking step, with a remark and an acceptTime kept as raw strings.
     */
    public static class LogisticsInfo {
        private String remark;
        private String acceptTime;

        public String getRemark() {
            return remark;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
