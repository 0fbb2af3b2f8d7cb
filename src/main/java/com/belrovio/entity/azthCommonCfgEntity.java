/* CommonCfgEntity data */
package com.belrovio.entity;

public class azthCommonCfgEntity {
    private String index_shop_search_switch;

    public String getIndex_shop_search_switch() {
        return index_shop_search_switch;
    }
}
