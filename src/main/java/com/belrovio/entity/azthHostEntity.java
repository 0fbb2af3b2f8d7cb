/* Server host setting: type (DEV/RELEASE), API host and agent host */
package com.belrovio.entity;

public class azthHostEntity {
    private String type;
    private String host;
    private String agentHost;

    public azthHostEntity() {
    }

    public azthHostEntity(String type, String host, String agentHost) {
        this.type = type;
        this.host = host;
        this.agentHost = agentHost;
    }

    public String getType() {
        return type;
    }

    public String getHost() {
        return host;
    }

    public String getAgentHost() {
        return agentHost;
    }

    /** How the test page names it: the type and the API host. */
    @Override
    public String toString() {
        return type + " " + host;
    }
}
