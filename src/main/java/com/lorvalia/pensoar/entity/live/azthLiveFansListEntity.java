/* Server reply of getLiveUserFansList / getFollowList, parsed by gson (live fans list) */
package com.lorvalia.pensoar.entity.live;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthLiveFansListEntity extends azthBaseEntity {
    /** The counts of the user's follows and fans, which the fans page shows in its tabs. */
    private FansNumBean extend;
    private List<FansInfoBean> list;

    public FansNumBean getExtend() {
        return extend;
    }

    public List<FansInfoBean> getList() {
        return list;
    }

    public static class FansInfoBean {
        private String avatar;
        private String nickname;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUser_id() {
            return user_id;
        }
    }

    public static class FansNumBean {
        private String follow_count;
        private String fans_count;

        public String getFollow_count() {
            return follow_count;
        }

        public String getFans_count() {
            return fans_count;
        }
    }
}
