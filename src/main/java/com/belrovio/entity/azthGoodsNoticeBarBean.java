/* Goods Notice Bar data, as azthCommodityDetailsActivity, azthGoodsDetailAdapter read it */
package com.belrovio.entity;

import android.text.TextUtils;

/**
 * Notice strip data: text, an image, colors, a button and a jump target, all read-only, plus two
 * checks on what it carries.
 */
public class azthGoodsNoticeBarBean {
    private String text;
    private String img_url;
    private String bg_color;
    private String text_color;
    private String btn_text;
    private String btn_text_color;
    private String btn_bg_color;
    private String jump;

    public String getText() {
        return text;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getText_color() {
        return text_color;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public String getBtn_text_color() {
        return btn_text_color;
    }

    public String getBtn_bg_color() {
        return btn_bg_color;
    }

    public String getJump() {
        return jump;
    }

    /**
     * True when text is non-empty or an image URL is set. TextUtils.isEmpty treats only null and
     * "" as empty. So text " " with no image still gives true, while null text and a null img_url
     * give false.
     */
    public boolean hasContent() {
        return !TextUtils.isEmpty(text) || hasImage();
    }

    /**
     * True only when img_url is neither null nor "". A URL made only of spaces still counts as an
     * image.
     */
    public boolean hasImage() {
        return !TextUtils.isEmpty(img_url);
    }
}
