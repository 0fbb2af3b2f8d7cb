/* Server reply parsed into CustomCKEntity */
package com.belrovio.entity;

public class azthCustomCKEntity extends azthBaseEntity {
    private CdkBean cdk;

    public CdkBean getCdk() {
        return cdk;
    }

    public static class CdkBean {
    }
}
