/* Server reply parsed into new fans all level (read by azthNewFansListActivity, azthNewsFansActivity) */
package com.lorvalia.pensoar.entity;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.azthBaseEntity;
import java.util.ArrayList;

/**
 * Carries the team level list from the reply. Each TeamLevelBean is Parcelable, so it can be put
 * into an Intent or Bundle and rebuilt on the other side through CREATOR.
 */
public class azthNewFansAllLevelEntity extends azthBaseEntity {
    private ArrayList<TeamLevelBean> teamLevel;

    public ArrayList<TeamLevelBean> getTeamLevel() {
        return teamLevel;
    }

    public static class TeamLevelBean implements Parcelable {
        private String level_name;
        private String level_key;

        /**
         * Declared because the Parcel constructor removes the implicit no-arg one.
         */
        public TeamLevelBean() {
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getLevel_key() {
            return level_key;
        }

        /**
         * Reads level_name then level_key, the same order writeToParcel writes them; swapping the
         * order on either side would swap the two values.
         */
        protected TeamLevelBean(Parcel in) {
            level_name = in.readString();
            level_key = in.readString();
        }

        public static final Creator<TeamLevelBean> CREATOR = new Creator<TeamLevelBean>() {
            @Override
            public TeamLevelBean createFromParcel(Parcel in) {
                return new TeamLevelBean(in);
            }

            @Override
            public TeamLevelBean[] newArray(int size) {
                return new TeamLevelBean[size];
            }
        };

        /**
         * 0 means the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(level_name);
            dest.writeString(level_key);
        }
    }
}
