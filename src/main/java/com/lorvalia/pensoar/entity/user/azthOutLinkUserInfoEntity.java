/* Server reply parsed into OutLinkUserInfoEntity */
package com.lorvalia.pensoar.entity.user;

import com.belrovio.entity.azthBaseEntity;

public class azthOutLinkUserInfoEntity extends azthBaseEntity {
}
