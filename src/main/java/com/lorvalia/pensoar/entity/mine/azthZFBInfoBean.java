/* ZFBInfo data, as azthBindZFBActivity, azthPageManager read it */
package com.lorvalia.pensoar.entity.mine;

import java.io.Serializable;

/**
 * Account details made of account, name and id_card, all strings. It is Serializable so it can
 * travel in an Intent extra or a Bundle.
 */
public class azthZFBInfoBean implements Serializable {
    private String account;
    private String name;
    private String id_card;

    public azthZFBInfoBean() {
    }

    /**
     * The argument order is account, name, id_card; all three are strings, so swapped arguments
     * still compile.
     */
    public azthZFBInfoBean(String account, String name, String id_card) {
        this.account = account;
        this.name = name;
        this.id_card = id_card;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }
}
