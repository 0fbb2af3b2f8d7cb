/* Server reply parsed into BottomNoticeEntity */
package com.lorvalia.pensoar.entity.comm;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthBottomNoticeEntity extends azthBaseEntity {
    private String extendsX;
    private String title;
    private String updatetime;
    private List<azthBottomNoticeEntity.PartnerExtendsBean> partner_extends;
    private String bgcolor;
    private String color;

    public String getExtendsX() {
        return extendsX;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public List<azthBottomNoticeEntity.PartnerExtendsBean> getPartner_extends() {
        return partner_extends;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    public String getColor() {
        return color;
    }

    public static class PartnerExtendsBean {
        private String end_time;
        private String extendsX;
        private String content;

        public String getEnd_time() {
            return end_time;
        }

        public String getExtendsX() {
            return extendsX;
        }

        public String getContent() {
            return content;
        }
    }
}
