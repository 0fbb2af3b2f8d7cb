/* A time filter (id, label) of the agent data screens */
package com.belrovio.entity;

public class azthZDDataFilterBean {
    private String content;
    private int id;

    public azthZDDataFilterBean(int id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
