/* Server reply parsed into AgentPlatformTypeEntity */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthAgentPlatformTypeEntity extends azthBaseEntity {
    private String typeList;

    public String getTypeList() {
        return typeList;
    }

    public static class DataBean {
        private String name;
        private String id;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
