/* Server reply parsed into AgentPlatformTypeEntity */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;
import java.util.List;

public class azthAgentPlatformTypeEntity extends azthBaseEntity {
    private List<azthAgentPlatformTypeEntity.DataBean> typeList;

    public List<azthAgentPlatformTypeEntity.DataBean> getTypeList() {
        return typeList;
    }

    public static class DataBean {
        private String name;
        private int id;

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }
}
