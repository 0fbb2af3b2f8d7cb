/* Server reply parsed into SplashADEntity */
package com.lorvalia.pensoar.entity;

import com.belrovio.entity.azthBaseEntity;

public class azthSplashADEntity extends azthBaseEntity {
}
