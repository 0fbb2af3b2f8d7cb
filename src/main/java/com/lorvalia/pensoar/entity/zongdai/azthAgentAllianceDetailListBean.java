/* AgentAllianceDetailListBean data */
package com.lorvalia.pensoar.entity.zongdai;

public class azthAgentAllianceDetailListBean {
    private String type_text;
    private String type;
    private String id;

    public String getType_text() {
        return type_text;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
