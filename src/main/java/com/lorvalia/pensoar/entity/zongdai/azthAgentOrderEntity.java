/* AgentOrderEntity data */
package com.lorvalia.pensoar.entity.zongdai;

public class azthAgentOrderEntity {

    public static class ListBean {
    }
}
