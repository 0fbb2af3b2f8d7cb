/* Server reply parsed into PaySmsEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthPaySmsEntity extends azthBaseEntity {
}
