/* Server reply of getFansList, parsed by gson (agent fans) */
package com.lorvalia.pensoar.entity.zongdai;

import android.os.Parcel;
import android.os.Parcelable;
import com.belrovio.entity.azthBaseEntity;
import java.util.List;

/**
 * The list is null, not empty, when the reply lacks that key.
 */
public class azthAgentFansEntity extends azthBaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One fan row, Parcelable so it can be handed to another screen. Five setters let code change
     * agent_level, level_icon, type, level_id and team_level_id after parsing, and those changes
     * travel with the parcel.
     */
    public static class ListBean implements Parcelable {
        private String id;
        /**
         * The only int among the thirteen fields. It reads 0 when its key is missing, and it is
         * the only field written with writeInt; every other field uses writeString.
         */
        private int agent_level;
        private String level_icon;
        private String avatar;
        private String nickname;
        private String type;
        private String num;
        private String order_num;
        private String credit;
        private String mobile;
        private String wechat_id;
        private String level_id;
        private String team_level_id;

        /**
         * Lets the bean be created empty; gson uses this constructor to create each row before
         * filling its fields.
         */
        public ListBean() {
        }

        public String getId() {
            return id;
        }

        public void setAgent_level(int agent_level) {
            this.agent_level = agent_level;
        }

        public String getLevel_icon() {
            return level_icon;
        }

        public void setLevel_icon(String level_icon) {
            this.level_icon = level_icon;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getCredit() {
            return credit;
        }

        public String getMobile() {
            return mobile;
        }

        public String getWechat_id() {
            return wechat_id;
        }

        public void setLevel_id(String level_id) {
            this.level_id = level_id;
        }

        public void setTeam_level_id(String team_level_id) {
            this.team_level_id = team_level_id;
        }

        /**
         * Reads the thirteen values in the order writeToParcel wrote them. The second read is
         * readInt for agent_level, so moving a field on only one side makes every later value land
         * in the wrong field, or makes the int read consume string data.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            agent_level = in.readInt();
            level_icon = in.readString();
            avatar = in.readString();
            nickname = in.readString();
            type = in.readString();
            num = in.readString();
            order_num = in.readString();
            credit = in.readString();
            mobile = in.readString();
            wechat_id = in.readString();
            level_id = in.readString();
            team_level_id = in.readString();
        }

        /**
         * Android finds this public static CREATOR by name when unparceling a ListBean, including
         * when a list of them is read back.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every field, including level_id and team_level_id, so values set through the
         * setters survive the trip. A null string is written as null and read back as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(agent_level);
            dest.writeString(level_icon);
            dest.writeString(avatar);
            dest.writeString(nickname);
            dest.writeString(type);
            dest.writeString(num);
            dest.writeString(order_num);
            dest.writeString(credit);
            dest.writeString(mobile);
            dest.writeString(wechat_id);
            dest.writeString(level_id);
            dest.writeString(team_level_id);
        }
    }
}
