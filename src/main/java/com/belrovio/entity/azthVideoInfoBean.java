/* VideoInfoBean data */
package com.belrovio.entity;

public class azthVideoInfoBean {
    private String isVideo;

    public String getIsVideo() {
        return isVideo;
    }
}
