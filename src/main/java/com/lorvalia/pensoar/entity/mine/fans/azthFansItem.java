/* FansItem data */
package com.lorvalia.pensoar.entity.mine.fans;

public class azthFansItem {
    private String invite_code;
    private String mobile;
    private String wechat_id;
    private String avatar;
    private String nickname;
    private String createtime;
    private String logintime;
    private int num;
    private String order_num;
    private String level_icon;
    private String type;
    private String id;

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
}
