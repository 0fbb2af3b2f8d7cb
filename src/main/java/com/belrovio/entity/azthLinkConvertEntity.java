/* Server reply parsed into LinkConvertEntity */
package com.belrovio.entity;

public class azthLinkConvertEntity extends azthBaseEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
