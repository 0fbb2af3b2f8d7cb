/* HostEntity data */
package com.belrovio.entity;

public class azthHostEntity {
    private CharSequence type;
    private String host;
    private String agentHost;

    public CharSequence getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    public String getAgentHost() {
        return agentHost;
    }
}
