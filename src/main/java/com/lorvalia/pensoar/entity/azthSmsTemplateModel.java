/* Server reply of getSmsTemplateList, parsed by gson (sms template) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * Template list where each row pairs a tpl_id with its content text, both strings set by gson.
 */
public class azthSmsTemplateModel extends azthBaseEntity {
    private List<RowsBean> rows;

    /**
     * Null if rows is missing from the reply.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String tpl_id;
        private String content;

        public String getTpl_id() {
            return tpl_id;
        }

        public String getContent() {
            return content;
        }
    }
}
