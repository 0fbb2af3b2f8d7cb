/* Server reply of getAnchorCenter, parsed by gson (live user center) */
package com.lorvalia.pensoar.entity.live;

import com.belrovio.entity.azthBaseEntity;

/**
 * Wraps a single nested AnchorInfo object; all anchor figures live inside it rather than on this
 * class.
 */
public class azthLiveUserCenterEntity extends azthBaseEntity {
    /**
     * Null if the reply has no anchor_info key, so callers check it before reading any figure.
     */
    private AnchorInfo anchor_info;

    public AnchorInfo getAnchor_info() {
        return anchor_info;
    }

    public static class AnchorInfo {
        private String nid;
        /**
         * The only int in AnchorInfo; it reads 0 when the key is missing.
         */
        private int cert_status;
        /**
         * Amounts and counts are kept as the server's text with no number parsing, so formatting,
         * arithmetic and any empty or non-numeric value are the caller's concern.
         */
        private String this_month_estimate;
        private String last_month_settlement;
        private String today_estimate;
        private String follow_count;
        private String fans_count;
        private String total_settlement;
        private String yesterday_estimate;

        public String getNid() {
            return nid;
        }

        public int getCert_status() {
            return cert_status;
        }

        public String getThis_month_estimate() {
            return this_month_estimate;
        }

        public String getLast_month_settlement() {
            return last_month_settlement;
        }

        public String getToday_estimate() {
            return today_estimate;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getTotal_settlement() {
            return total_settlement;
        }

        public String getYesterday_estimate() {
            return yesterday_estimate;
        }
    }
}
