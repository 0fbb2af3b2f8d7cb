/* CSGroup Avatar data, as azthCSGroupAvatarListAdapter, azthCSGroupDetailActivity read it */
package com.lorvalia.pensoar.entity.customShop;

public class azthCSGroupAvatarEntity {
    private int viewType;
    private String avatar;

    public int getViewType() {
        return viewType;
    }

    public String getAvatar() {
        return avatar;
    }
}
