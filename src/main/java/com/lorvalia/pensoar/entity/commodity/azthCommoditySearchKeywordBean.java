/* Commodity Search Keyword data, as azthSearchKeysUtils read it */
package com.lorvalia.pensoar.entity.commodity;

import java.util.List;

public class azthCommoditySearchKeywordBean {
    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }
}
