/* AgentDataOrderCommissionBean data */
package com.lorvalia.pensoar.entity.zongdai;

public class azthAgentDataOrderCommissionBean {
}
