/* Server reply of getRankingOrder, parsed by gson (the agent's ranking list: one row per user) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

import java.util.List;

public class azthRankingListEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String nickname;
        private String avatar;
        private String num;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNum() {
            return num;
        }
    }
}
