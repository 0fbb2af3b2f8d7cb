/* Hot Sell List data, as azthHotSellAdapter read it */
package com.lorvalia.pensoar.entity;

public class azthHotSellListEntity {

    public static class HotSellInfo {
    }
}
