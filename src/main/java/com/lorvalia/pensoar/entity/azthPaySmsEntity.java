/* Server reply of sendWakeSms / rechargeSms, parsed by gson (pay sms) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthPaySmsEntity extends azthBaseEntity {
}
