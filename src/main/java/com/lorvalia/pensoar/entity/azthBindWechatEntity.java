/* Server reply parsed into BindWechatEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthBindWechatEntity extends azthBaseEntity {
}
