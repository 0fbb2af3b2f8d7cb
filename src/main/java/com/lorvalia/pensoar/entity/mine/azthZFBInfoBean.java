/* ZFBInfoBean data */
package com.lorvalia.pensoar.entity.mine;

public class azthZFBInfoBean {
    private String account;
    private String name;
    private String id_card;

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
