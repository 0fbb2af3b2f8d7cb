/* Agent Order data, as azthPageManager read it */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;
import java.io.Serializable;
import java.util.List;

public class azthAgentOrderEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Serializable so a row can go into a Bundle. With no serialVersionUID the JVM derives one
     * from the class shape, so adding or renaming a field changes it and older serialized rows
     * will no longer read back.
     */
    public static class ListBean implements Serializable {
        private String title;
        private String order_sn;
        private String commission;

        public String getTitle() {
            return title;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getCommission() {
            return commission;
        }
    }
}
