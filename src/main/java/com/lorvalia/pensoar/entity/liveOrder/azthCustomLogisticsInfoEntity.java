/* Server reply of getOrderLogistics, parsed by gson (custom logistics info) */
package com.lorvalia.pensoar.entity.liveOrder;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Holds a carrier's logo, name, state text and number, with a list of tracking entries. gson keeps
 * the list in the reply's array order.
 */
public class azthCustomLogisticsInfoEntity extends azthBaseEntity {
    private String logo;
    private String name;
    private String state_text;
    private String no;
    /**
     * Null when the key is missing; each entry is a pair of content and time strings, with no
     * parsing.
     */
    private List<LogisticsInfoBean> list;

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getState_text() {
        return state_text;
    }

    public String getNo() {
        return no;
    }

    public List<LogisticsInfoBean> getList() {
        return list;
    }

    public static class LogisticsInfoBean {
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
