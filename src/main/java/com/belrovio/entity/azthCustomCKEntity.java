/* Server reply parsed into CustomCKEntity */
package com.belrovio.entity;

public class azthCustomCKEntity extends azthBaseEntity {
    private azthCustomCKEntity.CdkBean cdk;

    public azthCustomCKEntity.CdkBean getCdk() {
        return cdk;
    }

    public static class CdkBean {
    }
}
