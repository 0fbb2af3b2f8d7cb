/* Server reply parsed into NewFansAllLevelEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;
import java.util.ArrayList;

public class azthNewFansAllLevelEntity extends azthBaseEntity {
    private ArrayList<azthNewFansAllLevelEntity.TeamLevelBean> teamLevel;

    public ArrayList<azthNewFansAllLevelEntity.TeamLevelBean> getTeamLevel() {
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
