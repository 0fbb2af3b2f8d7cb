/* HotSellListEntity data */
package com.lorvalia.pensoar.entity;

public class azthHotSellListEntity {

    public static class HotSellInfo {
    }
}
