/* Server reply parsed into OrderIconEntity */
package com.belrovio.entity;

public class azthOrderIconEntity extends azthBaseEntity {
}
