/* HostEntity data */
package com.belrovio.entity;

public class azthHostEntity {
    private int type;
    private String host;
    private String agentHost;

    public int getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    public String getAgentHost() {
        return agentHost;
    }
}
