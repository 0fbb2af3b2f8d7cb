/* Server reply of getLevelList, parsed by gson (agent level) */
package com.belrovio.entity;

import java.util.List;

public class azthAgentLevelEntity extends azthBaseEntity {
    /**
     * Agent levels and team levels both parse into LevelListBean. Either list is null when its key
     * is missing.
     */
    private List<LevelListBean> agent_level_list;
    private List<LevelListBean> team_level_list;

    public List<LevelListBean> getAgent_level_list() {
        return agent_level_list;
    }

    public List<LevelListBean> getTeam_level_list() {
        return team_level_list;
    }

    public static class LevelListBean {
        private int agent_level;
        private String name;
        private String id;

        /**
         * Gson uses this constructor, which leaves id and name null and agent_level 0 until
         * parsing fills them.
         */
        public LevelListBean() {
        }

        /**
         * Builds an entry in code. agent_level stays 0 here.
         */
        public LevelListBean(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public LevelListBean(String id, String name, int agent_level) {
            this.id = id;
            this.name = name;
            this.agent_level = agent_level;
        }

        public int getAgent_level() {
            return agent_level;
        }

        /**
         * agent_level is the only field that can change after construction; id and name have no
         * setters.
         */
        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }
}
