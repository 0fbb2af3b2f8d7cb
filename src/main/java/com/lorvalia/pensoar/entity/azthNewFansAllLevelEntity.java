/* Server reply parsed into NewFansAllLevelEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthNewFansAllLevelEntity extends azthBaseEntity {
    private String teamLevel;

    public String getTeamLevel() {
        return teamLevel;
    }

    public static class TeamLevelBean {
        private String level_name;
        private String level_key;

        public String getLevel_name() {
            return level_name;
        }

        public String getLevel_key() {
            return level_key;
        }
    }
}
