/* Server reply of getPaymentInfo, parsed by gson (agent pay) */
package com.lorvalia.pensoar.entity.zongdai;

import com.belrovio.entity.azthBaseEntity;

public class azthAgentPayEntity extends azthBaseEntity {
}
