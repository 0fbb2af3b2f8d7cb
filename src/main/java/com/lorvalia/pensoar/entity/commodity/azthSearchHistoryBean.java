/* SearchHistoryBean data */
package com.lorvalia.pensoar.entity.commodity;

public class azthSearchHistoryBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
