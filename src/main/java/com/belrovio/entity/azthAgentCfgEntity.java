/* Server reply of getPartnerOrderConfig, parsed by gson (agent cfg) */
package com.belrovio.entity;

public class azthAgentCfgEntity extends azthBaseEntity {
    private String hash;
    private String hasdata;

    public String getHash() {
        return hash;
    }

    public String getHasdata() {
        return hasdata;
    }
}
