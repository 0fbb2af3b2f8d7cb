/* AgentLevelEntity data */
package com.belrovio.entity;

public class azthAgentLevelEntity {
    private String agent_level_list;
    private String team_level_list;

    public String getAgent_level_list() {
        return agent_level_list;
    }

    public String getTeam_level_list() {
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
