/* Server reply of getPartnerOrderConfig, parsed by gson (agent cfg) */
package com.belrovio.entity;

import java.util.List;

public class azthAgentCfgEntity extends azthBaseEntity {
    private String hash;
    private String hasdata;
    /**
     * Items reuse the IndexBean type of azthMinePageConfigEntityNew, so each entry has exactly
     * that class's fields.
     */
    private List<azthMinePageConfigEntityNew.IndexBean> index;

    public String getHash() {
        return hash;
    }

    public String getHasdata() {
        return hasdata;
    }

    public List<azthMinePageConfigEntityNew.IndexBean> getIndex() {
        return index;
    }
}
