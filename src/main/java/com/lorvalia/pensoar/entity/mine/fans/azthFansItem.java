/* Fans Item data, as azthFansDetailActivity, azthFansListAdapter read it */
package com.lorvalia.pensoar.entity.mine.fans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One fan record. It is Parcelable so it can pass between screens inside an Intent or Bundle.
 */
public class azthFansItem implements Parcelable {
    private String invite_code;
    private String mobile;
    private String wechat_id;
    private String avatar;
    private String nickname;
    private String createtime;
    private String logintime;
    /**
     * The only int field; it goes through readInt and writeInt, while every other field is a
     * string.
     */
    private int num;
    private String order_num;
    private String level_icon;
    private String type;
    private String id;

    /**
     * Needed because declaring the Parcel constructor removes Java's default one. It leaves every
     * field null and num at 0, and with no setters, only the Parcel constructor or reflection can
     * fill them.
     */
    public azthFansItem() {
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getLogintime() {
        return logintime;
    }

    public int getNum() {
        return num;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel values carry no
     * names, so adding or moving a field in one method but not the other shifts every later value.
     */
    protected azthFansItem(Parcel in) {
        invite_code = in.readString();
        mobile = in.readString();
        wechat_id = in.readString();
        avatar = in.readString();
        nickname = in.readString();
        createtime = in.readString();
        logintime = in.readString();
        num = in.readInt();
        order_num = in.readString();
        level_icon = in.readString();
        type = in.readString();
        id = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild items from a Parcel; without it,
     * unparcelling fails.
     */
    public static final Creator<azthFansItem> CREATOR = new Creator<azthFansItem>() {
        @Override
        public azthFansItem createFromParcel(Parcel in) {
            return new azthFansItem(in);
        }

        @Override
        public azthFansItem[] newArray(int size) {
            // Returns an array of nulls of the given size, used when a whole array is unparcelled.
            return new azthFansItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * The write order must match the Parcel constructor. For example, num is written eighth,
     * between logintime and order_num, and it is read back at that same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(invite_code);
        dest.writeString(mobile);
        dest.writeString(wechat_id);
        dest.writeString(avatar);
        dest.writeString(nickname);
        dest.writeString(createtime);
        dest.writeString(logintime);
        dest.writeInt(num);
        dest.writeString(order_num);
        dest.writeString(level_icon);
        dest.writeString(type);
        dest.writeString(id);
    }
}
