/*
 * Item of azthMarqueeView: the text it rolls (subclasses add what a tap opens).
 */
package com.belrovio.widget.marqueeview;

public class azthMarqueeBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
