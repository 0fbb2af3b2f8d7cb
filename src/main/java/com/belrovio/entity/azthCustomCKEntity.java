/* Server reply parsed into CustomCKEntity */
package com.belrovio.entity;

public class azthCustomCKEntity extends azthBaseEntity {
    private String cdk;

    public String getCdk() {
        return cdk;
    }

    public static class CdkBean {
    }
}
