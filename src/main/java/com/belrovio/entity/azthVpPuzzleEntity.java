/* VpPuzzleEntity data */
package com.belrovio.entity;

public class azthVpPuzzleEntity {
    private String list;

    public String getList() {
        return list;
    }
}
