/*
 * Lists the module kinds of a custom page, each pairing a string value with an int type.
 */
package com.lorvalia.pensoar.ui.customPage;

public enum azthModuleTypeEnum {

    MARGIN("MARGIN", 0),

    FOCUS("focus", 1),

    FREE_FOCUS("free_focus", 2),
    PIC("pic", 3),

    EYE_SLIDE("eye_slide", 4),
    EYE("eye", 5),

    DOU_QUAN("douquan", 6),

    CUSTOM_LINK("custom_link", 7),

    HTML("html_module", 8),

    TOOLS("tools", 10),

    /**
     * Types are not in declaration order, and SHOP_HOME and SHOP_HOME1 share the value
     * "shop_home", so only type tells them apart; the same holds for GOODS through GOODS5 with
     * "goods".
     */
    EMPTY_BOTTOM("empty_bottom", 400),
    SHOP_HOME("shop_home", 200),
    SHOP_HOME1("shop_home", 201),

    GOODS_TOP("goods_top", 310),
    TENCENT_AD("tencent_ad", 100),

    GOODS("goods", 300),
    GOODS1("goods", 301),
    GOODS2("goods", 302),
    GOODS3("goods", 303),
    GOODS4("goods", 304),
    GOODS5("goods", 305),
    HOME_HEAD_EMPTY_TOP("home_head_empty_top", 1000),
    HOME_HEAD_TAB("home_head_tab", 1001),

    CUSTOM_TEST("custom_test", 1111);


    private String value;
    private int type;

    azthModuleTypeEnum(String value, int type) {
        this.value = value;
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    /**
     * Enum constants are single shared instances, so these setters change the value or type seen
     * by every user of that constant.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
