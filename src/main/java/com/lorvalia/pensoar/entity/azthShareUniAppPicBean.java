/* Share Uni App Pic data, as azthHomeActivity read it */
package com.lorvalia.pensoar.entity;

public class azthShareUniAppPicBean {
    private String imgUrl;
    private String platformType;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPlatformType() {
        return platformType;
    }
}
