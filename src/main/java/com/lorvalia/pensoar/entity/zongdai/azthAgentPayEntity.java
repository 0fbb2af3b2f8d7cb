/* Server reply parsed into AgentPayEntity */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthAgentPayEntity extends azthBaseEntity {
}
