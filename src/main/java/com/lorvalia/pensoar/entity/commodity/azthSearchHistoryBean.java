/* Search History data, as azthCommoditySearchActivity, azthCommoditySearchResultActivity read it */
package com.lorvalia.pensoar.entity.commodity;

/**
 * Unlike the reply entities, this bean is mutable: setKey replaces the key, and the no-argument
 * constructor leaves it null until set.
 */
public class azthSearchHistoryBean {
    private String key;

    public azthSearchHistoryBean() {
    }

    public azthSearchHistoryBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
