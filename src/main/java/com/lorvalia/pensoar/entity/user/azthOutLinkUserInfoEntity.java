/* Server reply of getH5UserInfo, parsed by gson (out link user info) */
package com.lorvalia.pensoar.entity.user;

import com.belrovio.entity.azthBaseEntity;

public class azthOutLinkUserInfoEntity extends azthBaseEntity {
}
