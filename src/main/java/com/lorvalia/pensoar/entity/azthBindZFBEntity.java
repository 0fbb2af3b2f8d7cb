/* Server reply of applyWechatWithdraw / applyBankWithdraw / applyZfbWithdraw, parsed by gson (bind zfb) */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthBindZFBEntity extends azthBaseEntity {
}
