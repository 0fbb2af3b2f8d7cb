/* Server reply of bindWx / bindWechat / bindWxMobile, parsed by gson (bind wechat) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthBindWechatEntity extends azthBaseEntity {
}
