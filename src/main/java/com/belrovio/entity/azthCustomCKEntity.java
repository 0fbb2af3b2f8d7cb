/* Server reply of getCdk, parsed by gson (custom ck) */
package com.belrovio.entity;

public class azthCustomCKEntity extends azthBaseEntity {
    private CdkBean cdk;

    public CdkBean getCdk() {
        return cdk;
    }

    public static class CdkBean {
        private String code;
        private String password;

        public String getCode() {
            return code;
        }

        public String getPassword() {
            return password;
        }
    }
}
