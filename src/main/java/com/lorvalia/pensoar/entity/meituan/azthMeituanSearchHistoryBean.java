/* Meituan Search History data, as azthMeituanSearchActivity read it */
package com.lorvalia.pensoar.entity.meituan;

public class azthMeituanSearchHistoryBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
