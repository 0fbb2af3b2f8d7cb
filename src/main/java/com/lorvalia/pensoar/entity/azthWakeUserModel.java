/* Server reply of getSmsUsers, parsed by gson (wake user) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * A page of users in rows plus a separate total count. Each row holds avatar, nickname,
 * createtime, level_icon and levelname as strings.
 */
public class azthWakeUserModel extends azthBaseEntity {
    private List<RowsBean> rows;
    /**
     * Parsed on its own, so it need not equal rows.size(); a reply without total gives 0.
     */
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public static class RowsBean {
        private String avatar;
        private String nickname;
        private String createtime;
        private String level_icon;
        private String levelname;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public String getLevelname() {
            return levelname;
        }
    }
}
