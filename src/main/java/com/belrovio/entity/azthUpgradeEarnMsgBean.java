/* Upgrade Earn Msg data, as azthBandGoodsSubFragment, azthBrandInfoActivity read it */
package com.belrovio.entity;

/**
 * A read-only holder with four string fields and getters only. A field stays null when its key is
 * absent, so callers must check before use.
 */
public class azthUpgradeEarnMsgBean {
    private String go;
    private String money;
    private String msg;
    private String native_url;

    public String getGo() {
        return go;
    }

    public String getMoney() {
        return money;
    }

    public String getMsg() {
        return msg;
    }

    public String getNative_url() {
        return native_url;
    }
}
