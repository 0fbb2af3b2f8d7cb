/* ZDDataFilterBean data */
package com.belrovio.entity;

public class azthZDDataFilterBean {
    private String content;
    private int id;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
