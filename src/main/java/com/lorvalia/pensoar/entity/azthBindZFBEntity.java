/* Server reply parsed into BindZFBEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthBindZFBEntity extends azthBaseEntity {
}
