/* CSGroupAvatarEntity data */
package com.lorvalia.pensoar.entity.customShop;

public class azthCSGroupAvatarEntity {
    private String viewType;
    private String avatar;

    public String getViewType() {
        return viewType;
    }

    public String getAvatar() {
        return avatar;
    }
}
