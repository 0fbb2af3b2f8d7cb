/* ZDDataFilterBean data */
package com.belrovio.entity;

public class azthZDDataFilterBean {
    private String content;
    private String id;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }
}
