/* Server reply parsed into LiveFansListEntity */
package com.lorvalia.pensoar.entity.live;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthLiveFansListEntity extends azthBaseEntity {
    private String extend;
    private List<azthLiveFansListEntity.FansInfoBean> list;
    private String rsp_msg;

    public String getExtend() {
        return extend;
    }

    public List<azthLiveFansListEntity.FansInfoBean> getList() {
        return list;
    }

    public String getRsp_msg() {
        return rsp_msg;
    }

    public static class FansInfoBean {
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
