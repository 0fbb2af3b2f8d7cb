/* Server reply of convertLink, parsed by gson (link convert) */
package com.belrovio.entity;

public class azthLinkConvertEntity extends azthBaseEntity {
    private String content;

    public String getContent() {
        return content;
    }
}
