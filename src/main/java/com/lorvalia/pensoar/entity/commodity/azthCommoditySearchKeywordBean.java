/* CommoditySearchKeywordBean data */
package com.lorvalia.pensoar.entity.commodity;

public class azthCommoditySearchKeywordBean {
    private String result;

    public String getResult() {
        return result;
    }
}
