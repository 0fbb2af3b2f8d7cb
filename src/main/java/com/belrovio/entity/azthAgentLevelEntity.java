/* AgentLevelEntity data */
package com.belrovio.entity;

import java.util.List;

public class azthAgentLevelEntity {
    private List<azthAgentLevelEntity.LevelListBean> agent_level_list;
    private List<azthAgentLevelEntity.LevelListBean> team_level_list;

    public List<azthAgentLevelEntity.LevelListBean> getAgent_level_list() {
        return agent_level_list;
    }

    public List<azthAgentLevelEntity.LevelListBean> getTeam_level_list() {
        return team_level_list;
    }

    public static class LevelListBean {
        private int agent_level;
        private String name;
        private String id;

        public int getAgent_level() {
            return agent_level;
        }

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
