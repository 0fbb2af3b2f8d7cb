/* Server reply parsed into OrderIconEntity */
package com.belrovio.entity;

public class azthOrderIconEntity extends azthBaseEntity {
    private String list;

    public String getList() {
        return list;
    }

    public static class ListBean {
    }
}
