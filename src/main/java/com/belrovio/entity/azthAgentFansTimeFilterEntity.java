/* Server reply of getFansTimeFilter, parsed by gson (agent fans time filter) */
package com.belrovio.entity;

import java.util.List;

public class azthAgentFansTimeFilterEntity extends azthBaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String start_time;

        public String getStart_time() {
            return start_time;
        }
    }
}
