/* AgentOrderEntity data */
package com.lorvalia.pensoar.entity.zongdai;

import java.io.Serializable;

public class azthAgentOrderEntity {

    public static class ListBean implements Serializable {
    }
}
